/*
 * Holds one slab of a two-slab target configuration as mapped from JSON by Gson, and implements
 * Parcelable so it can be passed between Android components. The Parcel constructor must read the
 * fields in exactly the order writeToParcel writes them. hSlabInfo and target are each prefixed by
 * a 1/0 presence flag, while the strings and the gift list are written directly.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TargetConfigTwoSlab(

    @SerializedName("ceiling")
    val ceiling: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("unit")
    val unit: String? = null,

    @SerializedName("h_slab_info")
    val hSlabInfo: HSlabInfo? = null,

    @SerializedName("capping")
    val capping: String? = null,

    @SerializedName("slab_no")
    val slabNo: String? = null,

    @SerializedName("gifts")
    val gifts: List<String>? = null,

    @SerializedName("target")
    val target: Int? = null,

    @SerializedName("h_ceiling")
    val hCeiling: String? = null
) : Parcelable {
    private constructor(p: Parcel) : this(
        p.readString(),
        p.readString(),
        p.readString(),
        if (p.readInt() != 0) HSlabInfo.CREATOR.createFromParcel(p) else null,
        p.readString(),
        p.readString(),
        p.createStringArrayList(),
        if (p.readInt() != 0) p.readInt() else null,
        p.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ceiling)
        out.writeString(amount)
        out.writeString(unit)
        if (hSlabInfo != null) {
            out.writeInt(1)
            hSlabInfo.writeToParcel(out, flags)
        } else out.writeInt(0)
        out.writeString(capping)
        out.writeString(slabNo)
        // writeStringList records a null list itself, so no presence flag is written.
        // createStringArrayList in the constructor then returns null for it.
        out.writeStringList(gifts)
        if (target != null) {
            out.writeInt(1)
            out.writeInt(target)
        } else out.writeInt(0)
        out.writeString(hCeiling)
    }

    class Creator : Parcelable.Creator<TargetConfigTwoSlab> {
        override fun createFromParcel(source: Parcel) = TargetConfigTwoSlab(source)

        override fun newArray(size: Int) = arrayOfNulls<TargetConfigTwoSlab?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TargetConfigTwoSlab> = Creator()
    }
}
