/*
 * Holds one campaign qualifier as eight nullable strings, deserialized by Gson from the keys in
 * SerializedName and passed between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a positional pair: values are written in declaration order and
 * read back in the same order straight into the constructor, with no tags or counts in between, so
 * a mismatch shifts every later field.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QualifierData(

    @SerializedName("backend_check")
    val backendCheck: String? = null,

    @SerializedName("campaign_qualifier_name")
    val campaignQualifierName: String? = null,

    @SerializedName("kpi_id")
    val kpiId: String? = null,

    @SerializedName("qualifier_id")
    val qualifierId: String? = null,

    @SerializedName("qualifier_value")
    val qualifierValue: String? = null,

    @SerializedName("kpi_bangla")
    val kpiBangla: String? = null,

    @SerializedName("campaign_qualifier_bangla_name")
    val campaignQualifierBanglaName: String? = null,

    @SerializedName("brand_id")
    val brandId: String? = null
) : Parcelable {

    /**
     * Exactly eight strings are written here and createFromParcel consumes exactly eight; changing
     * one side alone misreads any parcel built by the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backendCheck)
        parcel.writeString(campaignQualifierName)
        parcel.writeString(kpiId)
        parcel.writeString(qualifierId)
        parcel.writeString(qualifierValue)
        parcel.writeString(kpiBangla)
        parcel.writeString(campaignQualifierBanglaName)
        parcel.writeString(brandId)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors,
     * which fits since only strings are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualifierData> {
        override fun createFromParcel(parcel: Parcel): QualifierData {
            return QualifierData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QualifierData?> {
            return arrayOfNulls(size)
        }
    }
}
