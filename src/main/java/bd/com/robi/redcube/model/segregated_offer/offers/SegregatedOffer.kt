/*
 * Models one offer with two message texts, a ticket id, an amount and an optional commission, read
 * from JSON by Gson and parcelled by hand. SegregatedOffers calls its writer and CREATOR for every
 * offer in its lists.
 */
package bd.com.robi.redcube.model.segregated_offer.offers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SegregatedOffer(
        @SerializedName("subscriberOfferMessage")
        var subscriberOfferMessage: String?,
        @SerializedName("retailerOfferMessage")
        var retailerOfferMessage: String?,
        @SerializedName("ticketId")
        var ticketId: String,
        @SerializedName("amount")
        var amount: Double = 0.0,
        @SerializedName("commissionAmount")
        var commissionAmount: Double?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriberOfferMessage)
        parcel.writeString(retailerOfferMessage)
        parcel.writeString(ticketId)
        parcel.writeDouble(amount)
        // A leading int flag records whether a commission follows: 0 means null, and 1 comes
        // before the double, because writeDouble cannot store null. For example, 12.5 is written
        // as 1 and then 12.5, and null as just 0.
        if (commissionAmount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(commissionAmount!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SegregatedOffer> {
        override fun createFromParcel(parcel: Parcel): SegregatedOffer {
            return SegregatedOffer(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<SegregatedOffer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SegregatedOffer> = Creator()
    }

}
