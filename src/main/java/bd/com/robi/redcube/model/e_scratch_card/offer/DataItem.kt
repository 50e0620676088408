/*
 * Holds one data offer entry with the same fields, JSON keys and parcel layout as BundleItem, and
 * lets it pass between Android components as a Parcelable. Writing and reading follow one fixed
 * field order, so a change to either method has to be mirrored in the other.
 */
package bd.com.robi.redcube.model.e_scratch_card.offer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataItem(
    @field:SerializedName("textBn")
    val textBn: String = "",

    @field:SerializedName("amount")
    val amount: Double? = null,

    @field:SerializedName("banner")
    val banner: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("validity")
    val validity: String? = null,

    @field:SerializedName("category")
    val category: String? = null,

    @field:SerializedName("brand")
    val brand: String? = null,

    @field:SerializedName("textEn")
    val textEn: String = ""
): Parcelable {

    /**
     * Example: amount null with id 7 writes the textBn string, a lone int 0, the banner string,
     * then the int 1 followed by the int 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textBn)
        // Nullable numbers are preceded by a marker: 0 for null, 1 for a present value
        val amount = this.amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(banner)
        val id = this.id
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

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataItem> {
        override fun createFromParcel(parcel: Parcel): DataItem {
            // Each argument consumes the next value in write order; a marker of 0 skips the number
            // read, so the next read lands on the following field.
            return DataItem(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
            )
        }

        /**
         * The platform calls this to allocate a typed array of empty slots when reading arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<DataItem?> {
            return arrayOfNulls(size)
        }
    }
}
