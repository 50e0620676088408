/*
 * Carries an optional success flag from a tag reply, for Gson and for Parcel transport. A null
 * flag writes a single 0, while a set flag writes 1 and then 1 or 0, so false takes two ints (1,
 * 0) and stays distinct from null.
 */
package bd.com.robi.redcube.model.bp_retailer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BpRetailerTagResponse(
    @SerializedName("success")
    val success: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable boolean: presence flag, then the value
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BpRetailerTagResponse> {
        override fun createFromParcel(parcel: Parcel): BpRetailerTagResponse {
            return BpRetailerTagResponse(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<BpRetailerTagResponse?> {
            return arrayOfNulls(size)
        }
    }
}
