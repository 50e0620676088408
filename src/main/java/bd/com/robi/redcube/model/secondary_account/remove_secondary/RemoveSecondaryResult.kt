/*
 * Holds a four-string JSON result, with fields filled by Gson through the serialized names, and
 * passes it between Android components as a Parcelable. The parcel stores the values by position,
 * not by key, so writeToParcel and createFromParcel must keep the same order.
 */
package bd.com.robi.redcube.model.secondary_account.remove_secondary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemoveSecondaryResult(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
): Parcelable
{
    // Writes code, heading, message and status in constructor order; writeString accepts null, so
    // an absent field comes back as null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(heading)
        parcel.writeString(message)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RemoveSecondaryResult> {
        override fun createFromParcel(parcel: Parcel): RemoveSecondaryResult {
            // Reads the four strings back by position; reordering them here alone would swap
            // fields, such as heading and message.
            return RemoveSecondaryResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RemoveSecondaryResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveSecondaryResult> = Creator()
    }

}
