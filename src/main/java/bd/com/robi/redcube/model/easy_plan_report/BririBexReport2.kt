/*
 * Holds one transaction record that Gson fills from JSON and that can be passed through an Android
 * Parcel. writeToParcel writes the six properties in declaration order, and the private
 * constructor reads them back in the same order with no presence flags. The strings carry null
 * through writeString/readString. transactionAmount is a non-null Double, so it is written
 * directly.
 */
package bd.com.robi.redcube.model.easy_plan_report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BririBexReport2(

	@field:SerializedName("transactionType")
	val transactionType: String? = null,

	@field:SerializedName("senderMsisdn")
	val senderMsisdn: String? = null,

	@field:SerializedName("transactionDateTime")
	val transactionDateTime: String? = null,

	@field:SerializedName("transactionStatus")
	val transactionStatus: String? = null,

	@field:SerializedName("transactionAmount")
	val transactionAmount: Double = 0.0,

	@field:SerializedName("receiverMsisdn")
	val receiverMsisdn: String? = null
):Parcelable {
    /**
     * The reads mirror writeToParcel one for one. Reordering either side would assign values to
     * the wrong properties.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionType)
        parcel.writeString(senderMsisdn)
        parcel.writeString(transactionDateTime)
        parcel.writeString(transactionStatus)
        // No null flag is needed here: the amount is non-null, and when the JSON lacks it, it
        // stays at its default of 0.0.
        parcel.writeDouble(transactionAmount)
        parcel.writeString(receiverMsisdn)
    }

    /**
     * Android rebuilds instances through this static CREATOR, which delegates to the private
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<BririBexReport2> {
        override fun createFromParcel(parcel: Parcel): BririBexReport2 {
            return BririBexReport2(parcel)
        }

        override fun newArray(size: Int): Array<BririBexReport2?> {
            return arrayOfNulls(size)
        }
    }
}
