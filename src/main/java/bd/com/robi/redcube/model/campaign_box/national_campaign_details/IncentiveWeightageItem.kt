/*
 * Maps one incentive weightage entry from JSON by Gson, with missing keys left null, and makes it
 * Parcelable. The four strings go out in writeToParcel and come back in createFromParcel in the
 * same positional order.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IncentiveWeightageItem(
    @SerializedName("ach_requirement") val achRequirement: String? = null,
    @SerializedName("kpi_id") val kpiId: String? = null,
    @SerializedName("kpi_bangla") val kpiBangla: String? = null,
    @SerializedName("weightage_percent") val weightagePercent: String? = null
) : Parcelable {
    /**
     * Reads happen in this same order in Creator.createFromParcel, so any field change must be
     * mirrored there.
     */
    override fun writeToParcel(out: Parcel, flags: Int){
        out.writeString(achRequirement)
        out.writeString(kpiId)
        out.writeString(kpiBangla)
        out.writeString(weightagePercent)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IncentiveWeightageItem> {
        override fun createFromParcel(parcel: Parcel): IncentiveWeightageItem {
            return IncentiveWeightageItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Every slot starts as null, which is why the element type is nullable; the framework
         * fills the slots afterwards.
         */
        override fun newArray(size: Int): Array<IncentiveWeightageItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncentiveWeightageItem> = Creator()
    }
}
