/*
 * Holds the access token from a login reply, read by Gson from "accessToken", and moves it through
 * a Parcel as one nullable string.
 */
package bd.com.robi.redcube.model.bp_login_revamp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BpRevampLoginResponse(
    @SerializedName("accessToken")
    val accessToken: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BpRevampLoginResponse> {
        override fun createFromParcel(parcel: Parcel): BpRevampLoginResponse {
            // There is no assertion here, so a token written as null comes back as null.
            return BpRevampLoginResponse(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BpRevampLoginResponse?> {
            return arrayOfNulls(size)
        }
    }
}
