/*
 * Describes one KPI input row (total, unit, two names and a target), with every field nullable and
 * defaulting to null. It parcels the row with a presence flag ahead of the optional total, so a
 * missing total still comes back as null.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_target_point

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CydInputData(
        @SerializedName("total") val total: Int? = null,
        @SerializedName("unit") val unit: String? = null,
        @SerializedName("kpi_name") val kpiName: String? = null,
        @SerializedName("kpi_en_name") val kpiEnName: String? = null,
        @SerializedName("target") val target: String? = null
    ) : Parcelable {
    /**
     * The second readInt runs only when the flag is nonzero, so the value is read only if it was
     * written. A total of 25 is written as 1 then 25 and read back as 25, while a null total
     * writes just 0.
     */
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a missing total
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        // The four strings follow the total block in the same order the constructor reads them.
        parcel.writeString(unit)
        parcel.writeString(kpiName)
        parcel.writeString(kpiEnName)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CydInputData> {
        override fun createFromParcel(parcel: Parcel): CydInputData {
            return CydInputData(parcel)
        }

        override fun newArray(size: Int): Array<CydInputData?> {
            return arrayOfNulls(size)
        }
    }
}
