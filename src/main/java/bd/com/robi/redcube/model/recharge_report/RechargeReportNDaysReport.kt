/*
 * Represents one recharge transaction row: type, sender and receiver numbers, date-time and status
 * as strings, plus a nullable amount. Gson maps it from JSON, and it is parcelled field by field.
 * writeToParcel and Creator.createFromParcel keep the same order. RechargeReportLastNDaysResponse
 * depends on that order when it reads several rows back to back from one parcel.
 */
package bd.com.robi.redcube.model.recharge_report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeReportNDaysReport(
        @SerializedName("transactionType") val transactionType: String? = null,
        @SerializedName("senderMsisdn") val senderMsisdn: String? = null,
        @SerializedName("transactionDateTime") val transactionDateTime: String? = null,
        @SerializedName("transactionStatus") val transactionStatus: String? = null,
        @SerializedName("transactionAmount") val transactionAmount: Double? = null,
        @SerializedName("receiverMsisdn") val receiverMsisdn: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionType)
        dest.writeString(senderMsisdn)
        dest.writeString(transactionDateTime)
        dest.writeString(transactionStatus)
        // A Double written to a parcel cannot hold null, so a presence int goes first. Null writes
        // 0 alone, while 150.5 writes 1 then 150.5.
        if (transactionAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(transactionAmount)
        }
        dest.writeString(receiverMsisdn)
    }

    class Creator : Parcelable.Creator<RechargeReportNDaysReport> {
        override fun createFromParcel(source: Parcel): RechargeReportNDaysReport {
            // The arguments are positional and are read in the writer's order. readDouble runs
            // only when the presence int is nonzero.
            return RechargeReportNDaysReport(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<RechargeReportNDaysReport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeReportNDaysReport> = Creator()
    }
}
