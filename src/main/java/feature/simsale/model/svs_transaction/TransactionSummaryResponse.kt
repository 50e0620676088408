/*
 * Holds a transaction summary that Gson fills from JSON by the serialized names, and lets it be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order: the result list, the success flag, the result flag, then the error list. The Creator
 * reads them back in that same order, so any change to one side must be copied to the other. Each
 * Result entry writes its own three strings and is rebuilt by its own CREATOR, which the outer
 * Creator calls once per entry.
 */
package feature.simsale.model.svs_transaction

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.svs_error.SvsErrorMessage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TransactionSummaryResponse(
    @Expose
    @SerializedName("result")
    val result: List<Result>?,
    @Expose
    @SerializedName("isSuccessful")
    val issuccessful: Boolean,
    @Expose
    @SerializedName("isResult")
    val isresult: Boolean,
    @Expose
    @SerializedName("errorMessages")
    val errormessages: List<SvsErrorMessage>?
) : Parcelable {

    // Nullable lists are written as a presence flag, then the size and the items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 then a size of 0, so the reader
        // can tell null from empty; two results write 1, 2, then six strings.
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(result.size)
            for (item in result) {
                // Items follow each other with no per-item marker, so the reader depends on
                // Result.CREATOR reading back exactly the three strings written here.
                item.writeToParcel(parcel, flags)
            }
        }
        // Booleans go into the parcel as ints, 1 for true and 0 for false.
        parcel.writeInt(if (issuccessful) 1 else 0)
        parcel.writeInt(if (isresult) 1 else 0)
        if (errormessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errormessages.size)
            for (message in errormessages) {
                // The bytes for each message come from SvsErrorMessage's own writeToParcel, and
                // the reader hands the parcel to SvsErrorMessage.CREATOR at this same position.
                message.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * One row of the summary, with its type and totals kept as strings as they come from JSON.
     */
    data class Result(
        @Expose
        @SerializedName("transactionType")
        val transactiontype: String,
        @Expose
        @SerializedName("totalSuccess")
        val totalsuccess: String,
        @Expose
        @SerializedName("totalFailed")
        val totalfailed: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(transactiontype)
            parcel.writeString(totalsuccess)
            parcel.writeString(totalfailed)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                // The !! makes a null string in the parcel throw a NullPointerException instead of
                // building a Result with a null field.
                return Result(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Result> = Creator()
        }
    }

    class Creator : Parcelable.Creator<TransactionSummaryResponse> {
        override fun createFromParcel(parcel: Parcel): TransactionSummaryResponse {
            // This mirrors the writer: a 0 gives null, and otherwise a size follows and then that
            // many entries.
            val result = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Result>(size)
                repeat(size) {
                    list.add(Result.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Any nonzero int reads as true.
            val issuccessful = parcel.readInt() != 0
            val isresult = parcel.readInt() != 0
            val errormessages = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<SvsErrorMessage>(size)
                repeat(size) {
                    list.add(SvsErrorMessage.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return TransactionSummaryResponse(result, issuccessful, isresult, errormessages)
        }

        override fun newArray(size: Int): Array<TransactionSummaryResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionSummaryResponse> = Creator()
    }
}
