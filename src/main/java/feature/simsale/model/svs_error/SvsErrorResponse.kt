/*
 * Wraps the list of error entries found under the JSON key errorMessages; when that key is absent,
 * the list stays null. Parcelling writes a presence flag, then the size, then each entry through
 * its own writeToParcel. The parcel constructor reads them back in the same order, so a null list
 * and an empty list stay distinct.
 */
package feature.simsale.model.svs_error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SvsErrorResponse(
    @SerializedName("errorMessages")
    val errorMessages: List<SvsErrorMessage>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // a zero flag marks a null list, otherwise the size and the elements follow
        if (parcel.readInt() == 0) {
            null
        } else {
            // Entries are stored back to back with no separators, so each read must consume
            // exactly what its write produced; for example, two entries are stored as 1, 2, entry,
            // entry.
            val size = parcel.readInt()
            val list = ArrayList<SvsErrorMessage>(size)
            repeat(size) {
                list.add(SvsErrorMessage.CREATOR.createFromParcel(parcel))
            }
            list
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorMessages.size)
            // The caller's flags are passed unchanged to each entry.
            for (message in errorMessages) {
                message.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SvsErrorResponse> {
        override fun createFromParcel(parcel: Parcel): SvsErrorResponse {
            return SvsErrorResponse(parcel)
        }

        override fun newArray(size: Int): Array<SvsErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
