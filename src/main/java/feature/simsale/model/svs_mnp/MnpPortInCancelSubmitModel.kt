/*
 * Carries a request made of an msisdn and a fingerprint payload, which Gson names by the
 * @SerializedName keys and Android can pass through a Parcel. writeToParcel writes the number and
 * then lets the fingerprint data write itself, and Creator reads them back in that same order.
 */
package feature.simsale.model.svs_mnp

import android.os.Parcel
import android.os.Parcelable
import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData
import com.google.gson.annotations.SerializedName

data class MnpPortInCancelSubmitModel
(
	@SerializedName("msisdn") val msisdn: String,
	@SerializedName("fingerprintData") val fingerprintdata: SvsFingerprintData

):BaseSvsRequest(){
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(msisdn)
		fingerprintdata.writeToParcel(out,flags)
	}

	class Creator : Parcelable.Creator<MnpPortInCancelSubmitModel> {
		override fun createFromParcel(parcel: Parcel): MnpPortInCancelSubmitModel {
			// The reads must match writeToParcel's order, and the !! throws if the msisdn slot
			// holds null.
			return MnpPortInCancelSubmitModel(
				parcel.readString()!!,
				SvsFingerprintData.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<MnpPortInCancelSubmitModel?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MnpPortInCancelSubmitModel> = Creator()
	}
}
