/*
 * Wraps one request payload so Gson serializes it under a "data" key and Android can pass it as a
 * Parcelable. The wrapper adds nothing to the parcel: it writes only the nested object's fields
 * and reads them back through the nested type's creator.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_selection_summary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CydSelectionSummaryRequest(
    @SerializedName("data")
    var data: CydSelectionSummaryRequestData
) : Parcelable {
    /**
     * Reads the nested object straight from the parcel, so the nested writer and reader must agree
     * with each other.
     */
    constructor(parcel: Parcel) : this(
        CydSelectionSummaryRequestData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CydSelectionSummaryRequest> {
        override fun createFromParcel(parcel: Parcel): CydSelectionSummaryRequest {
            return CydSelectionSummaryRequest(parcel)
        }

        override fun newArray(size: Int): Array<CydSelectionSummaryRequest?> {
            return arrayOfNulls(size)
        }
    }

}
