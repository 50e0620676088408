/*
 * Groups the offer lists found under the JSON keys RC, Bundle, Data and Voice, any of which may be
 * absent, and parcels them as one object. writeToParcel writes the four lists in that order and
 * passes the same parcel to each element's own writeToParcel. createFromParcel reads them back in
 * the same order by calling each element type's CREATOR directly. No class name is written per
 * element, so the reader must know the element type at each position, and any change to an
 * element's layout shifts every later read.
 */
package bd.com.robi.redcube.model.e_scratch_card.offer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EScratchCardOfferResult(
    @field:SerializedName("RC")
    val rC: List<RCItem>? = null,

    @field:SerializedName("Bundle")
    val bundle: List<BundleItem>? = null,

    @field:SerializedName("Data")
    val data: List<DataItem>? = null,

    @field:SerializedName("Voice")
    val voice: List<VoiceItem>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is preceded by a marker (0 for null, 1 for present) and then its size
        val rC = this.rC
        // An empty list still writes 1 and a size of 0, so it is read back as an empty list rather
        // than null.
        if (rC == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rC.size)
            for (item in rC) {
                item.writeToParcel(parcel, flags)
            }
        }
        val bundle = this.bundle
        if (bundle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bundle.size)
            // Example: two bundle items produce the int 1, the int 2, then the full field sequence
            // of the first item followed by that of the second.
            for (item in bundle) {
                item.writeToParcel(parcel, flags)
            }
        }
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        val voice = this.voice
        if (voice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(voice.size)
            for (item in voice) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EScratchCardOfferResult> {
        override fun createFromParcel(parcel: Parcel): EScratchCardOfferResult {
            val rC: ArrayList<RCItem>?
            if (parcel.readInt() == 0) {
                rC = null
            } else {
                val size = parcel.readInt()
                // Capacity comes from the written size, and exactly that many elements are read so
                // the parcel position lands on the next marker.
                rC = ArrayList(size)
                for (index in 0 until size) {
                    rC.add(RCItem.CREATOR.createFromParcel(parcel))
                }
            }
            val bundle: ArrayList<BundleItem>?
            if (parcel.readInt() == 0) {
                bundle = null
            } else {
                val size = parcel.readInt()
                bundle = ArrayList(size)
                for (index in 0 until size) {
                    bundle.add(BundleItem.CREATOR.createFromParcel(parcel))
                }
            }
            val data: ArrayList<DataItem>?
            if (parcel.readInt() == 0) {
                data = null
            } else {
                val size = parcel.readInt()
                data = ArrayList(size)
                for (index in 0 until size) {
                    data.add(DataItem.CREATOR.createFromParcel(parcel))
                }
            }
            var voice: ArrayList<VoiceItem>? = null
            // Any nonzero marker counts as present, which covers the 1 that writeToParcel writes;
            // otherwise voice stays null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                voice = ArrayList(size)
                for (index in 0 until size) {
                    voice.add(VoiceItem.CREATOR.createFromParcel(parcel))
                }
            }
            return EScratchCardOfferResult(rC, bundle, data, voice)
        }

        override fun newArray(size: Int): Array<EScratchCardOfferResult?> {
            return arrayOfNulls(size)
        }
    }
}
