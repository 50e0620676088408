/*
 * Holds one offer entry whose JSON keys map through SerializedName, and lets it pass between
 * Android components as a Parcel. writeToParcel emits the eight fields in constructor order, and
 * Creator reads them back in that exact order, so the two must change together.
 */
package bd.com.robi.redcube.model.e_scratch_card.offer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RCItem(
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
        // An item with amount 12.5 and id null writes textBn, 1, 12.5, banner, 0, then validity,
        // category, brand and textEn.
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
     * Zero means none of the written fields carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name when
         * recreating the item from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RCItem> = Creator()
    }

    class Creator : Parcelable.Creator<RCItem> {
        override fun createFromParcel(parcel: Parcel): RCItem {
            // Each flag is read before its number, so a null value consumes one int and the
            // following reads stay aligned; both text fields are asserted non-null because
            // writeToParcel writes them from non-null properties.
            return RCItem(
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

        override fun newArray(size: Int): Array<RCItem?> {
            return arrayOfNulls(size)
        }
    }
}
