/*
 * Has the same shape and parcel layout as RCItem: eight fields named for JSON through
 * SerializedName, written by writeToParcel and read back by Creator in the same fixed order. Any
 * field added, removed or reordered must be changed in the constructor, writeToParcel and
 * createFromParcel at once.
 */
package bd.com.robi.redcube.model.e_scratch_card.offer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VoiceItem(
    @SerializedName("textBn")
    val textBn: String = "",
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("banner")
    val banner: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("validity")
    val validity: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("textEn")
    val textEn: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textBn)
        // Nullable numbers are preceded by a flag: 0 for null, 1 for a present value
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(banner)
        // With amount null and id 7, the parcel holds textBn, 0, banner, 1, 7, then the four
        // trailing strings.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(validity)
        parcel.writeString(category)
        parcel.writeString(brand)
        parcel.writeString(textEn)
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, the form Android requires to find the
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceItem> = Creator()
    }

    class Creator : Parcelable.Creator<VoiceItem> {
        override fun createFromParcel(parcel: Parcel): VoiceItem {
            // The flag ints are consumed before deciding whether to read a number, which keeps
            // later string reads aligned; both text fields use non-null assertions because they
            // are written from non-null properties.
            return VoiceItem(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VoiceItem?> {
            return arrayOfNulls(size)
        }
    }
}
