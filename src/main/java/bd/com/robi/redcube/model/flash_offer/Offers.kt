/*
 * Groups three optional offer lists from one JSON response and parcels them as a unit.
 * writeToParcel writes each list as a presence flag, then a count, then each element's own fields.
 * Creator.createFromParcel reads the three sections in the same order and hands each element to
 * its type's CREATOR. Element data carries no length or type tag, so changing an element's parcel
 * layout also breaks reading this object.
 */
package bd.com.robi.redcube.model.flash_offer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Offers(
        @SerializedName("gStoreOffer")
        var gStoreOffers: List<GStoreOffer>? = null,
        @SerializedName("tongOffer")
        val tongOffer: List<TongOffer>? = null,
        @SerializedName("regularOffer")
        val flashOffers: List<ZenreTor>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // Flag 0 means null. Flag 1 is followed by the size and the elements, so an empty list
        // round-trips as empty rather than null. For two GStoreOffers this section is 1, 2, then
        // both records.
        if (gStoreOffers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(gStoreOffers!!.size)
            gStoreOffers!!.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (tongOffer == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tongOffer.size)
            tongOffer.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (flashOffers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(flashOffers.size)
            flashOffers.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Offers> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Offers(
                    if (readInt() != 0) {
                        val listSize = readInt()
                        List(listSize) { GStoreOffer.CREATOR.createFromParcel(this) }
                    } else null,

                    if (readInt() != 0) {
                        val listSize = readInt()
                        List(listSize) { TongOffer.CREATOR.createFromParcel(this) }
                    } else null,

                    if (readInt() != 0) {
                        val listSize = readInt()
                        List(listSize) { ZenreTor.CREATOR.createFromParcel(this) }
                    } else null
            )
        }

        override fun newArray(size: Int): Array<Offers?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offers> = Creator()
    }
}
