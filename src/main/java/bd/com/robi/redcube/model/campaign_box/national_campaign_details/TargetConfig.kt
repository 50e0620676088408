/*
 * Maps a campaign's target configuration from JSON using the Gson field names, and implements
 * Parcelable so it can be passed between Android components. writeToParcel writes the fields in
 * declaration order, and the private Parcel constructor reads them back in that same order, so the
 * two must always change together. Strings are written directly. The nullable Ints and the item
 * list are each preceded by a 1/0 presence flag.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TargetConfig(

    @SerializedName("calculation_type")
    val calculationType: String? = null,

    @SerializedName("alternative_ceiling")
    val alternativeCeiling: String? = null,

    @SerializedName("incentive_category")
    val incentiveCategory: String? = null,

    @SerializedName("incentive_type")
    val incentiveType: String? = null,

    @SerializedName("total_target")
    val totalTarget: Int? = null,

    @SerializedName("kpi_wise_target")
    val kpiWiseTarget: List<KpiWiseTargetItem>? = null,

    @SerializedName("capping_label_tgt")
    val cappingLabelTgt: String? = null,

    @SerializedName("total_incentive")
    val totalIncentive: Int? = null,

    @SerializedName("capping_type")
    val cappingType: String? = null,

    @SerializedName("slab")
    val slab: String? = null
) : Parcelable {
    /**
     * Each read consumes the next value in the stream. For example, totalTarget = 5 was written as
     * 1 then 5, while a null totalTarget was written as a lone 0.
     */
    private constructor(p: Parcel) : this(
        p.readString(),
        p.readString(),
        p.readString(),
        p.readString(),
        if (p.readInt() != 0) p.readInt() else null,
        when {
            // The presence flag is read first, and the size is read only when the flag is nonzero.
            // An empty list was written as 1 then 0, so it comes back as an empty list rather than
            // null.
            p.readInt() == 0 -> null
            else -> p.readInt().let { size ->
                ArrayList<KpiWiseTargetItem>(size).apply {
                    repeat(size) { add(KpiWiseTargetItem.CREATOR.createFromParcel(p)) }
                }
            }
        },
        p.readString(),
        if (p.readInt() != 0) p.readInt() else null,
        p.readString(),
        p.readString()

    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(calculationType)
        out.writeString(alternativeCeiling)
        out.writeString(incentiveCategory)
        out.writeString(incentiveType)
        if (totalTarget != null) {
            out.writeInt(1)
            out.writeInt(totalTarget)
        } else out.writeInt(0)
        if (kpiWiseTarget != null) {
            out.writeInt(1)
            out.writeInt(kpiWiseTarget.size)
            // Each item writes its own fields inline after the size, and KpiWiseTargetItem.CREATOR
            // reads them back one item at a time in the constructor.
            kpiWiseTarget.iterator().forEach { it.writeToParcel(out, flags) }
        } else out.writeInt(0)
        out.writeString(cappingLabelTgt)
        if (totalIncentive != null) {
            out.writeInt(1)
            out.writeInt(totalIncentive)
        } else out.writeInt(0)
        out.writeString(cappingType)
        out.writeString(slab)
    }

    class Creator : Parcelable.Creator<TargetConfig> {
        override fun createFromParcel(source: Parcel) = TargetConfig(source)

        override fun newArray(size: Int) = arrayOfNulls<TargetConfig?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TargetConfig> = Creator()
    }
}
