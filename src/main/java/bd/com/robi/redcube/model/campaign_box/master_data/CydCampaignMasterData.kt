/*
 * Holds campaign master data from JSON (a gift amount string, incentive strings, a gift flag and
 * lists of duration, KPI, focus-KPI and mandatory-KPI entries) and makes it Parcelable.
 * writeToParcel emits a fixed sequence: the string, the string list, then the four nullable lists
 * and the gift flag, each as a presence marker followed by the value or by a size and each
 * element's own parcel data. Creator consumes that sequence in exactly the same order, rebuilding
 * elements through the creator that parcelableCreator looks up for each element type, so adding or
 * reordering a field needs matching edits on both sides.
 */
package bd.com.robi.redcube.model.campaign_box.master_data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CydCampaignMasterData(
    @SerializedName("multiple_gift_per_point_to_amount")
    val multipleGiftPerPointToAmount: String? = null,
    @SerializedName("incentive_array")
    val incentiveArray: List<String>? = null,
    @SerializedName("duration_list")
    val durationList: List<DurationData>? = null,
    @SerializedName("gift_flag")
    val giftFlag: Int? = null,
    @SerializedName("kpi_list")
    val kpiList: List<CydKpiData>? = null,
    @SerializedName("focus_kpi")
    val focusKpi: List<FocusKpiData>? = null,
    @SerializedName("manadatory_kpi_list")
    val mandatoryKpiList: List<CydKpiData>? = null
) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CydCampaignMasterData> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0 (absent) or 1 (present) marker.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(multipleGiftPerPointToAmount)
        // writeStringList records a null list as length -1, which createStringArrayList reads back
        // as null, so this list needs no separate marker.
        out.writeStringList(incentiveArray)
        // Example: a list of two durations is written as 1, then 2, then both elements' data; a
        // null list is written as a single 0.
        if (durationList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(durationList.size)
            durationList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (giftFlag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: a giftFlag of 5 is written as 1 then 5, while null is a lone 0, so a
            // present 0 is still told apart from absence.
            out.writeInt(giftFlag)
        }
        if (kpiList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(kpiList.size)
            kpiList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (focusKpi == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(focusKpi.size)
            focusKpi.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (mandatoryKpiList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(mandatoryKpiList.size)
            mandatoryKpiList.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<CydCampaignMasterData> {
        override fun createFromParcel(parcel: Parcel): CydCampaignMasterData {
            return CydCampaignMasterData(
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<DurationData>(size).apply {
                        // The first readInt was the presence marker and the second the element
                        // count; each element reads from the shared parcel position, so it must
                        // consume exactly what its writeToParcel wrote.
                        repeat(size) {
                            add(parcelableCreator<DurationData>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CydKpiData>(size).apply {
                        // The same marker, size and elements pattern follows for kpiList, focusKpi
                        // and mandatoryKpiList, matching the write order.
                        repeat(size) {
                            add(parcelableCreator<CydKpiData>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<FocusKpiData>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<FocusKpiData>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<CydKpiData>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<CydKpiData>().createFromParcel(parcel))
                        }
                    }
                }

            )
        }

        override fun newArray(size: Int): Array<CydCampaignMasterData?> {
            return arrayOfNulls(size)
        }
    }
}
