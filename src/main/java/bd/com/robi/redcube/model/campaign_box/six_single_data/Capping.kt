/*
 * Holds one capping entry (kpi name, dates and capping value) parsed from JSON by Gson and makes
 * it Parcelable. The three nullable strings are written and read back by position, so the two
 * orders must match.
 */
package bd.com.robi.redcube.model.campaign_box.six_single_data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Capping(
        @SerializedName("kpi_name") val kpiName: String? = null,
        @SerializedName("dates") val dates: String? = null,
        @SerializedName("capping") val capping: String? = null
)  : Parcelable{

    /**
     * Writes kpiName, dates and capping in that order, and createFromParcel reads them in the same
     * order. A null value is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kpiName)
        parcel.writeString(dates)
        parcel.writeString(capping)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Capping> {
        /**
         * The three readString calls must stay in step with the three writes, or the values land
         * in the wrong properties.
         */
        override fun createFromParcel(parcel: Parcel): Capping {
            return Capping(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Capping?> {
            return arrayOfNulls(size)
        }
    }
}
