/*
 * Holds four nullable text fields that Gson reads from the JSON keys code, status, heading and
 * message, and flattens them into an Android Parcel and back. writeToParcel and the nested Creator
 * must handle the fields in the same order, and the framework rebuilds the object through the
 * static CREATOR field.
 */
package bd.com.robi.redcube.model.device_registration

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceAddOtpResponse(
    @SerializedName("code") val code: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("message") val message: String? = null

) : Parcelable{

    /**
     * Writes the fields in constructor order. writeString accepts null, so absent values survive
     * the round trip without a presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(status)
        parcel.writeString(heading)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeviceAddOtpResponse> {
        override fun createFromParcel(parcel: Parcel): DeviceAddOtpResponse {
            // Reads the strings back in the order they were written and passes them by position as
            // code, status, heading and message, so reordering either side would silently swap
            // fields.
            return DeviceAddOtpResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeviceAddOtpResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a real static field, which is how the platform finds a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceAddOtpResponse> = Creator()
    }
}
