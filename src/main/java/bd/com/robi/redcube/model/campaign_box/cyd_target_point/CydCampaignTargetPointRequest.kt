package bd.com.robi.redcube.model.campaign_box.cyd_target_point

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is a non-null String. Numbers such as kpiTargetVal or incentive are sent as text.
 */
data class CydCampaignTargetPointRequest(
    @c_2("campaign_id")
    var campaignId: String,

    @c_2("target_scope")
    var targetScope: String,

    @c_2("distributor_code")
    var distributorCode: String,

    @c_2("msisdn_number")
    var msisdnNumber: String,

    @c_2("kpi")
    var kpi: String,

    @c_2("duration")
    var duration: String,

    @c_2("incentive")
    var incentive: String,

    @c_2("kpi_target_val")
    var kpiTargetVal: String,

    @c_2("kpi_bau")
    var kpiBau: String,

    @c_2("point_table_type")
    var pointTableType: String,

    @c_2("slab_cal")
    var slabCal: String

) : Parcelable {
    /**
     * All eleven strings must be read in the exact order writeToParcel writes them. If any of them
     * was written as null, the !! throws a NullPointerException while unparcelling.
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

    /**
     * The write order here is the read order in the parcel constructor. Adding, removing or moving
     * a field means changing both in the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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
