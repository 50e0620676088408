/*
 * Holds one quick-link entry that Gson fills from the JSON keys named in the annotations, plus an
 * imageRes that is set locally, and lets the entry travel through Android Parcels. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order. Each nullable Int is
 * preceded by a 0/1 presence flag.
 */
package bd.com.robi.redcube.model.quick_links

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuickLinks(
    @SerializedName("titleBn") val titleBn: String? = null,
    @SerializedName("titleEn") val titleEn: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("key") val key: String = "",
    @SerializedName("order") val order: Int = 0,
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
        // imageRes is a var, so it is copied to a local val before the null check; this lets the
        // compiler smart-cast it to Int.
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
            // Arguments are read in the exact order writeToParcel wrote them. Key is never null
            // when written, so the !! on its readString holds for parcels built by this class.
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
