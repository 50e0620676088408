/*
 * Holds one slab-enrollment record as seven nullable strings, mapped from JSON keys by Gson's
 * SerializedName, and makes it Parcelable so it can be passed between Android components.
 * writeToParcel writes the fields in declaration order, and Creator passes them back positionally
 * to the constructor, so the two lists must stay in the same order.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TwoSlabEnrollmentInfo(
    @SerializedName("tc_campaign_id")
    var tcCampaignId: String? = null,
    @SerializedName("kpi_id")
    var kpiId: String? = null,
    @SerializedName("target_type")
    var targetType: String? = null,
    @SerializedName("highest_target")
    var highestTarget: String? = null,
    @SerializedName("current_slab")
    var currentSlab: String? = null,
    @SerializedName("highest_slab")
    var highestSlab: String? = null,
    @SerializedName("target")
    var target: String? = null
) : Parcelable {


    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcel looks for
         * the creator when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TwoSlabEnrollmentInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tcCampaignId)
        out.writeString(kpiId)
        out.writeString(targetType)
        out.writeString(highestTarget)
        out.writeString(currentSlab)
        out.writeString(highestSlab)
        out.writeString(target)
    }

    class Creator : Parcelable.Creator<TwoSlabEnrollmentInfo> {
        /**
         * A null written by writeString reads back as null here, so absent JSON fields survive the
         * round trip.
         */
        override fun createFromParcel(parcel: Parcel): TwoSlabEnrollmentInfo {
            return TwoSlabEnrollmentInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TwoSlabEnrollmentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
