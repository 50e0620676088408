/*
 * Wraps a status result and a list of error messages together with two booleans, and is filled by
 * Gson and passed as a Parcelable. The defaults let any field be missing: the result and errors
 * become null, and both flags become false. The parcel order is the result, the errors,
 * isSuccessful, then isResult, and the Creator must read them in that order. The nested result and
 * each message write and read themselves through their own writeToParcel and CREATOR.
 */
package feature.simsale.model.svs_unprocess_status

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.svs_error.SvsErrorMessage

import com.google.gson.annotations.SerializedName

data class UnprocessedStatusResponse(

    @SerializedName("result")
    val result: UnprocessedStatusResponseResult? = null,
    @SerializedName("errorMessages")
    val errorMessages: List<SvsErrorMessage>? = null,
    @SerializedName("isSuccessful")
    val isSuccessful: Boolean = false,
    @SerializedName("isResult")
    val isResult: Boolean = false
) : Parcelable {

    // Nullable values are written as a presence flag, followed by their content when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The result's layout is decided by UnprocessedStatusResponseResult, and its CREATOR
            // reads it back from this same position.
            result.writeToParcel(parcel, flags)
        }
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many messages to read, and an empty list
            // writes 1 then 0.
            parcel.writeInt(errorMessages.size)
            for (message in errorMessages) {
                message.writeToParcel(parcel, flags)
            }
        }
        // The booleans come after the nested values here, unlike the order in
        // TransactionSummaryResponse, so the two layouts cannot be swapped.
        parcel.writeInt(if (isSuccessful) 1 else 0)
        parcel.writeInt(if (isResult) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UnprocessedStatusResponse> {
        override fun createFromParcel(parcel: Parcel): UnprocessedStatusResponse {
            // A presence int of 0 gives a null result, and any other value means the nested result
            // follows.
            val result = if (parcel.readInt() == 0) {
                null
            } else {
                UnprocessedStatusResponseResult.CREATOR.createFromParcel(parcel)
            }
            val errorMessages = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SvsErrorMessage>(size)
                repeat(size) {
                    list.add(SvsErrorMessage.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val isSuccessful = parcel.readInt() != 0
            val isResult = parcel.readInt() != 0
            // The arguments are passed in constructor order, which differs from the order they
            // were read in.
            return UnprocessedStatusResponse(result, errorMessages, isSuccessful, isResult)
        }

        override fun newArray(size: Int): Array<UnprocessedStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnprocessedStatusResponse> = Creator()
    }


}
