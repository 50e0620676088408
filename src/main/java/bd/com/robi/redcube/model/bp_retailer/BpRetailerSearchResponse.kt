/*
 * Holds a search reply with an optional success flag and retailer name, filled by Gson through the
 * serialized names and passed between Android components as a Parcelable. The write and read
 * methods must stay in step: the flag's presence int and value int come first, then the name
 * string.
 */
package bd.com.robi.redcube.model.bp_retailer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BpRetailerSearchResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("retailerName")
    val retailerName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable boolean: presence flag, then the value
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
        parcel.writeString(retailerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BpRetailerSearchResponse> {
        override fun createFromParcel(parcel: Parcel): BpRetailerSearchResponse {
            // A stored 0 means null, so the value int is read only when the presence int is
            // nonzero; reading it anyway would shift the name.
            val success = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return BpRetailerSearchResponse(success, parcel.readString())
        }

        override fun newArray(size: Int): Array<BpRetailerSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
