/*
 * Holds four nullable strings that Gson maps from the keys code, status, heading and message, and
 * makes them Parcelable. writeString accepts null and readString can return it, so no presence
 * flags are needed.
 */
package bd.com.robi.redcube.model.device_management

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceRemoveResponse(
    @SerializedName("code") val code:String? = null,
    @SerializedName("status") val status:String? = null,
    @SerializedName("heading") val heading:String? = null,
    @SerializedName("message") val message:String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes code, status, heading, then message, the same order the private constructor reads
     * them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(status)
        parcel.writeString(heading)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceRemoveResponse> =
            object : Parcelable.Creator<DeviceRemoveResponse> {
                override fun createFromParcel(source: Parcel): DeviceRemoveResponse = DeviceRemoveResponse(source)
                override fun newArray(size: Int): Array<DeviceRemoveResponse?> = arrayOfNulls(size)
            }
    }
}
