/*
 * Holds one advertisement entry as Gson maps it from JSON keys, with every field nullable, and
 * lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, because a Parcel stores no
 * field names.
 */
package bd.com.robi.redcube.model.popup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdsItem(

	@field:SerializedName("actionType")
	val actionType: String? = null,

	@field:SerializedName("imagePath")
	val imagePath: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("expireDate")
	val expireDate: String? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("priority")
	val priority: Int? = null,

	@field:SerializedName("isActive")
	val isActive: Boolean? = null,

	@field:SerializedName("actionLink")
	val actionLink: String? = null
) : Parcelable {

	// Nullable values are written as a 0/1 presence flag followed by the value
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(actionType)
		parcel.writeString(imagePath)
		parcel.writeString(description)
		parcel.writeString(expireDate)
        // Strings go straight to writeString, which records null by itself, but the Ints and the
        // Boolean need the presence flag because writeInt has no null.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
		parcel.writeString(title)
        if (priority == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
        if (isActive == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The Boolean is stored as an Int: true writes flag 1 then 1, false writes flag 1 then
            // 0, and null writes a lone 0.
            parcel.writeInt(if (isActive) 1 else 0)
        }
		parcel.writeString(actionLink)

	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AdsItem> {
		override fun createFromParcel(parcel: Parcel): AdsItem {
			// Arguments are positional, so each read must match the write order above, or every
			// later field would be taken from the wrong position.
			return AdsItem(
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString(),
                   parcel.readString(),
                   if (parcel.readInt() == 0) null else  parcel.readInt(),
                   parcel.readString(),
                   if (parcel.readInt() == 0) null else  parcel.readInt(),
                   if (parcel.readInt() == 0) null else  parcel.readInt() != 0,
                   parcel.readString()
            )
		}

		override fun newArray(size: Int): Array<AdsItem?> {
			return arrayOfNulls(size)
		}
	}

}
