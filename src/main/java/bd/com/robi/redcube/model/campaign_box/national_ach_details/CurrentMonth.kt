/*
 * Holds one month's campaign figures, which Gson maps from JSON through the SerializedName keys,
 * and copies itself through an Android Parcel by hand. writeToParcel and Creator.createFromParcel
 * must walk the fields in the same order. Each nullable field is preceded by an int flag, 0 for
 * null and 1 for present, and the list also writes its size before its items.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CurrentMonth(
    @SerializedName("m_wise")
    val mWise: MWise? = null,
    @SerializedName("kpi_data")
    val kpiData: List<KpiDataItem>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: with mWise null and two KPI items, this writes 0, 1, 2 and then each item's own
     * data. Nested objects write straight into the same Parcel with no length prefix, so each
     * reader must consume exactly what its writer wrote.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (mWise == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mWise.writeToParcel(dest, flags)
        }
        if (kpiData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(kpiData.size)
            for (it in kpiData) {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrentMonth> = Creator()
    }

    class Creator : Parcelable.Creator<CurrentMonth> {
        override fun createFromParcel(parcel: Parcel): CurrentMonth {
            return CurrentMonth(
                if (parcel.readInt() == 0) null else MWise.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else kotlin.run {
                    val _kpiDataSize = parcel.readInt()
                    ArrayList<KpiDataItem>(_kpiDataSize).apply {
                        repeat(_kpiDataSize) {
                            add(parcelableCreator<KpiDataItem>().createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CurrentMonth?> {
            return arrayOfNulls(size)
        }
    }
}
