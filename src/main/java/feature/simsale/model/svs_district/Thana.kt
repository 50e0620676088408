/*
 * Holds a thana name and its post codes, shown by name through toString, and parcels the name
 * followed by the string list.
 */
package feature.simsale.model.svs_district

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Thana(
    @SerializedName("thanaName") val thanaName: String? = null,
    @SerializedName("postCode") val postCodeList: List<String>? = null
) : Parcelable {

    override fun toString(): String {
        return thanaName ?: ""
    }

    companion object CREATOR : Parcelable.Creator<Thana> {
        /**
         * The reads must keep the order of writeToParcel; createStringArrayList gives back null
         * when writeStringList was given null.
         */
        override fun createFromParcel(parcel: Parcel) = Thana(
            parcel.readString(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<Thana?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(thanaName)
        writeStringList(postCodeList)
    }
}
