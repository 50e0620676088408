/*
 * Groups two optional Ad values and parcels each one by writing a presence flag followed by that
 * Ad's own layout, with Creator reading them back in the same order.
 */
package bd.com.robi.redcube.model.reset_password

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Ads(

	@field:SerializedName("robi")
	val robi: Ad? = null,

	@field:SerializedName("airtel")
	val airtel: Ad? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (robi == null) out.writeInt(0) else {
            out.writeInt(1)
            // The Ad is written inline, so reading must go through Ad.CREATOR at this exact point.
            robi.writeToParcel(out, flags)
        }
        if (airtel == null) out.writeInt(0) else {
            out.writeInt(1)
            airtel.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<Ads> {

        override fun createFromParcel(parcel: Parcel): Ads {
            // A zero flag yields null and reads nothing more for that slot.
            return Ads (
                if (parcel.readInt() == 0) null else Ad.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Ad.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Ads?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Ads> = Creator()
    }
}
