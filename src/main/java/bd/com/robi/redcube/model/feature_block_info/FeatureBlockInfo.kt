/*
 * Holds one feature's block status, two comment strings, a name and a key, filled from JSON by the
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel and the
 * CREATOR's createFromParcel must handle the fields in the same order (commentsEng, name,
 * isBlocked, commentsBn, key), because the parcel stores only values and no field names.
 */
package bd.com.robi.redcube.model.feature_block_info

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeatureBlockInfo(
    @field:SerializedName("commentsEng")
    val commentsEng: String? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("isBlocked")
    val isBlocked: Boolean? = null,
    @field:SerializedName("commentsBn")
    val commentsBn: String? = null,
    @field:SerializedName("key")
    val key: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(commentsEng)
        parcel.writeString(name)
        // A presence flag precedes the nullable boolean value
        val isBlocked = this.isBlocked
        // Null writes only a 0. True writes 1 then 1, and false writes 1 then 0, so this slot
        // takes one or two ints.
        if (isBlocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBlocked) 1 else 0)
        }
        parcel.writeString(commentsBn)
        parcel.writeString(key)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureBlockInfo> {
        override fun createFromParcel(parcel: Parcel): FeatureBlockInfo {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. The
            // boolean reads its flag first and reads a second int only when the flag is nonzero.
            // For example, ints 1, 0 give false and a lone 0 gives null.
            return FeatureBlockInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Every slot starts null and is filled later by the caller.
         */
        override fun newArray(size: Int): Array<FeatureBlockInfo?> {
            return arrayOfNulls(size)
        }
    }
}
