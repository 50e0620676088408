/*
 * Wraps a Gson-parsed response holding an optional data payload and an optional ErrorsClub.
 * writeToParcel writes each nested object inline into the same parcel through that object's own
 * writeToParcel, and createFromParcel rebuilds it through that type's CREATOR.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NationalAchClubWiseDetailsResponse(

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("errors")
    val errors: ErrorsClub? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested object is preceded by a presence flag (0 = null, 1 = present)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Data.CREATOR must read back exactly what this call writes, or the errors flag that
            // follows will be read from the wrong position.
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

    class Creator : Parcelable.Creator<NationalAchClubWiseDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): NationalAchClubWiseDetailsResponse {
            // Kotlin evaluates arguments left to right, so the data flag and body are read before
            // the errors flag. For example, the sequence 0, 1, message, status yields a null data
            // and a filled errors.
            return NationalAchClubWiseDetailsResponse(
                if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) ErrorsClub.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<NationalAchClubWiseDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NationalAchClubWiseDetailsResponse> = Creator()
    }
}
