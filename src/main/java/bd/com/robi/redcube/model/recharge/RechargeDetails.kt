/*
 * Holds one msisdn and an integer amount, mapped to JSON by Gson and passed through an Android
 * Parcel by writing msisdn then amount and reading them back in that order.
 */
package bd.com.robi.redcube.model.recharge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeDetails(
    @SerializedName("msisdn")
    var msisdn: String? = null,

    @SerializedName("amount")
    var amount: Int = 0
) : Parcelable {
    /**
     * amount is a non-null Int, so it needs no presence flag, and a null msisdn reads back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeInt(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargeDetails> {
        override fun createFromParcel(parcel: Parcel): RechargeDetails {
            return RechargeDetails(parcel)
        }

        override fun newArray(size: Int): Array<RechargeDetails?> {
            return arrayOfNulls(size)
        }
    }

}
