/*
 * Describes one recharge outcome: amount, message, msisdn, a nested UsimActiveStatus and a status
 * flag, filled by Gson and carried through a Parcel. Both Parcel methods use one field order, with
 * a presence int ahead of the nullable amount and the nested status, which is written inline by
 * its own writeToParcel and CREATOR.
 */
package bd.com.robi.redcube.model.recharge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeResultsItem(
    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("msisdn")
    val msisdn: String? = null,

    @SerializedName("usimActiveStatus")
    val usimActiveStatus: UsimActiveStatus? = null,

    @SerializedName("status")
    val status: Boolean = false
) : Parcelable {
    /**
     * Each flag read must come directly before the value it guards, because a read out of step
     * shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else UsimActiveStatus.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(message)
        parcel.writeString(msisdn)
        if (usimActiveStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            usimActiveStatus.writeToParcel(parcel, flags)
        }
        // The Boolean travels as an int. true writes 1, and the constructor treats any nonzero int
        // as true.
        parcel.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargeResultsItem> {
        override fun createFromParcel(parcel: Parcel): RechargeResultsItem {
            return RechargeResultsItem(parcel)
        }

        override fun newArray(size: Int): Array<RechargeResultsItem?> {
            return arrayOfNulls(size)
        }
    }

}
