/*
 * Holds a user id and a device id sent as user_id and device_id in a device update request, and
 * parcels them as two strings.
 */
package bd.com.robi.redcube.model.campaign_box.device_update

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeviceUpdateRequest(
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("device_id")
    val deviceId: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(deviceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceUpdateRequest> {
        /**
         * Reads userId and then deviceId, the order writeToParcel uses; since both are strings,
         * swapping one side would silently exchange the two ids.
         */
        override fun createFromParcel(parcel: Parcel): DeviceUpdateRequest {
            return DeviceUpdateRequest(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeviceUpdateRequest?> {
            return arrayOfNulls(size)
        }
    }
}
