/*
 * Carries the code, heading, message and status strings of a resend-SMS reply, which Gson parses
 * and which Android passes between components as a Parcelable.
 */
package bd.com.robi.redcube.model.e_scratch_card_report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResendSmsResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel wrote them, and each may come back null,
     * matching the nullable properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes code, heading, message and status in that order; changing the order here without
     * changing the constructor would swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(heading)
        parcel.writeString(message)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResendSmsResponse> {
        override fun createFromParcel(parcel: Parcel): ResendSmsResponse {
            return ResendSmsResponse(parcel)
        }

        override fun newArray(size: Int): Array<ResendSmsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
