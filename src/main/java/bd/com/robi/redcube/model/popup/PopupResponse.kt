/*
 * Wraps a popup response's ad list and recurring duration and parcels them by handing each ad to
 * AdsItem's own writer and creator. The list goes out as a presence flag, then a count, then each
 * item in order, and createFromParcel reads it back in exactly that sequence.
 */
package bd.com.robi.redcube.model.popup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PopupResponse(

	@field:SerializedName("ads")
	val ads: List<AdsItem>? = null,

	@field:SerializedName("recurringDuration")
	val recurringDuration: Int? = null
) : Parcelable {

	// Nullable values are written as a 0/1 presence flag followed by the value
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if(ads == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // The count tells the reader how many AdsItem records follow; an empty list writes
            // flag 1 and count 0, while null writes only 0.
            parcel.writeInt(ads.size)
            ads.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
		if (recurringDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(recurringDuration)
        }
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PopupResponse> {
		override fun createFromParcel(parcel: Parcel): PopupResponse {
			val ads = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<AdsItem>(size)
                repeat(size) {
                    list.add(AdsItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
			val recurringDuration = if (parcel.readInt() == 0) null else parcel.readInt()
			return PopupResponse(ads, recurringDuration)
		}

		override fun newArray(size: Int): Array<PopupResponse?> {
			return arrayOfNulls(size)
		}
	}

}
