/*
 * Wraps one retailer identifier string as a request body for Gson and as a Parcelable; the parcel
 * holds just that string, which may be null, written and read back in the same single slot.
 */
package bd.com.robi.redcube.model.bp_retailer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BpRetailerTagRequest(
    @SerializedName("retailerMsisdn")
    val retailerMsisdn: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(retailerMsisdn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BpRetailerTagRequest> {
        override fun createFromParcel(parcel: Parcel): BpRetailerTagRequest {
            return BpRetailerTagRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<BpRetailerTagRequest?> {
            return arrayOfNulls(size)
        }
    }
}
