/*
 * Wraps an API result with its error messages and two status flags; Gson parses it through the
 * serialized names, and it can also be flattened into a Parcel. writeToParcel and CREATOR share
 * one fixed layout: the result, then a presence flag followed by the size and items of the error
 * list, then the two booleans as ints.
 */
package bd.com.robi.redcube.core

import android.os.Parcel
import android.os.Parcelable
import bd.com.robi.redcube.model.error.ErrorMessage
import com.google.gson.annotations.SerializedName

data class BaseApiResponse<T : Parcelable>(
    @SerializedName("result")
    val result: T? = null,
    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,
    @SerializedName("isSuccessful")
    val isSuccessful: Boolean = false,
    @SerializedName("isResult")
    val isResult: Boolean = false

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A two-item error list is written as 1, 2 and then the two items. An empty list is written as
     * 1, 0 and reads back as an empty list rather than null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(result, flags)
        if (errorMessages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(errorMessages.size)
            for (message in errorMessages) {
                message.writeToParcel(out, flags)
            }
        }
        out.writeInt(if (isSuccessful) 1 else 0)
        out.writeInt(if (isResult) 1 else 0)
    }


    /**
     * Kotlin evaluates the constructor arguments left to right, so each read consumes the parcel
     * in the order writeToParcel wrote it.
     */
    companion object CREATOR : Parcelable.Creator<BaseApiResponse<*>> {
        override fun createFromParcel(parcel: Parcel): BaseApiResponse<*> {
            return BaseApiResponse(
                parcel.readParcelable<Parcelable>(BaseApiResponse::class.java.classLoader),
                // A non-zero flag is followed by the list size and the items
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    ArrayList<ErrorMessage>(size).apply {
                        for (i in 0 until size) {
                            add(ErrorMessage.CREATOR.createFromParcel(parcel))
                        }
                    }
                }, parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BaseApiResponse<*>?> {
            return arrayOfNulls(size)
        }
    }
}
