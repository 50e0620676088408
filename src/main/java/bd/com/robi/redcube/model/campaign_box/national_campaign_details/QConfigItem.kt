package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Model for one quarterly bonus config row. All values, numeric-looking ones like bonus and
 * max_amount included, are kept as nullable strings, so callers parse and null-check them before
 * arithmetic.
 */
data class QConfigItem(

    @c_2("unit")
    val unit: String? = null,

    @c_2("fulfill_main_kpi")
    val fulfillMainKpi: String? = null,

    @c_2("bonus")
    val bonus: String? = null,

    @c_2("cumulative_target")
    val cumulativeTarget: String? = null,

    @c_2("kpi_id")
    val kpiId: String? = null,

    @c_2("club_id")
    val clubId: String? = null,

    @c_2("max_amount")
    val maxAmount: String? = null,

    @c_2("kpi_bangla")
    val kpiBangla: String? = null,

    @c_2("club_name")
    val clubName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These nine writes must stay in the same order as the nine positional reads in
        // createFromParcel. Swapping or inserting a field here without the matching change there
        // silently shifts values into the wrong properties.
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
        override fun createFromParcel(parcel: Parcel): QConfigItem {
            // Arguments are positional and follow the constructor order, which is also the write
            // order above.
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
