/*
 * Wraps an enrollment reply: a list of strings plus an optional Errors object, parsed by Gson and
 * carried as a Parcelable. The Errors fields are written inline after a presence flag, so reading
 * must take the list, then the flag, then the nested fields.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EnrollmentResponse(
        @SerializedName("data")
        val data: List<String>? = null,
        @SerializedName("errors")
        val errors: Errors? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // A null list is recorded distinctly, so createStringArrayList returns null again rather
        // than an empty list.
        out.writeStringList(this.data)
        // 0 marks a missing errors object, 1 means it follows
        if (this.errors == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.errors.writeToParcel(out, i)
        }
    }

    companion object CREATOR : Parcelable.Creator<EnrollmentResponse> {
        /**
         * The flag read must follow the list read, since the flag sits between the list and the
         * nested fields.
         */
        override fun createFromParcel(parcel: Parcel) = EnrollmentResponse (
                data = parcel.createStringArrayList(),
                errors = if (parcel.readInt() == 0) null else Errors.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(i: Int): Array<EnrollmentResponse?> = arrayOfNulls(i)
    }
}
