/*
 * Carries a message and status pair parsed by Gson and makes it Parcelable by writing both as
 * strings.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Errors(

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Errors> {
        /**
         * Reads follow the write order, message then status; swapping them would put the status
         * text into message.
         */
        override fun createFromParcel(parcel: Parcel): Errors {
            return Errors(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Errors?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Errors> = Creator()
    }
}
