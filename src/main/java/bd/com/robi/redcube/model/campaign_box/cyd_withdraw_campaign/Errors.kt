package bd.com.robi.redcube.model.campaign_box.cyd_withdraw_campaign

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2

/**
 * Error payload carried inside the withdraw response; both fields are nullable strings.
 */
data class Errors(
    @c_2("message")
    val message: String? = null,
    @c_2("status")
    val status: String? = null
) : Parcelable {

    /**
     * Written inline by the response, so field order here must stay in step with createFromParcel
     * below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Errors> {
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
}
