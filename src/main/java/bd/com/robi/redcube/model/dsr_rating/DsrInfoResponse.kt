/*
 * Wraps an optional DsrInfo result, a list of error messages that may contain nulls, and two
 * optional Boolean flags, as read by Gson and passed through a Parcel. writeToParcel writes every
 * value behind a 0/1 presence marker and nests DsrInfo and ErrorMessage by calling their own
 * writeToParcel. The Creator reads the same sequence through their CREATOR fields. The stream
 * stays aligned only while those nested classes read exactly what they write.
 */
package bd.com.robi.redcube.model.dsr_rating

import android.os.Parcel
import android.os.Parcelable

import bd.com.robi.redcube.model.error.ErrorMessage

import com.google.gson.annotations.SerializedName

data class DsrInfoResponse(
    @SerializedName("result") val result: DsrInfo? = null,
    @SerializedName("errorMessages") val errorMessages: List<ErrorMessage?>? = null,
    @SerializedName("isSuccessful") val isSuccessful: Boolean?= null,
    @SerializedName("isResult") val isResult: Boolean?= null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested record is written inline into the same parcel, so its reader must be
            // called directly at this same position.
            result.writeToParcel(parcel, flags)
        }
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is written as flag 1, then its size, then a flag and body for each element;
            // for example, [m, null] writes 1, 2, 1, m's fields, 0.
            parcel.writeInt(errorMessages.size)
            for (message in errorMessages) {
                if (message == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    message.writeToParcel(parcel, flags)
                }
            }
        }
        if (isSuccessful == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans take two ints, a presence flag and then 1 for true or 0 for false: true
            // becomes 1,1, false becomes 1,0 and null a single 0.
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

    class Creator : Parcelable.Creator<DsrInfoResponse> {
        override fun createFromParcel(parcel: Parcel): DsrInfoResponse {
            val result = if (parcel.readInt() == 0) null else DsrInfo.CREATOR.createFromParcel(parcel)
            val errorMessages: ArrayList<ErrorMessage?>?
            if (parcel.readInt() == 0) {
                errorMessages = null
            } else {
                // This size drives the loop. An empty list was written with size 0, so the loop
                // runs zero times and an empty, non-null list comes back.
                val size = parcel.readInt()
                errorMessages = ArrayList(size)
                var index = 0
                while (index != size) {
                    // Each element's own flag decides between null and an ErrorMessage read
                    // through its CREATOR, so nulls inside the list are preserved.
                    errorMessages.add(if (parcel.readInt() == 0) null else ErrorMessage.CREATOR.createFromParcel(parcel))
                    index++
                }
            }
            // Any nonzero value after the presence flag reads as true.
            val isSuccessful = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isResult = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return DsrInfoResponse(result, errorMessages, isSuccessful, isResult)
        }

        override fun newArray(size: Int): Array<DsrInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DsrInfoResponse> = Creator()
    }


}
