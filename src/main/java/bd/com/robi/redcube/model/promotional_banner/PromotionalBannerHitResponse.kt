/*
 * Holds a response of a Result, a list of ErrorMessage and two Boolean flags, all filled by Gson
 * from the annotated keys. writeToParcel puts a presence flag before each value, and the Parcel
 * constructor reads the four values back in the same order. Result and ErrorMessage objects are
 * written by their own writeToParcel and read back through their CREATOR, so their formats are
 * nested inside this one.
 */
package bd.com.robi.redcube.model.promotional_banner

import android.os.Parcel
import android.os.Parcelable
import bd.com.robi.redcube.model.error.ErrorMessage
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PromotionalBannerHitResponse(

	@field:SerializedName("result")
	val result: Result? = null,

	@field:SerializedName("errorMessages")
	val errorMessages: List<ErrorMessage>? = null,

	@field:SerializedName("isSuccessful")
	val isSuccessful: Boolean? = null,

	@field:SerializedName("isResult")
	val isResult: Boolean? = null
) : Parcelable
{

	// Every nullable value is preceded by a presence flag
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) {
			null
		} else {
			val size = parcel.readInt()
			val list = ArrayList<ErrorMessage>(size)
			for (i in 0 until size) {
				list.add(ErrorMessage.CREATOR.createFromParcel(parcel))
			}
			list
		},
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt() != 0
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (result == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Result is written inline with no type tag, so only Result.CREATOR can read it back
			// at this position.
			result.writeToParcel(parcel, flags)
		}
		if (errorMessages == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(errorMessages.size)
			for (message in errorMessages) {
				message.writeToParcel(parcel, flags)
			}
		}
        if (isSuccessful == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// A Boolean goes out as two ints: false writes 1, 0 and true writes 1, 1. The reader
			// turns any nonzero second int into true.
			parcel.writeInt(if (isSuccessful) 1 else 0)
		}
		if (isResult == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isResult) 1 else 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PromotionalBannerHitResponse> {
		override fun createFromParcel(parcel: Parcel): PromotionalBannerHitResponse {
			return PromotionalBannerHitResponse(parcel)
		}

		override fun newArray(size: Int): Array<PromotionalBannerHitResponse?> {
			return arrayOfNulls(size)
		}
	}
}
