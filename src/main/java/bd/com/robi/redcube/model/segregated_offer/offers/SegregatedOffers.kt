/*
 * Groups offers into four lists under the JSON keys data, voice, bundle and rate_cutter, and each
 * list defaults to empty. writeToParcel and Creator handle the lists in that fixed order and pass
 * each offer to SegregatedOffer's own writer and CREATOR. The parcel therefore holds four sections
 * one after another.
 */
package bd.com.robi.redcube.model.segregated_offer.offers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SegregatedOffers(
        @SerializedName("data")
        var dataOffers: List<SegregatedOffer> = emptyList(),
        @SerializedName("voice")
        var voiceOffers: List<SegregatedOffer> = emptyList(),
        @SerializedName("bundle")
        var bundleOffers: List<SegregatedOffer> = emptyList(),
        @SerializedName("rate_cutter")
        var rateCutterOffers: List<SegregatedOffer> = emptyList()
): Parcelable {
    // Each list is written as its size followed by the offers, without per-item null markers
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many offers to parse before the next list
        // begins; an empty list writes only 0.
        parcel.writeInt(dataOffers.size)
        for (offer in dataOffers) {
            offer.writeToParcel(parcel, flags)
        }
        parcel.writeInt(voiceOffers.size)
        for (offer in voiceOffers) {
            offer.writeToParcel(parcel, flags)
        }
        parcel.writeInt(bundleOffers.size)
        for (offer in bundleOffers) {
            offer.writeToParcel(parcel, flags)
        }
        parcel.writeInt(rateCutterOffers.size)
        for (offer in rateCutterOffers) {
            offer.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SegregatedOffers> {
        override fun createFromParcel(parcel: Parcel): SegregatedOffers {
            // Reads in the same data, voice, bundle, rate_cutter order as the writer. With two
            // data offers and no others, the parcel holds 2, the two offers, then 0, 0, 0.
            val dataCount = parcel.readInt()
            // The count sets the ArrayList's initial capacity; with a count of 0 the loop never
            // runs and the list stays empty.
            val dataOffers = ArrayList<SegregatedOffer>(dataCount)
            for (index in 0 until dataCount) {
                dataOffers.add(SegregatedOffer.CREATOR.createFromParcel(parcel))
            }
            val voiceCount = parcel.readInt()
            val voiceOffers = ArrayList<SegregatedOffer>(voiceCount)
            for (index in 0 until voiceCount) {
                voiceOffers.add(SegregatedOffer.CREATOR.createFromParcel(parcel))
            }
            val bundleCount = parcel.readInt()
            val bundleOffers = ArrayList<SegregatedOffer>(bundleCount)
            for (index in 0 until bundleCount) {
                bundleOffers.add(SegregatedOffer.CREATOR.createFromParcel(parcel))
            }
            val rateCutterCount = parcel.readInt()
            val rateCutterOffers = ArrayList<SegregatedOffer>(rateCutterCount)
            for (index in 0 until rateCutterCount) {
                rateCutterOffers.add(SegregatedOffer.CREATOR.createFromParcel(parcel))
            }
            // The four lists are passed by position, matching the constructor order of data,
            // voice, bundle and rate cutter.
            return SegregatedOffers(dataOffers, voiceOffers, bundleOffers, rateCutterOffers)
        }

        override fun newArray(size: Int): Array<SegregatedOffers?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SegregatedOffers> = Creator()
    }

}
