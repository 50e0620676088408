/*
 * Holds an optional customer profile from a response and parcels it by hand. A marker int is
 * written first: 0 means null, and 1 means the profile's own parcel data follows. createFromParcel
 * reads that marker to choose between null and unmarshalling.
 */
package feature.simsale.model.svs_unprocess_status

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnprocessedStatusResponseResult (

        @SerializedName("customerProfileDto")
        val customerProfileDto: CustomerProfileDto? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (customerProfileDto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customerProfileDto.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnprocessedStatusResponseResult> {
        override fun createFromParcel(parcel: Parcel): UnprocessedStatusResponseResult {
            // The marker must be read before the profile data, in the same order writeToParcel
            // wrote it, or the profile's fields would be read from the wrong position.
            return UnprocessedStatusResponseResult(
                    if (parcel.readInt() == 0) null else CustomerProfileDto.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<UnprocessedStatusResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
