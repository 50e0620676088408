/*
 * Carries a price, commission, region and key read from JSON by Gson and moved between Android
 * components as a Parcelable. Both numbers are nullable, so each is written with its own int flag.
 * createFromParcel reads flag, double, flag, double, then two strings, which mirrors
 * writeToParcel. Changing the order on only one side shifts every field read after that point.
 */
package bd.com.robi.redcube.model.easy_plan_pack_price

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BririBexPackPrice(
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("commission")
    val commission: Double? = null,
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("key")
    val key: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BririBexPackPrice> = Creator()
    }

    class Creator : Parcelable.Creator<BririBexPackPrice> {
        override fun createFromParcel(parcel: Parcel): BririBexPackPrice {
            return BririBexPackPrice(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BririBexPackPrice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable number is preceded by 0 (null) or 1 (present)
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(price)
        }
        if (commission == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(commission)
        }
        // The strings come after both numbers because createFromParcel reads them last.
        out.writeString(region)
        out.writeString(key)
    }
}
