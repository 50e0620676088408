/*
 * Models a transaction-history reply that Gson fills from JSON, with SerializedName mapping each
 * JSON key to a property, and makes the whole object tree Parcelable so it can be passed through
 * an Intent or Bundle. The top-level response holds an optional Result, two flags and optional
 * error messages; Result holds optional lists of Summary and Details rows. Each writeToParcel is
 * paired with a reader that consumes values in exactly the same order. Nested objects are written
 * inline through the child's writeToParcel and read back through the child's CREATOR, so
 * reordering or retyping a field on one side only shifts every value after it.
 */
package feature.simsale.model.svs_transaction

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.svs_error.SvsErrorMessage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only result has a default. The two Boolean flags are non-null, and errormessages may be null.
 */
data class TransactionHistoryResponse(
    @Expose
    @SerializedName("result")
    val result: Result? = null,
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
    /**
     * Container for the two row lists. Either list may be absent, and the parcel format keeps an
     * absent list distinct from an empty one.
     */
    data class Result(
        @Expose
        @SerializedName("summary")
        val summary: List<Summary>?,
        @Expose
        @SerializedName("details")
        val details: List<Details>?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each list is written as a presence flag, then its size and items
            if (summary == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count goes before the items so the reader knows how many to read. For
                // example, two summaries and null details write 1, 2, the two Summary payloads,
                // then a single 0; an empty details list would instead write 1, 0.
                parcel.writeInt(summary.size)
                for (item in summary) {
                    item.writeToParcel(parcel, flags)
                }
            }
            if (details == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(details.size)
                for (item in details) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * Returns 0 because no field holds a file descriptor. The other describeContents overrides
         * do the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                var summary: ArrayList<Summary>? = null
                // Checks the presence flag first. Zero leaves the list null, and any other value
                // means a size and that many items follow.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    summary = ArrayList(size)
                    repeat(size) {
                        // Summary payloads carry no type tag or length, so each read must consume
                        // exactly the values that Summary.writeToParcel wrote.
                        summary.add(Summary.CREATOR.createFromParcel(parcel))
                    }
                }
                var details: ArrayList<Details>? = null
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    details = ArrayList(size)
                    repeat(size) {
                        details.add(Details.CREATOR.createFromParcel(parcel))
                    }
                }
                // Returns the ArrayLists through the List-typed properties; null stays null, so
                // the round trip keeps the distinction between absent and empty.
                return Result(summary, details)
            }

            /**
             * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
             * requires. The other newArray overrides behave the same way.
             */
            override fun newArray(size: Int): Array<Result?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One transaction row. Only msisdn and errordetails are nullable, and the parcel format
     * depends on that split.
     */
    data class Details(
        @Expose
        @SerializedName("id")
        val id: Int,
        @Expose
        @SerializedName("processid")
        val processid: Int,
        @Expose
        @SerializedName("processname")
        val processname: String,
        @Expose
        @SerializedName("imsi")
        val imsi: String,
        @Expose
        @SerializedName("msisdn")
        val msisdn: String?,
        @Expose
        @SerializedName("brand")
        val brand: String,
        @Expose
        @SerializedName("requestdate")
        val requestdate: Long = 0L,
        @Expose
        @SerializedName("idtype")
        val idtype: Int,
        @Expose
        @SerializedName("idtypevalue")
        val idtypevalue: String,
        @Expose
        @SerializedName("retailercoderobi")
        val retailercoderobi: String,
        @Expose
        @SerializedName("retaileR_MSISDN_AIRTEL")
        val retailerMsisdnAirtel: String,
        @Expose
        @SerializedName("retaileR_MSISDN_ROBI")
        val retailerMsisdnRobi: String,
        @Expose
        @SerializedName("retailercodeairtel")
        val retailercodeairtel: String,
        @Expose
        @SerializedName("nlltransactionid")
        val nlltransactionid: String,
        @Expose
        @SerializedName("errorcode")
        val errorcode: String,
        @Expose
        @SerializedName("errordetails")
        val errordetails: String?,
        @Expose
        @SerializedName("status")
        val status: String
    ) : Parcelable {
        // Reads the seventeen values in the same order that writeToParcel writes them. The !! on
        // each non-null String throws NullPointerException if the parcel holds null at that
        // position. Only msisdn and errordetails are read without it.
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(processid)
            parcel.writeString(processname)
            parcel.writeString(imsi)
            parcel.writeString(msisdn)
            parcel.writeString(brand)
            // requestdate is the only 64-bit value, written seventh, so the reader must use
            // readLong at that position to stay aligned.
            parcel.writeLong(requestdate)
            parcel.writeInt(idtype)
            parcel.writeString(idtypevalue)
            parcel.writeString(retailercoderobi)
            parcel.writeString(retailerMsisdnAirtel)
            parcel.writeString(retailerMsisdnRobi)
            parcel.writeString(retailercodeairtel)
            parcel.writeString(nlltransactionid)
            parcel.writeString(errorcode)
            parcel.writeString(errordetails)
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Delegates to the Parcel constructor, which holds the field order for reading.
        companion object CREATOR : Parcelable.Creator<Details> {
            override fun createFromParcel(parcel: Parcel): Details {
                return Details(parcel)
            }

            override fun newArray(size: Int): Array<Details?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Per-process counts with three Int fields named airtel, robi and both. processname is the
     * only String.
     */
    data class Summary(
        @Expose
        @SerializedName("processId")
        val processid: Int,
        @Expose
        @SerializedName("processName")
        val processname: String,
        @Expose
        @SerializedName("airtel")
        val airtel: Int,
        @Expose
        @SerializedName("robi")
        val robi: Int,
        @Expose
        @SerializedName("both")
        val both: Int
    ) : Parcelable {
        /**
         * Reads four Ints and one String in the order writeToParcel uses. A null processname in
         * the parcel throws at the !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(processid)
            parcel.writeString(processname)
            parcel.writeInt(airtel)
            parcel.writeInt(robi)
            parcel.writeInt(both)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Summary> {
            override fun createFromParcel(parcel: Parcel): Summary {
                return Summary(parcel)
            }

            override fun newArray(size: Int): Array<Summary?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Result is written inline after its flag with no class marker, so createFromParcel
            // must call Result.CREATOR right after reading a nonzero flag.
            result.writeToParcel(parcel, flags)
        }
        // Booleans are stored as Ints, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        parcel.writeInt(if (issuccessful) 1 else 0)
        parcel.writeInt(if (isresult) 1 else 0)
        if (errormessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errormessages.size)
            for (message in errormessages) {
                // Delegates each message's layout to SvsErrorMessage, whose CREATOR must read back
                // what its writeToParcel writes.
                message.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): TransactionHistoryResponse {
            // Reads the flag and then the Result payload only when the flag is nonzero. For
            // example, a leading 0 gives a null result and the next Int is taken as issuccessful.
            val result = if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel)
            val issuccessful = parcel.readInt() != 0
            val isresult = parcel.readInt() != 0
            var errormessages: ArrayList<SvsErrorMessage>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                errormessages = ArrayList(size)
                repeat(size) {
                    // Builds each message from the parcel in turn. After size items, the parcel
                    // position sits at the end of this object's data.
                    errormessages.add(SvsErrorMessage.CREATOR.createFromParcel(parcel))
                }
            }
            return TransactionHistoryResponse(result, issuccessful, isresult, errormessages)
        }

        override fun newArray(size: Int): Array<TransactionHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
