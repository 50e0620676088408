/*
 * Wraps a campaign API response: a payload, status data taken from the errors key, a numeric code,
 * a status and a message. The parcel layout is the payload, a flag and the status data, a flag and
 * the code, then the two strings, and CREATOR reads them back in that order.
 */
package bd.com.robi.redcube.core

import android.os.Parcel
import android.os.Parcelable
import bd.com.robi.redcube.model.campaign_box.status_data.StatusData
import com.google.gson.annotations.SerializedName

data class BaseCampaignApiResponse<T : Parcelable>(
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("errors")
    val statusData: StatusData? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("message")
    val message: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(data, flags)
        if (statusData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            statusData.writeToParcel(out, flags)
        }
        // The flag keeps null apart from zero: null writes 0, while a code of 0 writes 1 then 0
        // and reads back as 0.
        if (code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(code)
        }
        out.writeString(status)
        out.writeString(message)
    }


    companion object CREATOR : Parcelable.Creator<BaseCampaignApiResponse<*>> {
        override fun createFromParcel(parcel: Parcel): BaseCampaignApiResponse<*> {
            // Arguments are evaluated left to right, matching the write order. The flag, not the
            // value after it, decides whether a code is read.
            return BaseCampaignApiResponse(
                parcel.readParcelable<Parcelable>(BaseCampaignApiResponse::class.java.classLoader),
                parcel.readInt().takeIf { it != 0 }?.let {
                    StatusData.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().takeIf { it != 0 }?.let { code ->
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaseCampaignApiResponse<*>?> {
            return arrayOfNulls(size)
        }
    }
}
