/*
 * Holds the result of a purchase, an optional reason and an optional success flag, read from JSON
 * by Gson and passed as a Parcelable. A nullable Boolean takes two ints on the parcel, so null,
 * false and true stay distinct after a round trip.
 */
package bd.com.robi.redcube.model.easy_plan_purchase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BririBexPurchaseStatus(
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("purchase")
    val purchase: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BririBexPurchaseStatus> = Creator()
    }

    class Creator : Parcelable.Creator<BririBexPurchaseStatus> {
        override fun createFromParcel(parcel: Parcel): BririBexPurchaseStatus {
            return BririBexPurchaseStatus(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BririBexPurchaseStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reason)
        // 0 marks a null flag; otherwise 1 followed by the flag as 0/1
        if (purchase == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (purchase) 1 else 0)
        }
    }
}
