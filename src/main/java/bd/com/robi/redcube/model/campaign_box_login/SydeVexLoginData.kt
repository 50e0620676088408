/*
 * Maps a login response with five optional string fields from JSON and parcels them as five
 * strings. writeToParcel and createFromParcel depend on the same field order.
 */
package bd.com.robi.redcube.model.campaign_box_login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SydeVexLoginData(
    @SerializedName("distributorCode")
    val distributorCode: String? = null,
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field is written as a null string and reads back as null, so no separate presence
        // flag is needed.
        parcel.writeString(distributorCode)
        parcel.writeString(accessToken)
        parcel.writeString(message)
        parcel.writeString(userId)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SydeVexLoginData> {
        override fun createFromParcel(parcel: Parcel): SydeVexLoginData {
            // The arguments are positional and every field is String?, so changing the read or
            // write order would move values into the wrong fields without any error.
            return SydeVexLoginData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SydeVexLoginData?> {
            return arrayOfNulls(size)
        }
    }
}
