/*
 * Holds one priced item with a name and plan, mapped from JSON by Gson and copied through a
 * Parcel. The nullable price is written as a presence int followed by the double. The strings rely
 * on Parcel's own null handling.
 */
package bd.com.robi.redcube.model.easy_plan_report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Vas(
    @SerializedName("price") val price: Double? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("plan") val plan: String? = null,
) : Parcelable {
    /**
     * Must match writeToParcel: the price marker and its value come first, then name, then plan.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.price == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(this.price)
        }

        out.writeString(this.name)
        out.writeString(this.plan)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Vas> {
        override fun createFromParcel(parcel: Parcel): Vas {
            return Vas(parcel)
        }

        override fun newArray(size: Int): Array<Vas?> {
            return arrayOfNulls(size)
        }
    }
}
