/*
 * Holds one bundle offer entry that Gson fills from the JSON keys on each field, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order, so adding, removing or
 * reordering a field means changing both together.
 */
package bd.com.robi.redcube.model.e_scratch_card.offer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BundleItem(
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
     * Example: amount 12.5 with id null writes the int 1, the double 12.5, the banner string, then
     * a lone int 0 with no id value after it.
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

    companion object CREATOR : Parcelable.Creator<BundleItem> {
        override fun createFromParcel(parcel: Parcel): BundleItem {
            // Arguments follow constructor order, and each read must take exactly what
            // writeToParcel wrote at that position; textBn and textEn are written from non-null
            // strings, so the !! fails only on a parcel that writeToParcel did not produce.
            return BundleItem(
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

        /**
         * The platform calls this to allocate a typed array of empty slots when reading arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<BundleItem?> {
            return arrayOfNulls(size)
        }
    }
}
