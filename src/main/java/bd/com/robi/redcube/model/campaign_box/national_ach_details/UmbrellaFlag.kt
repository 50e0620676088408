/*
 * Pairs a string payload with an optional integer status. They are parcelled as the string
 * followed by a flagged int, and the secondary constructor reads them back in that order.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UmbrellaFlag(

    @SerializedName("data")
    val data: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    ) : Parcelable {
    // The status is preceded by an int flag: 0 = null, 1 = present
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
        // The flag separates a null status from any real value, including 0; for example, status 3
        // writes 1 then 3, while null writes only 0.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UmbrellaFlag> {
        override fun createFromParcel(parcel: Parcel): UmbrellaFlag {
            return UmbrellaFlag(parcel)
        }

        override fun newArray(size: Int): Array<UmbrellaFlag?> {
            return arrayOfNulls(size)
        }
    }
}
