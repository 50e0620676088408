/*
 * Holds one promotional banner that Gson fills from the snake_case JSON keys in the annotations,
 * and lets it pass between Android components as a Parcelable. writeToParcel lays the six fields
 * out in declaration order, and the Parcel constructor reads them back in that same order, so the
 * two must change together. CREATOR hands all reading to that constructor.
 */
package bd.com.robi.redcube.model.promotional_banner

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionalBanner(

	@field:SerializedName("action_link")
	val actionLink: String? = null,

	@field:SerializedName("is_active")
	val isActive: Int? = null,

	@field:SerializedName("action_type")
	val actionType: String? = null,

	@field:SerializedName("banner_image_path")
	val bannerImagePath: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("priority")
	val priority: Int? = null
) : Parcelable {
	// Nullable ints are stored as a presence flag followed by the value
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(actionLink)
		if (isActive == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(isActive)
		}
		parcel.writeString(actionType)
		parcel.writeString(bannerImagePath)
		// A null int writes only 0, and a set one writes 1 and then the value. For example, id = 7
		// gives 1, 7, and id = null gives a lone 0 that the reader takes as null.
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		if (priority == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(priority)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PromotionalBanner> {
		override fun createFromParcel(parcel: Parcel): PromotionalBanner {
			return PromotionalBanner(parcel)
		}

		override fun newArray(size: Int): Array<PromotionalBanner?> {
			return arrayOfNulls(size)
		}
	}
}
