/*
 * Carries the transaction ID and msisdn of a completed digital acquisition, with upper-case JSON
 * keys for Gson and a hand-written Parcel round trip. Its creator calls the private Parcel
 * constructor, which reads both strings in the order writeToParcel wrote them.
 */
package feature.simsale.model.svs_digital_acquisition

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest

import com.google.gson.annotations.SerializedName

data class DigitalAcquisitionCompleteModel(
    @SerializedName("TRANSACTIONID")
    var transactionId: String,

    @SerializedName("MSISDN")
    var msisdn: String,
): BaseSvsRequest() {

    companion object CREATOR : Parcelable.Creator<DigitalAcquisitionCompleteModel> {
        override fun createFromParcel(parcel: Parcel): DigitalAcquisitionCompleteModel {
            return DigitalAcquisitionCompleteModel(parcel)
        }

        override fun newArray(size: Int): Array<DigitalAcquisitionCompleteModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Arguments are positional, so swapping the two writes in writeToParcel would swap
     * transactionId and msisdn on read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(msisdn)
    }

}
