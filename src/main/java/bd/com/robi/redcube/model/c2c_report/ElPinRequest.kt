/*
 * Bundles a customer number and a retailer pin as a request, for Gson and Parcel transport,
 * writing both nullable strings as customer then pin.
 */
package bd.com.robi.redcube.model.c2c_report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ElPinRequest(
    @SerializedName("customerMsisdn")
    val customerMsisdn: String? = null,
    @SerializedName("retailerPin")
    val retailerPin: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerMsisdn)
        parcel.writeString(retailerPin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ElPinRequest> {
        override fun createFromParcel(parcel: Parcel): ElPinRequest {
            // Kotlin evaluates arguments left to right, so the first readString fills
            // customerMsisdn and the second fills retailerPin, matching the write order.
            return ElPinRequest(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ElPinRequest?> {
            return arrayOfNulls(size)
        }
    }
}
