package bd.com.robi.redcube.model.quick_links

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Parcel layout is positional: createFromParcel must read fields in exactly the order
 * writeToParcel writes them, or every later field shifts.
 */
data class QuickLinks(
    @c_2("titleBn") val titleBn: String? = null,
    @c_2("titleEn") val titleEn: String? = null,
    @c_2("id") val id: Int? = null,
    @c_2("brand") val brand: String? = null,
    @c_2("key") val key: String = "",
    @c_2("order") val order: Int = 0,
    var imageRes: Int? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleBn)
        parcel.writeString(titleEn)
        // Nullable ints are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(brand)
        parcel.writeString(key)
        parcel.writeInt(order)
        // Copied to a local because imageRes is a var, so the null check cannot smart-cast the
        // property itself.
        val image = imageRes
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(image)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickLinks> {
        override fun createFromParcel(parcel: Parcel): QuickLinks {
            return QuickLinks(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<QuickLinks?> {
            return arrayOfNulls(size)
        }
    }
}
