/*
 * Wraps the outcome of a notification request: the NotificationData records, any ErrorMessage
 * entries and two nullable success flags, all mapped by Gson from JSON. For parcelling,
 * writeToParcel emits each field in declaration order and appends each element's own writeToParcel
 * output. The parcel constructor reads them back in the same order through each element type's
 * CREATOR. Nothing in the stream marks where one element ends, so reading depends on every element
 * layout being read exactly as it was written.
 */
package bd.com.robi.redcube.model.notification

import android.os.Parcel
import android.os.Parcelable

import bd.com.robi.redcube.model.error.ErrorMessage

import com.google.gson.annotations.SerializedName

data class NotificationResponse(

    @SerializedName("result") val result: List<NotificationData>? = null,
    @SerializedName("errorMessages") val errorMessages: List<ErrorMessage>? = null,
    @SerializedName("isSuccessful") val isSuccessful: Boolean? = null,
    @SerializedName("isResult") val isResult: Boolean? = null

) : Parcelable {
    // Nullable values are preceded by a flag int: 0 for null, 1 for a present value;
    // lists then carry their size followed by the elements
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<NotificationData>(size).apply {
                // Elements are read back one by one in write order: a list of two writes 1, then
                // 2, then two NotificationData layouts, and this loop runs twice.
                repeat(size) { add(NotificationData.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ErrorMessage>(size).apply {
                repeat(size) { add(ErrorMessage.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val result = this.result
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to consume; an empty
            // list writes 1 then 0 and reads back as an empty list, not as null.
            parcel.writeInt(result.size)
            for (data in result) {
                data.writeToParcel(parcel, flags)
            }
        }
        val errorMessages = this.errorMessages
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorMessages.size)
            for (message in errorMessages) {
                message.writeToParcel(parcel, flags)
            }
        }
        val isSuccessful = this.isSuccessful
        if (isSuccessful == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSuccessful) 1 else 0)
        }
        val isResult = this.isResult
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

    companion object CREATOR : Parcelable.Creator<NotificationResponse> {
        override fun createFromParcel(parcel: Parcel): NotificationResponse {
            return NotificationResponse(parcel)
        }

        override fun newArray(size: Int): Array<NotificationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
