/*
 * Carries the login request, with the number under the JSON key "msisdn", the password and
 * optional coordinates as strings, for Gson and for Parcel transfer. Here the companion object is
 * itself the CREATOR, and all four fields are written as strings without presence flags.
 */
package bd.com.robi.redcube.model.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginSubmitModel(
    @SerializedName("msisdn")
    var elNumber: String,
    @SerializedName("password")
    var password: String,
    @SerializedName("latitude")
    var latitude: String? = null,
    @SerializedName("longitude")
    var longitude: String? = null
) : Parcelable {

    /**
     * Latitude and longitude may be written as null, since writeString accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(elNumber)
        parcel.writeString(password)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads must follow the write order. The first two reads are asserted with !!, so a parcel
     * holding null for elNumber or password throws NullPointerException.
     */
    companion object CREATOR : Parcelable.Creator<LoginSubmitModel> {
        override fun createFromParcel(parcel: Parcel): LoginSubmitModel {
            return LoginSubmitModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoginSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
