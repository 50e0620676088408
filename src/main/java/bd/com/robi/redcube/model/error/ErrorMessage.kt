/*
 * Parcelable error entry written by hand. writeToParcel and the Parcel constructor must use the
 * same field order (code, then the English message, then the Bangla message), or values read back
 * land in the wrong fields.
 */
package bd.com.robi.redcube.model.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One entry of the errorMessages list that the retailer APIs return beside result.
 */
data class ErrorMessage(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("messageEN")
    val messageEN: String? = null,
    @SerializedName("messageBN")
    val messageBN: String? = null
) : Parcelable {
    /**
     * readString may return null, which the nullable fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(messageEN)
        parcel.writeString(messageBN)
    }

    /**
     * 0 because the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<ErrorMessage> {
        override fun createFromParcel(parcel: Parcel): ErrorMessage {
            return ErrorMessage(parcel)
        }

        /**
         * Array slots start as null.
         */
        override fun newArray(size: Int): Array<ErrorMessage?> {
            return arrayOfNulls(size)
        }
    }
}
