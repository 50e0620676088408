/*
 * Holds one district parsed from JSON by Gson, with its thanas and its district and division
 * names, and lets it be passed through a Parcel. writeToParcel writes a presence flag, then the
 * thana count and each Thana, then the two names. createFromParcel reads these back in exactly
 * that order, so the two methods must always change together.
 */
package feature.simsale.model.svs_district

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class District(
    @SerializedName("thana") val thanaList: List<Thana>? = null,
    @SerializedName("districtName") val districtName: String? = null,
    @SerializedName("divisionName") val divisionName: String? = null
) : Parcelable {

    /**
     * A null name gives empty text rather than the word null.
     */
    override fun toString(): String {
        return districtName ?: ""
    }

    companion object CREATOR : Parcelable.Creator<District> {
        override fun createFromParcel(parcel: Parcel): District {
            return District(
                parcel.run {
                    // Flag 0 means the list was null; otherwise the next int is the count, e.g. 1
                    // then 2, followed by two Thana records.
                    if (readInt() == 0) {
                        null
                    } else {
                        // Each Thana reads its own fields from the same parcel in sequence, so
                        // entries come back in their written order.
                        MutableList(readInt()) {
                            Thana.createFromParcel(parcel)
                        }
                    }
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<District?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // A null list is written as the flag 0 alone, while an empty list is written as 1 then 0,
        // so null and empty stay distinct after reading.
        if (thanaList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(thanaList.size)
            thanaList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        writeString(districtName)
        writeString(divisionName)
    }
}
