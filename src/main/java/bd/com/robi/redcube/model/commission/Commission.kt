/*
 * Holds one named commission amount that Gson fills from JSON and that Android passes between
 * components in a Parcel. writeToParcel and Creator.createFromParcel must handle the same fields
 * in the same order, because a Parcel stores values only by position.
 */
package bd.com.robi.redcube.model.commission

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Commission(

        @SerializedName("CommissionName")
        var commissionName: String? = null,

        @SerializedName("Amount")
        val amount: Double? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commissionName)
        // A null amount is written as int 0, and a present one as 1 followed by the double. This
        // lets createFromParcel restore null instead of 0.0.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Commission> {
        override fun createFromParcel(parcel: Parcel): Commission {
            // The arguments are evaluated left to right. The string is read first, then the flag,
            // and the double is read only when the flag is nonzero.
            return Commission(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Commission?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Commission> = Creator()
    }
}
