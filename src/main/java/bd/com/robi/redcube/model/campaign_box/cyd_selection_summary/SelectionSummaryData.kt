/*
 * Holds a yes/no status and an optional alternative message, read from the JSON keys "status" and
 * "alt_message". It parcels them as an int followed by a string.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_selection_summary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SelectionSummaryData(
        @SerializedName("status")
        val status: Boolean = false,
        @SerializedName("alt_message")
        val altMessage: String? = null
    ) : Parcelable {
    /**
     * Reads in the same order as writeToParcel: the int first, then the string. Any nonzero int
     * reads as true, so a written 1 becomes true and a 0 becomes false. A null altMessage comes
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0 because the constructor reads the flag back as an int.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(altMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectionSummaryData> {
        override fun createFromParcel(parcel: Parcel): SelectionSummaryData {
            return SelectionSummaryData(parcel)
        }

        override fun newArray(size: Int): Array<SelectionSummaryData?> {
            return arrayOfNulls(size)
        }
    }
}
