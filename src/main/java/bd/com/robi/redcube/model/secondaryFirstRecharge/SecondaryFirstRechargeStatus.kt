/*
 * Holds a parent number, a child number and a nullable first-recharge flag that Gson maps from the
 * JSON keys in SerializedName, and that can be passed between Android components as a Parcel.
 * writeToParcel and the Parcel constructor must keep the same order: two strings, then the flag.
 */
package bd.com.robi.redcube.model.secondaryFirstRecharge

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SecondaryFirstRechargeStatus(
    @SerializedName("parentMsisdn")
    val parentMsisdn: String? = null,
    @SerializedName("childMsisdn")
    val childMsisdn: String? = null,
    @SerializedName("isFirstRecharge")
    val isFirstRecharge: Boolean? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a null flag, otherwise the flag follows as 0 or 1
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentMsisdn)
        parcel.writeString(childMsisdn)
        // A null flag writes one int (0), true writes 1 then 1, and false writes 1 then 0, so the
        // reader consumes one or two ints to match.
        if (isFirstRecharge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFirstRecharge) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances, and createFromParcel defers to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<SecondaryFirstRechargeStatus> {
        override fun createFromParcel(parcel: Parcel): SecondaryFirstRechargeStatus {
            return SecondaryFirstRechargeStatus(parcel)
        }

        override fun newArray(size: Int): Array<SecondaryFirstRechargeStatus?> {
            return arrayOfNulls(size)
        }
    }
}
