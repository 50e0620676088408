/*
 * Models a report reply with an optional list of report items, optional error messages and two
 * optional flags, filled by Gson and moved between components as a Parcelable. writeToParcel lays
 * the four fields out in declaration order, and createFromParcel reads them back in that same
 * order, so a new field must go in at the same spot in both. Items and messages are written by
 * their own writeToParcel and rebuilt by their own CREATOR.
 */
package bd.com.robi.redcube.model.c2c_report

import android.os.Parcel
import android.os.Parcelable
import bd.com.robi.redcube.model.error.ErrorMessage
import com.google.gson.annotations.SerializedName

data class C2CReportResponse(
    @SerializedName("result")
    val result: List<C2CReportResponseItem>? = null,
    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,
    @SerializedName("isSuccessful")
    val isSuccessful: Boolean? = null,
    @SerializedName("isResult")
    val isResult: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A list goes out as the flag 1, then its size, then each element in order; an empty
            // list gives 1, 0 and no elements, which reads back as an empty list rather than null.
            parcel.writeInt(result.size)
            for (item in result) {
                item.writeToParcel(parcel, flags)
            }
        }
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

    companion object CREATOR : Parcelable.Creator<C2CReportResponse> {
        override fun createFromParcel(parcel: Parcel): C2CReportResponse {
            val result = if (parcel.readInt() == 0) {
                null
            } else {
                // The stored size says how many element reads follow; for example, a stored 3
                // makes three createFromParcel calls on the item creator, each consuming one
                // item's fields.
                val size = parcel.readInt()
                val list = ArrayList<C2CReportResponseItem>(size)
                repeat(size) {
                    list.add(C2CReportResponseItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val errorMessages = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ErrorMessage>(size)
                repeat(size) {
                    list.add(ErrorMessage.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val isSuccessful = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isResult = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return C2CReportResponse(result, errorMessages, isSuccessful, isResult)
        }

        override fun newArray(size: Int): Array<C2CReportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
