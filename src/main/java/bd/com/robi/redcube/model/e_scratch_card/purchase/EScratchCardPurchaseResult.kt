/*
 * Holds the outcome of an e-scratch-card purchase, which Gson fills from the JSON keys, and lets
 * it travel between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must keep one field order: offer flag and nested offer, request count, purchase id, success
 * count, pin list, details, message. The nested Offer is written inline by its own writeToParcel
 * and read back by Offer.CREATOR, so any change to Offer's layout shifts every field after it.
 */
package bd.com.robi.redcube.model.e_scratch_card.purchase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EScratchCardPurchaseResult(
    @SerializedName("offer") val offer: Offer?=null,
    @SerializedName("requestCount") val requestCount: Int = 0,
    @SerializedName("purchaseId") val purchaseId: String?=null,
    @SerializedName("successCount") val successCount: Int = 0,
    @SerializedName("evdPins") val evdPins: List<String>?=null,
    @SerializedName("details") val details: String = "",
    @SerializedName("message") val message: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // a leading 0 marks a missing offer
        if (parcel.readInt() == 0) null else Offer.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (offer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offer.writeToParcel(parcel, flags)
        }
        parcel.writeInt(requestCount)
        parcel.writeString(purchaseId)
        parcel.writeInt(successCount)
        // A null evdPins is written as length -1, and createStringArrayList turns that back into
        // null, so no separate flag is needed.
        parcel.writeStringList(evdPins)
        // details and message are non-null Strings, which is why the reading side can assert
        // non-null with !!.
        parcel.writeString(details)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it rebuilds the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<EScratchCardPurchaseResult> {
        override fun createFromParcel(parcel: Parcel): EScratchCardPurchaseResult {
            return EScratchCardPurchaseResult(parcel)
        }

        override fun newArray(size: Int): Array<EScratchCardPurchaseResult?> {
            return arrayOfNulls(size)
        }
    }
}
