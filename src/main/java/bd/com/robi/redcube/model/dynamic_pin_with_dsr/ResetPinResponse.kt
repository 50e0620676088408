/*
 * Holds a PIN reset response that Gson fills from the keys result, errorMessages, isSuccessful and
 * isResult, and implements Parcelable. writeToParcel writes a presence int before each nullable
 * field and then that field's payload. The Parcel constructor reads the same sequence in the same
 * order and hands nested Result and ErrorMessage entries to their own creators.
 */
package bd.com.robi.redcube.model.dynamic_pin_with_dsr

import android.os.Parcel
import android.os.Parcelable
import bd.com.robi.redcube.model.error.ErrorMessage
import com.google.gson.annotations.SerializedName

data class ResetPinResponse(
    @SerializedName("result")
    val result: Result? = null,

    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,

    @SerializedName("isSuccessful")
    val isSuccessful: Boolean? = null,

    @SerializedName("isResult")
    val isResult: Boolean? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // The count written before the entries decides how many ErrorMessage objects are read.
            // For example, a stored 2 reads exactly two. An empty list reads none but still
            // produces a non-null empty list.
            val size = parcel.readInt()
            val list = ArrayList<ErrorMessage>(size)
            for (index in 0 until size) {
                list.add(ErrorMessage.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements because the entries follow one after another with
            // nothing marking the end of the list.
            parcel.writeInt(errorMessages.size)
            for (message in errorMessages) {
                message.writeToParcel(parcel, flags)
            }
        }
        if (isSuccessful == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans are written as ints, 1 for true and 0 for false. The reader turns any
            // nonzero value back into true.
            parcel.writeInt(if (isSuccessful) 1 else 0)
        }
        if (isResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isResult) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResetPinResponse> {
        override fun createFromParcel(parcel: Parcel): ResetPinResponse {
            return ResetPinResponse(parcel)
        }

        override fun newArray(size: Int): Array<ResetPinResponse?> {
            return arrayOfNulls(size)
        }
    }
}
