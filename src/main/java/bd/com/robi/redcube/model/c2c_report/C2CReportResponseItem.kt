/*
 * Describes one report row with transaction type, sender, receiver, date-time and status as
 * strings plus a numeric amount, parsed by Gson and sent through a Parcel. As an element of the
 * report reply's list, each row is written and read in one fixed field order.
 */
package bd.com.robi.redcube.model.c2c_report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class C2CReportResponseItem(
    @SerializedName("transactionType")
    val transactionType: String? = null,
    @SerializedName("senderMsisdn")
    val senderMsisdn: String? = null,
    @SerializedName("transactionDateTime")
    val transactionDateTime: String? = null,
    @SerializedName("transactionStatus")
    val transactionStatus: String? = null,
    @SerializedName("transactionAmount")
    val transactionAmount: Double = 0.0,
    @SerializedName("receiverMsisdn")
    val receiverMsisdn: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionType)
        parcel.writeString(senderMsisdn)
        parcel.writeString(transactionDateTime)
        parcel.writeString(transactionStatus)
        // The amount is a non-null Double defaulting to 0.0, so it needs no presence flag and is
        // stored as a raw double.
        parcel.writeDouble(transactionAmount)
        parcel.writeString(receiverMsisdn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<C2CReportResponseItem> {
        override fun createFromParcel(parcel: Parcel): C2CReportResponseItem {
            // Argument order must match the write order, since the parcel holds only positions;
            // the fifth read is the double that fills the amount.
            return C2CReportResponseItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<C2CReportResponseItem?> {
            return arrayOfNulls(size)
        }
    }
}
