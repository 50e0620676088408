/*
 * Carries an API reply whose JSON "errors" object becomes a StatusData, alongside an optional
 * numeric code, status and message, and lets it travel between Android components as a Parcelable.
 * writeToParcel emits the fields in the order statusData, code, status, message, and the Parcel
 * constructor reads them back in that same order. CREATOR passes each incoming parcel to that
 * constructor.
 */
package bd.com.robi.redcube.model.campaign_box

import android.os.Parcel
import android.os.Parcelable

import bd.com.robi.redcube.model.campaign_box.status_data.StatusData

import com.google.gson.annotations.SerializedName

data class StatusOnlyApiResponse(

    @SerializedName("errors")
    val statusData: StatusData? = null,

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("message")
    val message: String? = null,

    ) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else StatusData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()
    )

    /**
     * For example, a null statusData with code 200 writes 0, then 1 and 200, then the two strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (statusData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // StatusData's own fields sit inline after its flag, so any mismatch in its parceling
            // shifts every later read.
            statusData.writeToParcel(parcel, flags)
        }
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(status)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StatusOnlyApiResponse> {
        override fun createFromParcel(parcel: Parcel): StatusOnlyApiResponse {
            return StatusOnlyApiResponse(parcel)
        }

        override fun newArray(size: Int): Array<StatusOnlyApiResponse?> {
            return arrayOfNulls(size)
        }
    }

}
