/*
 * Holds one offer record with the same eight Gson-mapped fields as GStoreOffer and parcels it for
 * transfer between Android components. writeToParcel and Creator.createFromParcel share one field
 * order. Offers also relies on that order when it reads lists of these records back to back.
 */
package bd.com.robi.redcube.model.flash_offer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TongOffer(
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
     * No length prefix is written. Offers finds the next record only by reading exactly one int,
     * five strings and two ints, so adding or reordering a field shifts everything after it.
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

    class Creator : Parcelable.Creator<TongOffer> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Arguments are read positionally and must line up with the writes above.
            TongOffer(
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

        override fun newArray(size: Int): Array<TongOffer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TongOffer> = Creator()
    }
}
