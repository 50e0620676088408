/*
 * Wraps a server reply that holds a list of ESCHistory records, a list of error messages and two
 * status flags, and makes it Parcelable. writeToParcel hands each list item to that item's own
 * writeToParcel. The Parcel constructor rebuilds the lists through the private companion readers,
 * which hand each item to the item's CREATOR.
 */
package bd.com.robi.redcube.model.e_scratch_card_report

import android.os.Parcel
import android.os.Parcelable

import bd.com.robi.redcube.model.error.ErrorMessage

import com.google.gson.annotations.SerializedName

data class ESCHistoryResponse(
    @SerializedName("result")
    val historyList: List<ESCHistory>? = null,
    @SerializedName("errorMessages")
    val errorMessages: List<ErrorMessage>? = null,
    @SerializedName("isSuccessful")
    val isSuccessful: Boolean = false,
    @SerializedName("isResult")
    val isResult: Boolean = false
) : Parcelable {
    /**
     * The arguments are read in the order writeToParcel wrote them: history list, error messages,
     * then the two booleans, each taken as true when the int is nonzero.
     */
    constructor(parcel: Parcel) : this(
        readHistoryList(parcel),
        readErrorMessages(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag, then its size and items
        if (historyList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(historyList.size)
            for (history in historyList) {
                history.writeToParcel(parcel, flags)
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
        parcel.writeInt(if (isSuccessful) 1 else 0)
        parcel.writeInt(if (isResult) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ESCHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): ESCHistoryResponse {
            return ESCHistoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<ESCHistoryResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * A flag of 0 gives null. Otherwise, for example, flag 1 with size 2 makes two ESCHistory
         * reads, and size 0 returns an empty list, which stays distinct from null.
         */
        private fun readHistoryList(parcel: Parcel): List<ESCHistory>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<ESCHistory>(size)
            for (i in 0 until size) {
                list.add(ESCHistory.CREATOR.createFromParcel(parcel))
            }
            return list
        }

        /**
         * Uses the same layout as readHistoryList. Each ErrorMessage must be read by its CREATOR
         * from exactly the values its writeToParcel produced.
         */
        private fun readErrorMessages(parcel: Parcel): List<ErrorMessage>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<ErrorMessage>(size)
            for (i in 0 until size) {
                list.add(ErrorMessage.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
