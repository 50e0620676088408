/*
 * Holds a price, its commission and a key, filled from JSON by Gson using the SerializedName
 * names. It is made Parcelable by writing price, commission and key in that order, and the Creator
 * reads them back in the same order.
 */
package bd.com.robi.redcube.model.easy_plan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BririBexPrice(
    @SerializedName("price")
    val price: Double,
    @SerializedName("commission")
    val commission: Double,
    @SerializedName("key")
    val key: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeDouble(commission)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BririBexPrice> = Creator()
    }

    class Creator : Parcelable.Creator<BririBexPrice> {
        override fun createFromParcel(parcel: Parcel): BririBexPrice {
            // Arguments are evaluated left to right, so the two doubles are read as price then
            // commission, matching the write order.
            return BririBexPrice(parcel.readDouble(), parcel.readDouble(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BririBexPrice?> {
            return arrayOfNulls(size)
        }
    }
}
