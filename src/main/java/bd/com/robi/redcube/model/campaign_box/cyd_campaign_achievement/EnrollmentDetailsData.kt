/*
 * Holds one KPI enrollment record parsed by Gson from keys such as target_point and
 * total_ach_percent, and makes it Parcelable. Of its thirteen properties, eleven are strings and
 * two are nullable Ints. Reading in createFromParcel is purely positional, so it must mirror the
 * write order in writeToParcel exactly. Any new property has to be inserted at the same position
 * in both methods, or every value after it shifts.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_campaign_achievement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and JSON keys
 * that are absent leave their properties null.
 */
data class EnrollmentDetailsData(
    @JsonKey("ceiling")
    val ceiling: String? = null,
    @JsonKey("cyd_kpi_name")
    val cydKpiName: String? = null,
    @JsonKey("target_point")
    val targetPoint: String? = null,
    @JsonKey("total_ach_percent")
    val totalAchPercent: Int? = null,
    @JsonKey("kpi_id")
    val kpiId: String? = null,
    @JsonKey("mtd_target_percent")
    val mtdTargetPercent: String? = null,
    @JsonKey("rgb")
    val rgb: String? = null,
    @JsonKey("updated_at")
    val updatedAt: String? = null,
    @JsonKey("mtd_target")
    val mtdTarget: Int? = null,
    @JsonKey("id")
    val id: String? = null,
    @JsonKey("kpi_bangla")
    val kpiBangla: String? = null,
    @JsonKey("floor")
    val floor: String? = null,
    @JsonKey("acheivement_point")
    val acheivementPoint: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnrollmentDetailsData> = Creator()
    }

    class Creator : Parcelable.Creator<EnrollmentDetailsData> {
        override fun createFromParcel(parcel: Parcel): EnrollmentDetailsData {
            // Trace for totalAchPercent: a value of 75 is written as 1 and then 75, and read back
            // as 75. A null value is written as a single 0, so the reader returns null and moves
            // straight on to kpiId.
            return EnrollmentDetailsData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EnrollmentDetailsData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ceiling)
        parcel.writeString(cydKpiName)
        parcel.writeString(targetPoint)
        // Nullable ints are preceded by a presence flag (0 = null, 1 = present)
        if (totalAchPercent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalAchPercent)
        }
        parcel.writeString(kpiId)
        parcel.writeString(mtdTargetPercent)
        parcel.writeString(rgb)
        parcel.writeString(updatedAt)
        // mtdTarget is an Int while mtdTargetPercent is a String, so only mtdTarget needs the
        // presence flag. Its position is between updatedAt and id in both methods.
        if (mtdTarget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mtdTarget)
        }
        parcel.writeString(id)
        parcel.writeString(kpiBangla)
        parcel.writeString(floor)
        parcel.writeString(acheivementPoint)
    }
}
