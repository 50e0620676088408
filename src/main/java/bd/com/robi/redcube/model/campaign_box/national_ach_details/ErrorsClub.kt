/*
 * Holds a message and status pair parsed by Gson, the type NationalAchClubWiseDetailsResponse
 * nests as its errors field, and parcels both as strings.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ErrorsClub(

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

    class Creator : Parcelable.Creator<ErrorsClub> {
        override fun createFromParcel(parcel: Parcel): ErrorsClub {
            // The first read becomes message and the second status, mirroring writeToParcel.
            return ErrorsClub(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ErrorsClub?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorsClub> = Creator()
    }
}
