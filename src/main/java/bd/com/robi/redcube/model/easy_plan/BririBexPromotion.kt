/*
 * Holds an optional brand, description and key, filled from JSON by Gson using the SerializedName
 * names. Each field defaults to null. The three strings are parceled in declaration order, and a
 * null written with writeString comes back as null from readString.
 */
package bd.com.robi.redcube.model.easy_plan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BririBexPromotion(
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("key")
    val key: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(description)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BririBexPromotion> = Creator()
    }

    class Creator : Parcelable.Creator<BririBexPromotion> {
        override fun createFromParcel(parcel: Parcel): BririBexPromotion {
            // Positional arguments follow the write order brand, description, key, and no null
            // checks are applied.
            return BririBexPromotion(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BririBexPromotion?> {
            return arrayOfNulls(size)
        }
    }
}
