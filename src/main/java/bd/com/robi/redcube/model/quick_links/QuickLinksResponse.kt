/*
 * Wraps a Gson-parsed list of quick links together with optional error messages and success flags,
 * and makes the whole response Parcelable. writeToParcel writes the result count, then each
 * QuickLinks through its own writeToParcel, then the error list and two Booleans, each behind a
 * 0/1 presence flag. createFromParcel reads the same sequence back in the same order. QuickLinks
 * and ErrorMessage own the layout of their elements, so changing either class's parcel format
 * changes this one too.
 */
package bd.com.robi.redcube.model.quick_links

import android.os.Parcel
import android.os.Parcelable
import bd.com.robi.redcube.model.error.ErrorMessage
import com.google.gson.annotations.SerializedName

data class QuickLinksResponse(
    @SerializedName("result") val result: List<QuickLinks> = emptyList(),
    @SerializedName("errorMessages") val errorMessages: List<ErrorMessage>? = null,
    @SerializedName("isSuccessful") val isSuccessful: Boolean? = null,
    @SerializedName("isResult") val isResult: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size is written first so the reader knows how many elements to read; an empty list
        // writes just 0.
        parcel.writeInt(result.size)
        for (links in result) {
            links.writeToParcel(parcel, flags)
        }
        // Nullable values are written as a presence flag followed by the value
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorMessages.size)
            for (message in errorMessages) {
                message.writeToParcel(parcel, flags)
            }
        }
        if (isSuccessful == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSuccessful) 1 else 0)
        }
        if (isResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isResult) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickLinksResponse> {
        override fun createFromParcel(parcel: Parcel): QuickLinksResponse {
            val resultSize = parcel.readInt()
            val result = ArrayList<QuickLinks>(resultSize)
            var i = 0
            // Loops until the count read at the start is reached; with a count of 0 the body never
            // runs and result stays empty.
            while (i != resultSize) {
                result.add(QuickLinks.CREATOR.createFromParcel(parcel))
                i++
            }
            val errorMessages: ArrayList<ErrorMessage>?
            if (parcel.readInt() == 0) {
                errorMessages = null
            } else {
                val errorSize = parcel.readInt()
                errorMessages = ArrayList(errorSize)
                var j = 0
                while (j != errorSize) {
                    errorMessages.add(ErrorMessage.CREATOR.createFromParcel(parcel))
                    j++
                }
            }
            // Each non-null Boolean takes two ints. For example, flag 1 followed by 0 gives false,
            // while a lone flag of 0 gives null and uses only one int.
            val isSuccessful = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isResult = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return QuickLinksResponse(result, errorMessages, isSuccessful, isResult)
        }

        override fun newArray(size: Int): Array<QuickLinksResponse?> {
            return arrayOfNulls(size)
        }
    }
}
