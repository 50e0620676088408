/*
 * Describes one offer as Gson maps it from its keys, and flattens it into a Parcel either on its
 * own or nested inside EScratchCardPurchaseResult. Every field is nullable. The strings pass
 * straight through writeString and readString, which carry null themselves, but the two Int fields
 * need an explicit presence flag. The constructor reads in exactly the order writeToParcel writes,
 * so fields must be added or reordered in both places together.
 */
package bd.com.robi.redcube.model.e_scratch_card.purchase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Offer(
    @SerializedName("textBn") val textBn: String?=null,
    @SerializedName("amount") val amount: Int?=null,
    @SerializedName("banner") val banner: String?=null,
    @SerializedName("id") val id: Int?=null,
    @SerializedName("validity") val validity: String?=null,
    @SerializedName("category") val category: String?=null,
    @SerializedName("brand") val brand: String?=null,
    @SerializedName("textEn") val textEn: String?=null
) : Parcelable {
    // nullable numbers are preceded by a flag, 0 meaning null
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textBn)
        // For example, amount 50 is written as 1 then 50, while a null amount is a single 0 with
        // no value after it.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The null check above smart-casts amount to Int, so it can be passed to writeInt.
            parcel.writeInt(amount)
        }
        parcel.writeString(banner)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // id uses the same flag-then-value pattern as amount, e.g. a null id takes one int and
            // id 7 takes two (1, 7).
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

    /**
     * Used directly by EScratchCardPurchaseResult to read an offer nested inline in its own
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            return Offer(parcel)
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
