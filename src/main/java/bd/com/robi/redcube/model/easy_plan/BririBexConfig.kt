/*
 * Carries a configuration payload that Gson maps from the JSON keys in the annotations, and
 * flattens it into an Android Parcel so it can pass between components. writeToParcel and the
 * Parcel constructor must stay in lockstep: each nullable boolean or nested object is preceded by
 * an int presence flag, and the reader takes fields in exactly the order they were written.
 */
package bd.com.robi.redcube.model.easy_plan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BririBexConfig(
    @SerializedName("requireUpdate")
    val requireUpdate: Boolean? = null,
    @SerializedName("definition")
    val definition: Definition? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("promotion")
    val promotion: BririBexPromotion? = null,
): Parcelable {
    /**
     * Mirrors writeToParcel field by field, and each flag decides whether a value follows. For
     * example, ints 1,0 give requireUpdate = false, while a single 0 gives null.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() != 0) source.readInt() != 0 else null,
        if(source.readInt()!=0) Definition.CREATOR.createFromParcel(source) else null,
        source.readString(),
        if(source.readInt()!=0) BririBexPromotion.CREATOR.createFromParcel(source) else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            if(requireUpdate==null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (requireUpdate) 1 else 0)
            }
            if(definition==null){
                writeInt(0)
            } else {
                writeInt(1)
                definition.writeToParcel(dest,flags)
            }
            writeString(version)
            if(promotion==null){
                writeInt(0)
            } else {
                writeInt(1)
                promotion.writeToParcel(dest,flags)
            }
        }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BririBexConfig> = object : Parcelable.Creator<BririBexConfig> {
            override fun createFromParcel(source: Parcel): BririBexConfig = BririBexConfig(source)
            override fun newArray(size: Int): Array<BririBexConfig?> = arrayOfNulls(size)
        }
    }
}
