/*
 * Holds one quarterly configuration row as nine nullable strings, filled by Gson from the
 * snake_case keys in SerializedName and carried between Android components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back by position in that same order, so the two lists must stay aligned. QuarterlyBonus calls
 * both methods directly for each element of its list.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QConfigItem(

    @SerializedName("unit")
    val unit: String? = null,

    @SerializedName("fulfill_main_kpi")
    val fulfillMainKpi: String? = null,

    @SerializedName("bonus")
    val bonus: String? = null,

    @SerializedName("cumulative_target")
    val cumulativeTarget: String? = null,

    @SerializedName("kpi_id")
    val kpiId: String? = null,

    @SerializedName("club_id")
    val clubId: String? = null,

    @SerializedName("max_amount")
    val maxAmount: String? = null,

    @SerializedName("kpi_bangla")
    val kpiBangla: String? = null,

    @SerializedName("club_name")
    val clubName: String? = null
) : Parcelable {

    /**
     * The order of these writes is the parcel layout: adding, removing or reordering a property
     * needs the same change in createFromParcel, or each read picks up a neighbouring field's
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit)
        parcel.writeString(fulfillMainKpi)
        parcel.writeString(bonus)
        parcel.writeString(cumulativeTarget)
        parcel.writeString(kpiId)
        parcel.writeString(clubId)
        parcel.writeString(maxAmount)
        parcel.writeString(kpiBangla)
        parcel.writeString(clubName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QConfigItem> {
        /**
         * Reads the nine strings by position into the constructor; a null written by writeString
         * reads back as null, so absent fields survive the round trip.
         */
        override fun createFromParcel(parcel: Parcel): QConfigItem {
            return QConfigItem(
                parcel.readString(),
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

        override fun newArray(size: Int): Array<QConfigItem?> {
            return arrayOfNulls(size)
        }
    }
}
