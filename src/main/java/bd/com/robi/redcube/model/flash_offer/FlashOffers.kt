/*
 * Wraps the optional list of offers from the JSON "offers" key as a Parcelable. Each ZenreTor is
 * written through its own writeToParcel and rebuilt through ZenreTor.CREATOR. The layout is a
 * flag, a count, then the entries, and both sides must keep it.
 */
package bd.com.robi.redcube.model.flash_offer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlashOffers(

    @field:SerializedName("offers")
    val offers: List<ZenreTor>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag, then the size, then each item
        val offers = this.offers
        // Writing 0 alone marks null. An empty list writes 1 and 0, which reads back as an empty
        // list rather than null.
        if (offers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offers.size)
            for (offer in offers) {
                offer.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlashOffers> {
        override fun createFromParcel(parcel: Parcel): FlashOffers {
            val list: ArrayList<ZenreTor>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // Capacity comes from the written size; each item is read by ZenreTor's creator
                // in write order.
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(ZenreTor.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return FlashOffers(list)
        }

        override fun newArray(size: Int): Array<FlashOffers?> {
            return arrayOfNulls(size)
        }
    }
}
