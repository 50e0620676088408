/*
 * Holds the code, heading, message and status strings of a remove-parent response read from JSON,
 * and makes them Parcelable as four strings in a fixed order.
 */
package bd.com.robi.redcube.model.parent_account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemoveParentResult(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("heading")
    val heading: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: String? = null

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RemoveParentResult> {
        override fun createFromParcel(parcel: Parcel): RemoveParentResult {
            return RemoveParentResult(parcel)
        }

        override fun newArray(size: Int): Array<RemoveParentResult?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them; writeString keeps null
     * values, so absent JSON fields stay null after the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            writeString(code)
            writeString(heading)
            writeString(message)
            writeString(status)
        }
    }
}
