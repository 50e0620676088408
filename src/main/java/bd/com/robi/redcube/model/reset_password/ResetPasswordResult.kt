/*
 * Holds a JSON result with a session token, user name and id, an FAQ link and nested ads, and
 * passes it between Android components as a Parcelable. The parcel holds the ads block, then three
 * strings, then a flagged userId, and createFromParcel must read them in exactly that order.
 */
package bd.com.robi.redcube.model.reset_password

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResetPasswordResult(

	@field:SerializedName("ads")
	val ads: Ads? = null,

	@field:SerializedName("faqurl")
	val faqUrl: String? = null,

	@field:SerializedName("sessionToken")
	val sessionToken: String? = null,

	@field:SerializedName("userName")
	val userName: String? = null,

	@field:SerializedName("userId")
	val userId: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (ads == null) out.writeInt(0) else {
            out.writeInt(1)
            // Ads writes its own flags and nested Ad data directly into this parcel.
            ads.writeToParcel(out, flags)
        }
        out.writeString(faqUrl)
        out.writeString(sessionToken)
        out.writeString(userName)
        if (userId == null) out.writeInt(0) else {
            out.writeInt(1)
            // The flag lets a null userId round-trip, since a bare int cannot express null.
            out.writeInt(userId);
        }
    }

    class Creator : Parcelable.Creator<ResetPasswordResult> {

        override fun createFromParcel(parcel: Parcel): ResetPasswordResult {
            // Strings need no flag because readString returns null where writeString wrote a null.
            return ResetPasswordResult (
                if (parcel.readInt() == 0) null else Ads.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ResetPasswordResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ResetPasswordResult> = Creator()
    }
}
