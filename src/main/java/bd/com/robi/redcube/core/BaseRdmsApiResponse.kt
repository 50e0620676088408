/*
 * Wraps an RDMS API response in which the data key fills result and the success key fills
 * isSuccessful, alongside error messages, a status and an optional code. The parcel layout is the
 * result, the flagged error list, success as an int, the status string, then the flagged code.
 * CREATOR must read those fields in exactly that order.
 */
package bd.com.robi.redcube.core

import android.os.Parcel
import android.os.Parcelable
import bd.com.robi.redcube.model.error.ErrorMessage
import com.google.gson.annotations.SerializedName

data class BaseRdmsApiResponse<T : Parcelable>(
    @SerializedName("data")
    val result: T? = null,
    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,
    @SerializedName("success")
    val isSuccessful: Boolean = false,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("code")
    val code: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An empty error list writes 1 then 0 and reads back as an empty list, not null.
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
        out.writeString(status)
        // Null writes just 0, while 200 writes 1 then 200. Reading checks the flag, so a code of 0
        // comes back as 0.
        if (code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(code)
        }
    }


    companion object CREATOR : Parcelable.Creator<BaseRdmsApiResponse<*>> {
        /**
         * Constructor arguments are evaluated left to right, so the reads follow the write order.
         * Swapping the status read with the code flag read would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel): BaseRdmsApiResponse<*> {
            return BaseRdmsApiResponse(
                parcel.readParcelable<Parcelable>(BaseRdmsApiResponse::class.java.classLoader),
                // A non-zero flag is followed by the list size and the items
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    ArrayList<ErrorMessage>(size).apply {
                        for (i in 0 until size) {
                            add(ErrorMessage.CREATOR.createFromParcel(parcel))
                        }
                    }
                }, parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { code ->
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<BaseRdmsApiResponse<*>?> {
            return arrayOfNulls(size)
        }
    }
}
