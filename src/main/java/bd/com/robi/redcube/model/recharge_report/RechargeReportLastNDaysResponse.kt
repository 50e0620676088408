/*
 * Wraps a last-N-days recharge report response, made of report rows, error messages and two
 * nullable flags, filled by Gson and passed as a Parcelable. writeToParcel puts a presence int
 * before every field. It writes each list as a count followed by its elements, each written by its
 * own writeToParcel. Creator reads the same layout in the same order, rebuilding the elements
 * through RechargeReportNDaysReport.CREATOR and ErrorMessage.CREATOR. If the order changes on one
 * side only, every field after that point is misread.
 */
package bd.com.robi.redcube.model.recharge_report

import android.os.Parcel
import android.os.Parcelable
import bd.com.robi.redcube.model.error.ErrorMessage
import com.google.gson.annotations.SerializedName

data class RechargeReportLastNDaysResponse(
        @SerializedName("result") val result: List<RechargeReportNDaysReport>? = null,
        @SerializedName("errorMessages") val errorMessages: List<ErrorMessage>? = null,
        @SerializedName("isSuccessful") val isSuccessful: Boolean? = null,
        @SerializedName("isResult") val isResult: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0. An empty list writes 1 then 0. A list of two rows writes 1,
        // then 2, then both rows back to back.
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(result.size)
            for (i in result) {
                i.writeToParcel(dest, flags)
            }
        }

        if (errorMessages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(errorMessages.size)
            errorMessages.forEach { it ->
                it.writeToParcel(dest, flags)
            }
        }

        // Each nullable flag uses the same presence int, followed by 1 or 0 for its value.
        if (isSuccessful == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSuccessful) 1 else 0)
        }

        if (isResult == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isResult) 1 else 0)
        }


    }

    class Creator : Parcelable.Creator<RechargeReportLastNDaysResponse> {
        override fun createFromParcel(source: Parcel): RechargeReportLastNDaysResponse {

            // When the presence int is 1, this reads the count and then parses that many rows
            // straight from the parcel. Each row's reader must consume exactly what its writer
            // produced, or the rows that follow shift.
            val result: ArrayList<RechargeReportNDaysReport>? = if (source.readInt() == 0)
                null
            else {
                val count = source.readInt()
                val list = ArrayList<RechargeReportNDaysReport>(count)
                for (i in 0 until count) list.add(RechargeReportNDaysReport.CREATOR.createFromParcel(source))
                list
            }
            val errorListSize: ArrayList<ErrorMessage>? = if (source.readInt() == 0)
                null
            else {
                val count = source.readInt()
                val list = ArrayList<ErrorMessage>(count)
                for (i in 0 until count) list.add(ErrorMessage.CREATOR.createFromParcel(source))
                list
            }

            // These are read last because they were written last. Each follows the
            // presence-then-value pattern of the writer.
            val isSuccessful: Boolean? = if (source.readInt() == 0) null else source.readInt() != 0
            val isResult: Boolean? = if (source.readInt() == 0) null else source.readInt() != 0

            return RechargeReportLastNDaysResponse(result, errorListSize, isSuccessful, isResult)
        }

        override fun newArray(size: Int): Array<RechargeReportLastNDaysResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeReportLastNDaysResponse> = Creator()
    }
}
