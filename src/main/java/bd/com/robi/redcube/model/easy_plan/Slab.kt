/*
 * Holds one display entry with an optional numeric value, filled from JSON by Gson under the shown
 * names and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same field order: both strings, then the value's presence
 * flag and, if present, the long.
 */
package bd.com.robi.redcube.model.easy_plan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Slab(
    @SerializedName("summaryDisplay")
    val summaryDisplay: String? = null,
    @SerializedName("slabDisplay")
    val slabDisplay: String? = null,
    @SerializedName("value")
    val value: Long? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Slab> = Creator()
    }

    class Creator : Parcelable.Creator<Slab> {
        override fun createFromParcel(parcel: Parcel): Slab {
            return Slab(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Slab?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(summaryDisplay)
        out.writeString(slabDisplay)
        // A leading 0 marks a null value, 1 a present one
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(value)
        }
    }
}
