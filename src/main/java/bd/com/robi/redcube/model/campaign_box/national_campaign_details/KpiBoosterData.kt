/*
 * Carries the participation day, addition and subtraction strings for a KPI booster from
 * Gson-parsed JSON. It is Parcelable, with the three fields written and read back by position in
 * constructor order.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KpiBoosterData(
    @SerializedName("participation_day") val participationDay: String? = null,
    @SerializedName("addition") val addition: String? = null,
    @SerializedName("subtraction") val subtraction: String? = null
) : Parcelable {
    /**
     * The order participation day, addition, subtraction must match the readString calls in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int){
        out.writeString(participationDay)
        out.writeString(addition)
        out.writeString(subtraction)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<KpiBoosterData> {
        override fun createFromParcel(parcel: Parcel): KpiBoosterData {
            return KpiBoosterData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every element null.
         */
        override fun newArray(size: Int): Array<KpiBoosterData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KpiBoosterData> = Creator()
    }
}
