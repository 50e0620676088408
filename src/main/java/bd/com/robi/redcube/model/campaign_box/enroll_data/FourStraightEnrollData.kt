/*
 * Bundles enrollment info with distributorCode and elNumber, mapped to JSON keys for Gson and
 * carried as a Parcelable. The parcel holds a presence flag, then the enrollment info's own fields
 * when the flag is 1, then the two strings. createFromParcel reads them back in that same order.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FourStraightEnrollData(
        @SerializedName("enrollment_info")
        val enrollmentInfo: FourStraightEnrollmentInfo? = null,
        @SerializedName("distributor_code")
        val distributorCode: String? = "",
        @SerializedName("el_number")
        val elNumber: String? = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // 0 marks a missing enrollment info object, 1 means it follows
        if (this.enrollmentInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.enrollmentInfo.writeToParcel(out, i)
        }
        out.writeString(this.distributorCode)
        out.writeString(this.elNumber)
    }

    companion object CREATOR : Parcelable.Creator<FourStraightEnrollData> {
        override fun createFromParcel(parcel: Parcel) = FourStraightEnrollData(
                enrollmentInfo = if (parcel.readInt() == 0) null else parcelableCreator<FourStraightEnrollmentInfo>().createFromParcel(parcel),
                distributorCode = parcel.readString(),
                elNumber = parcel.readString()
        )

        override fun newArray(i: Int): Array<FourStraightEnrollData?> = arrayOfNulls(i)
    }
}
