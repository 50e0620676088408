/*
 * Holds the request for sending a temporary PIN, which Gson maps to msisdn, parent_msisdn, balance
 * and otp, and implements Parcelable. The strings go through writeString directly. The nullable
 * Int balance gets an explicit presence int so that null can be told apart from a number. The
 * constructor reads the strings and the flagged balance in the same order they are written.
 */
package bd.com.robi.redcube.model.dynamic_pin_with_dsr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SendTempPinRequestModel(
    @SerializedName("msisdn")
    val msisdn: String? = null,

    @SerializedName("parent_msisdn")
    val parentMsisdn: String? = null,

    @SerializedName("balance")
    val balance: Int? = null,

    @SerializedName("otp")
    val otp: String? = null
) : Parcelable {
    // The balance is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(parentMsisdn)
        if (balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A balance of 0 writes 1 and then 0, so it is read back as 0 and not as null.
            parcel.writeInt(balance)
        }
        parcel.writeString(otp)
    }

    companion object CREATOR : Parcelable.Creator<SendTempPinRequestModel> {
        override fun createFromParcel(parcel: Parcel): SendTempPinRequestModel {
            return SendTempPinRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<SendTempPinRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
