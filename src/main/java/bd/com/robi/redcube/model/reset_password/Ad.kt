/*
 * Models one promotion read from JSON by Gson and carried between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, so the two must always change together.
 */
package bd.com.robi.redcube.model.reset_password

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Fields are filled from JSON keys named by SerializedName, so renaming a property leaves the key intact.
 */
data class Ad(

	@field:SerializedName("isactive")
	val isActive: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("brand")
	val brand: String? = null,

	@field:SerializedName("promotionaltext")
	val promotionalText: String? = null,

	@field:SerializedName("promotionalpicture")
	val promotionalPicture: String? = null,

	@field:SerializedName("timelimit")
	val timeLimit: Int? = null
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (isActive == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(isActive);
        }
        if (id == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(id);
        }
        out.writeString(brand)
        out.writeString(promotionalText)
        out.writeString(promotionalPicture)
        if (timeLimit == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(timeLimit);
        }
    }

    class Creator : Parcelable.Creator<Ad> {

        override fun createFromParcel(parcel: Parcel): Ad {
            // Each argument reads from the parcel in write order: a flag int, then the value only
            // when the flag is nonzero, so a null id uses one int and an id of 7 uses two (1, 7).
            return Ad (
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Ad?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable runtime looks
         * for it.
         */
        @JvmField val CREATOR: Parcelable.Creator<Ad> = Creator()
    }
}
