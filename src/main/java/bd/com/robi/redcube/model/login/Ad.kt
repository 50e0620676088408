/*
 * Holds one advertisement record that Gson fills from JSON keys such as "isactive" and
 * "promotionalpicture", and lets it pass between Android components as a Parcelable. The parcel
 * layout is positional, so writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. Each nullable Int is written as a presence flag followed by its value, and each
 * String is written as is.
 */
package bd.com.robi.redcube.model.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Ad(
    @SerializedName("isactive")
    val isActive: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("promotionaltext")
    val promotionalText: String? = null,
    @SerializedName("promotionalpicture")
    val promotionalPicture: String? = null,
    @SerializedName("timelimit")
    val timeLimit: Int? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Each nullable Int writes a flag first: isActive = 5 writes 1 then 5, and null writes
		// only 0, so the reader must read the flag before deciding whether to read a value.
		if(isActive == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isActive!!)
        }
		if(id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
		// Strings need no flag, since Parcel.writeString accepts null and readString returns it.
		out.writeString(brand)
		out.writeString(promotionalText)
		out.writeString(promotionalPicture)
		if(timeLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(timeLimit!!)
        }
	}

	companion object {

		@JvmField val CREATOR = object : Parcelable.Creator<Ad> {
			override fun createFromParcel(parcel: Parcel): Ad {
				// Arguments are read in write order, and each conditional reads the flag and reads
				// a value only when the flag is nonzero.
				return Ad(
                        if(parcel.readInt() == 0) null else parcel.readInt(),
                        if(parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if(parcel.readInt() == 0) null else parcel.readInt()
				)
			}

			override fun newArray(size: Int): Array<Ad?> {
				return arrayOfNulls(size)
			}
		}
	}
}
