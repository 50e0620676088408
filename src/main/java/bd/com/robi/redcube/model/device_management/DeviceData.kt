/*
 * Holds one device record whose fields Gson fills from the JSON keys in @SerializedName, and which
 * Android can pass between components as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the fields in the same order.
 */
package bd.com.robi.redcube.model.device_management

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceData(
    @SerializedName("msisdn") var msisdn:String? = null,
    @SerializedName("deviceId") var deviceId:String? = null,
    @SerializedName("deviceModel") var deviceModel:String? = null,
    @SerializedName("deviceVendor") var deviceVendor:String? = null,
    @SerializedName("isLoggedIn") var isLoggedIn:Boolean? = null,
    @SerializedName("lastLoginAt") var lastLoginAt:Long? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
    )

    /**
     * Writes four strings, then isLoggedIn, then lastLoginAt, mirroring the constructor's reads;
     * any mismatch shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(deviceId)
        parcel.writeString(deviceModel)
        parcel.writeString(deviceVendor)
        // For example, false writes 1 then 0 and reads back as false, while null writes a single 0
        // and no second int.
        isLoggedIn?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?:run {
            parcel.writeInt(0)
        }
        // A null lastLoginAt writes only 0, so the reader never calls readLong.
        lastLoginAt?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?:run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceData> = object : Parcelable.Creator<DeviceData> {
            override fun createFromParcel(source: Parcel): DeviceData = DeviceData(source)
            override fun newArray(size: Int): Array<DeviceData?> = arrayOfNulls(size)
        }
    }
}
