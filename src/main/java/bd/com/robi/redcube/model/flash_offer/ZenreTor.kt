/*
 * Describes one offer row from JSON and carries it between Android components as a Parcelable.
 * Every numeric and boolean field is non-null with a default, so, unlike FeatureBlockInfo, no
 * presence flags are written. FlashOffers calls writeToParcel and CREATOR.createFromParcel once
 * per item, so the eleven fields must be written and read in the same fixed order.
 */
package bd.com.robi.redcube.model.flash_offer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ZenreTor(

    @field:SerializedName("sino")
    var siNo: Int = 0,

    @field:SerializedName("brand")
    val brand: String? = null,

    @field:SerializedName("offername")
    val offerName: String? = null,

    @field:SerializedName("rechargeoptions")
    val rechargeOptions: String? = null,

    @field:SerializedName("rechargecategory")
    val rechargeCategory: String? = null,

    @field:SerializedName("offerdetails")
    val offerDetails: String? = null,

    @field:SerializedName("amount")
    val amount: Int = 0,

    @field:SerializedName("otfamount")
    val otfAmount: Int = 0,

    @field:SerializedName("isHotOffer")
    val isHotOffer: Boolean = false,

    @field:SerializedName("commission")
    val commission: Double = 0.0,

    @field:SerializedName("duration")
    val duration: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // siNo is the only var, so whatever value it holds at write time is what gets parcelled.
        parcel.writeInt(siNo)
        parcel.writeString(brand)
        parcel.writeString(offerName)
        parcel.writeString(rechargeOptions)
        parcel.writeString(rechargeCategory)
        parcel.writeString(offerDetails)
        parcel.writeInt(amount)
        parcel.writeInt(otfAmount)
        // The boolean goes out as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero int as true.
        parcel.writeInt(if (isHotOffer) 1 else 0)
        // commission is a double and must be read with readDouble at this same position, or every
        // later field would be misread.
        parcel.writeDouble(commission)
        parcel.writeString(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZenreTor> {
        override fun createFromParcel(parcel: Parcel): ZenreTor {
            // Arguments are evaluated in order and match the write sequence: one int, five
            // strings, two ints, a boolean as an int, a double, then a string.
            return ZenreTor(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ZenreTor?> {
            return arrayOfNulls(size)
        }
    }
}
