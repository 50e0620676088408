/*
 * Holds one offer record decoded by Gson from JSON keys such as "sino" and "otfamount", and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the eight fields in a
 * fixed order. Creator.createFromParcel reads them back in that same order through the
 * constructor, so the two must change together.
 */
package bd.com.robi.redcube.model.flash_offer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GStoreOffer(
        @SerializedName("sino")
        var siNo: Int = 0,
        @SerializedName("brand")
        val brand: String? = null,
        @SerializedName("offername")
        val offerName: String? = null,
        @SerializedName("rechargeoptions")
        val rechargeOptions: String? = null,
        @SerializedName("rechargecategory")
        val rechargeCategory: String? = null,
        @SerializedName("offerdetails")
        val offerDetails: String? = null,
        @SerializedName("amount")
        val amount: Int = 0,
        @SerializedName("otfamount")
        val otfAmount: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * writeString accepts null, so the nullable text fields come back as null rather than empty
     * after a round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(siNo)
        writeString(brand)
        writeString(offerName)
        writeString(rechargeOptions)
        writeString(rechargeCategory)
        writeString(offerDetails)
        writeInt(amount)
        writeInt(otfAmount)
    }

    class Creator : Parcelable.Creator<GStoreOffer> {
        /**
         * Reading is positional. The arguments fill siNo, brand, offerName, rechargeOptions,
         * rechargeCategory, offerDetails, amount and otfAmount, so they must match the write order
         * exactly.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            GStoreOffer(
                    readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt(),
                    readInt()
            )
        }

        override fun newArray(size: Int): Array<GStoreOffer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GStoreOffer> = Creator()
    }
}
