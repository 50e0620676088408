/*
 * Gathers what a recharge request sends: pin, requestId, otp, a list of RechargeDetails, optional
 * coordinates and directRechargeType, named for Gson and made Parcelable. writeToParcel lays the
 * fields out in declaration order, and the parcel constructor reads them back in that same order.
 * Each RechargeDetails is handed to its own writeToParcel and CREATOR, so a change on one side
 * needs the matching change on the other.
 */
package bd.com.robi.redcube.model.recharge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeSubmitModel (

    @SerializedName("pin")

    var pin: String?=null,

    @SerializedName("requestId")

    var requestId: String?=null,

    @SerializedName("otp")

    var otp: String?=null,

    @SerializedName("rechargeDetails")

    var rechargeDetails: List<RechargeDetails>?=null,

    @SerializedName("latitude")

    var latitude: Double?=null,

    @SerializedName("longitude")

    var longitude: Double?=null,

    @SerializedName("directRechargeType")

    var directRechargeType: String?=null

):Parcelable {
    // Nullable list and doubles carry a leading 0/1 presence flag
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The rebuilt list is always an ArrayList, whatever List type was written.
                ArrayList<RechargeDetails>(size).apply {
                    repeat(size) {
                        add(RechargeDetails.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()) {
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pin)
        parcel.writeString(requestId)
        parcel.writeString(otp)
        // Copying the var into a local lets the compiler smart-cast it to non-null, since the
        // property itself could change between the check and the use.
        val rechargeDetails = this.rechargeDetails
        if (rechargeDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rechargeDetails.size)
            for (details in rechargeDetails) {
                details.writeToParcel(parcel, flags)
            }
        }
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A latitude of 0.0 writes 1 then 0.0 and reads back as 0.0, distinct from null, which
            // writes only 0.
            parcel.writeDouble(latitude!!)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
        parcel.writeString(directRechargeType)
    }


    companion object CREATOR : Parcelable.Creator<RechargeSubmitModel> {
        override fun createFromParcel(parcel: Parcel): RechargeSubmitModel {
            return RechargeSubmitModel(parcel)
        }

        override fun newArray(size: Int): Array<RechargeSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
