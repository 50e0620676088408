/*
 * Models the eligibility-check reply, where Gson fills statusData from the "errors" object and
 * code, status and message are all optional. It parcels with a flag int before statusData and
 * another before code, then two plain strings. The secondary constructor reads these back in write
 * order.
 */
package bd.com.robi.redcube.model.campaign_box.campaign_eligibility_check

import android.os.Parcel
import android.os.Parcelable

import bd.com.robi.redcube.model.campaign_box.status_data.StatusData

import com.google.gson.annotations.SerializedName

data class CampaignEligibilityResponse(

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
     * Reordering any write here without changing the Parcel constructor makes it read flags as
     * values. For example, a message-only instance writes 0, then 0, then a null status, then the
     * message.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (statusData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statusData.writeToParcel(parcel, flags)
        }
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        // Parcel.writeString accepts null and readString returns it, so the strings need no
        // presence flag.
        parcel.writeString(status)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CampaignEligibilityResponse> {
        override fun createFromParcel(parcel: Parcel): CampaignEligibilityResponse {
            return CampaignEligibilityResponse(parcel)
        }

        override fun newArray(size: Int): Array<CampaignEligibilityResponse?> {
            return arrayOfNulls(size)
        }
    }

}
