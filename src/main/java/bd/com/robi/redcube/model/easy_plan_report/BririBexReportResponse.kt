/*
 * Holds a report response (a list of BririBexReport entries, error messages and two optional
 * flags), mapped from JSON by Gson names and passed between Android components through a Parcel.
 * writeToParcel and the Parcel constructor must mirror each other exactly. Every field starts with
 * a 0/1 presence int; lists then give a count and their elements, and booleans give a 0/1 value.
 * Reading in any other order shifts every later field.
 */
package bd.com.robi.redcube.model.easy_plan_report

import android.os.Parcel
import android.os.Parcelable

import bd.com.robi.redcube.model.error.ErrorMessage

import com.google.gson.annotations.SerializedName

data class BririBexReportResponse(
    @SerializedName("result") val result: List<BririBexReport>? = null,
    @SerializedName("errorMessages") val errorMessages: List<ErrorMessage>? = null,
    @SerializedName("isSuccessful") val isSuccessful: Boolean? = null,
    @SerializedName("isResult") val isResult: Boolean? = null,
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. For example, the ints and entries 1, 2,
     * report, report, 0, 1, 1, 0 give two reports, null errorMessages, isSuccessful true and
     * isResult null.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ArrayList<BririBexReport>().apply {
                repeat(parcel.readInt()) {
                    // Each element reads its own fields from the same parcel, so BririBexReport's
                    // reader and writer must agree as well.
                    add(BririBexReport.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else ArrayList<ErrorMessage>().apply {
                repeat(parcel.readInt()) {
                    add(ErrorMessage.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 marker means null. An empty list writes 1 and then a count of 0, so it comes back as
        // an empty list, not as null.
        if (this.result == null) out.writeInt(0)
        else {
            out.writeInt(1)
            // Count goes before the elements so the reader knows how many BririBexReport entries
            // to pull back.
            out.writeInt(this.result.size)
            this.result.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (this.errorMessages == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(this.errorMessages.size)
            this.errorMessages.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // Booleans take two ints, a presence marker and then the value, so null, false and true
        // stay distinct.
        if (this.isSuccessful == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (this.isSuccessful) 1 else 0)
        }
        if (this.isResult == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (this.isResult) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BririBexReportResponse> {
        override fun createFromParcel(parcel: Parcel): BririBexReportResponse {
            return BririBexReportResponse(parcel)
        }

        override fun newArray(size: Int): Array<BririBexReportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
