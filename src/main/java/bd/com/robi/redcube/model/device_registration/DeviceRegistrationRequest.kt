/*
 * Carries an msisdn, a password, optional latitude and longitude, and an otp as a Gson-mapped
 * object, and flattens it into a Parcel and back. writeToParcel and Creator.createFromParcel share
 * one fixed layout: string, string, flag plus double, flag plus double, string. otp is the only
 * var, so it can be set after construction while the other fields stay fixed.
 */
package bd.com.robi.redcube.model.device_registration

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceRegistrationRequest(
    @SerializedName("msisdn") val msisdn: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("otp") var otp: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(password)
        // Nullable numbers are written as a presence flag followed by the value
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, latitude 1.5 writes int 1 and then 1.5, while a null latitude writes
            // only int 0, so the reader must check the flag before reading a double.
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        // otp goes last, so both sides must keep it after the two coordinate blocks.
        parcel.writeString(otp)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeviceRegistrationRequest> {
        override fun createFromParcel(parcel: Parcel): DeviceRegistrationRequest {
            // Each flag readInt is consumed just before its double, so these inline if-expressions
            // must stay in argument order to keep the stream aligned.
            return DeviceRegistrationRequest(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeviceRegistrationRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceRegistrationRequest> = Creator()
    }


}
