/*
 * Carries the eleven string parameters of a campaign target-point request, each mapped to its
 * snake_case JSON key. It flattens them into a parcel as eleven strings in declared order, and the
 * parcel constructor reads them back in that same order. Reordering, adding or removing a field
 * means changing both lists together.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_target_point

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CydCampaignTargetPointRequest(
    @SerializedName("campaign_id")
    var campaignId: String,

    @SerializedName("target_scope")
    var targetScope: String,

    @SerializedName("distributor_code")
    var distributorCode: String,

    @SerializedName("msisdn_number")
    var msisdnNumber: String,

    @SerializedName("kpi")
    var kpi: String,

    @SerializedName("duration")
    var duration: String,

    @SerializedName("incentive")
    var incentive: String,

    @SerializedName("kpi_target_val")
    var kpiTargetVal: String,

    @SerializedName("kpi_bau")
    var kpiBau: String,

    @SerializedName("point_table_type")
    var pointTableType: String,

    @SerializedName("slab_cal")
    var slabCal: String

) : Parcelable {
    /**
     * Positional: the nth read fills the nth constructor parameter and matches the nth write
     * below, so the fourth string becomes msisdnNumber. Each !! turns a null string into a
     * NullPointerException rather than a null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the parcel layout. Swapping two lines here swaps those two values on read
        // without any error, since every entry is a string.
        parcel.writeString(campaignId)
        parcel.writeString(targetScope)
        parcel.writeString(distributorCode)
        parcel.writeString(msisdnNumber)
        parcel.writeString(kpi)
        parcel.writeString(duration)
        parcel.writeString(incentive)
        parcel.writeString(kpiTargetVal)
        parcel.writeString(kpiBau)
        parcel.writeString(pointTableType)
        parcel.writeString(slabCal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CydCampaignTargetPointRequest> {
        override fun createFromParcel(parcel: Parcel): CydCampaignTargetPointRequest {
            return CydCampaignTargetPointRequest(parcel)
        }

        override fun newArray(size: Int): Array<CydCampaignTargetPointRequest?> {
            return arrayOfNulls(size)
        }
    }
}
