/*
 * Wraps an optional SegregatedOffers found under the JSON key "offers" and parcels it by calling
 * that class's own writer and CREATOR.
 */
package bd.com.robi.redcube.model.segregated_offer.offers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SegregatedOfferResult(
        @SerializedName("offers")
        var offers: SegregatedOffers? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a missing offers object; 1 means the nested lists follow directly in the same
        // parcel.
        if (offers == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            offers!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SegregatedOfferResult> {
        override fun createFromParcel(parcel: Parcel): SegregatedOfferResult {
            return SegregatedOfferResult(
                if (parcel.readInt() == 0) null else SegregatedOffers.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SegregatedOfferResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SegregatedOfferResult> = Creator()
    }

}
