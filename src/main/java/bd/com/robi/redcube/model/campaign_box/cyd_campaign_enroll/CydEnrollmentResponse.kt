package bd.com.robi.redcube.model.campaign_box.cyd_campaign_enroll

import android.os.Parcel
import android.os.Parcelable
import bd.com.robi.redcube.model.campaign_box.status_data.StatusData
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields from a JSON response, and the "errors" key is mapped onto statusData;
 * any key that is absent leaves its field null.
 */
data class CydEnrollmentResponse(

    @field:SerializedName("data")
    val data: List<String>? = null,

    @field:SerializedName("errors")
    val statusData: StatusData? = null,

    @field:SerializedName("code")
    val code: Int? = null,

    @field:SerializedName("status")
    val status: String? = null,

    @field:SerializedName("message")
    val message: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A null list is written so that createStringArrayList reads it back as null.
            writeStringList(data)
            // Nullable values are preceded by a presence flag
            if (statusData == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // StatusData writes its fields straight into this parcel, so the next write
                // follows them.
                statusData.writeToParcel(this, flags)
            }
            if (code == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(code)
            }
            writeString(status)
            writeString(message)
        }
    }

    class Creator : Parcelable.Creator<CydEnrollmentResponse> {
        /**
         * Reads must follow the exact write order: list, flag and StatusData, flag and code,
         * status, message; any mismatch shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): CydEnrollmentResponse = CydEnrollmentResponse(
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else StatusData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CydEnrollmentResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CydEnrollmentResponse> = Creator()
    }

}
