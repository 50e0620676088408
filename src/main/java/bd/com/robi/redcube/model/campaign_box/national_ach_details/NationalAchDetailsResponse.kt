/*
 * Wraps optional achievement details and optional errors, and makes the pair Parcelable.
 * writeToParcel writes a presence flag for each field and, when the field is present, calls that
 * field's own writeToParcel. The secondary constructor reads the same flags and hands the shared
 * parcel to the matching CREATOR, which reads the nested object from the current position.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NationalAchDetailsResponse(
    @SerializedName("data")
    val data: TcAchievementDetails? = null,
    @SerializedName("errors")
    val errors: Errors? = null,

    ) : Parcelable {
    // Each nullable value is preceded by an int flag: 0 = null, 1 = present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TcAchievementDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Errors.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * The order must stay data, then errors, to mirror the constructor; for example, data present
     * and errors null writes 1, the details payload, then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            errors.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NationalAchDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): NationalAchDetailsResponse {
            return NationalAchDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<NationalAchDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
