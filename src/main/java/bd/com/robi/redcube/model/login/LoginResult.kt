/*
 * Models the login response that Gson fills from JSON: nested Ads, FAQ URL, session token, user
 * name, user id and a new-device flag. It is made Parcelable with a positional layout, so
 * writeToParcel and createFromParcel must list the fields in the same order. Ads gets a presence
 * flag and delegates to Ads.CREATOR, and nullable numbers and booleans use a flag followed by
 * their value.
 */
package bd.com.robi.redcube.model.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginResult(
    @SerializedName("ads")
    val ads: Ads? = null,
    @SerializedName("faqurl")
    val faqUrl: String? = null,
    @SerializedName("sessionToken")
    val sessionToken: String? = null,
    @SerializedName("userName")
    val userName: String? = null,
    @SerializedName("userId")
    val userId: Int? = null,
    @SerializedName("isNewDevice")
    val isNewDevice: Boolean? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		if(ads == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Ads writes its own robi and airtel flags and data here, inline between this flag and
            // faqUrl.
            ads.writeToParcel(out, flags)
        }
		out.writeString(faqUrl)
		out.writeString(sessionToken)
		out.writeString(userName)
		if(userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(userId!!)
        }
		if(isNewDevice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean becomes ints: true writes 1 then 1, false writes 1 then 0, and null writes
            // only 0.
            out.writeInt(if (isNewDevice!!) 1 else 0)
        }
	}

	companion object {

		@JvmField val CREATOR = object : Parcelable.Creator<LoginResult> {
			override fun createFromParcel(parcel: Parcel): LoginResult {
				// The last argument reads the flag and then maps the int back, so 1 then 0 gives
				// false and a lone 0 gives null.
				return LoginResult(
                        if(parcel.readInt() == 0) null else Ads.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if(parcel.readInt() == 0) null else parcel.readInt(),
                        if(parcel.readInt() == 0) null else parcel.readInt() != 0
                )
			}

			override fun newArray(size: Int): Array<LoginResult?> {
				return arrayOfNulls(size)
			}
		}
	}
}
