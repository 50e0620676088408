/*
 * Holds a commission type and its total amount, filled by Gson and parcelled with the same
 * string-then-flagged-double layout as Commission. CommissionData writes and reads these objects
 * inline, calling writeToParcel and CREATOR directly for each list item.
 */
package bd.com.robi.redcube.model.commission

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommissionSummary(

        @SerializedName("CommissionType")
        var commissionType: String? = null,

        @SerializedName("TotalAmount")
        val totalAmount: Double? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commissionType)
        // Writes 0 for a null total, or 1 followed by the double. A plain double could not carry
        // null, and the flag restores it.
        if (totalAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommissionSummary> {
        override fun createFromParcel(parcel: Parcel): CommissionSummary {
            // Reads the string, then the flag, and reads the double only when the flag is nonzero.
            // This keeps the parcel position aligned for whatever CommissionData reads next.
            return CommissionSummary(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CommissionSummary?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommissionSummary> = Creator()
    }
}
