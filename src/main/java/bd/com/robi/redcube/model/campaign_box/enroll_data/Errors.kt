/*
 * Carries a message and a status string from a JSON reply across a Parcel. It is also written
 * inline inside the EnrollmentResponse parcel, so its two writes and two reads must stay in step.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Errors(
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("status")
        val status: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(this.message)
        out.writeString(this.status)
    }

    companion object CREATOR : Parcelable.Creator<Errors> {
        /**
         * Reads message then status, matching writeToParcel; a null in either comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = Errors(
                message = parcel.readString(),
                status = parcel.readString()
        )

        override fun newArray(i: Int): Array<Errors?> = arrayOfNulls(i)
    }
}
