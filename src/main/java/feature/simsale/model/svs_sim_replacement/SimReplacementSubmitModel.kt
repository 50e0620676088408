/*
 * Request body for a SIM replacement, carrying ID details, the new IMSI, optional acquisition data
 * and fingerprint data, with Gson keys from SerializedName. It is parcelled in a fixed field order
 * that Creator must mirror.
 */
package feature.simsale.model.svs_sim_replacement

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

import com.google.gson.annotations.SerializedName

data class SimReplacementSubmitModel (
		@SerializedName("msisdn") var msisdn: String,
		@SerializedName("idType") var idType: Int,
		@SerializedName("idValue") var idValue: String,
		@SerializedName("dob") var dob: String,
		@SerializedName("imsi") var imsi: String,
		@SerializedName("acquisitionType") var acquisitionType: String? = null,
		@SerializedName("daOrderId") var daOrderId: String? = null,
		@SerializedName("fingerprintData") var fingerprintData: SvsFingerprintData = SvsFingerprintData()
) : BaseSvsRequest() {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(msisdn)
		parcel.writeInt(idType)
		parcel.writeString(idValue)
		parcel.writeString(dob)
		parcel.writeString(imsi)
		// writeString accepts null, so acquisitionType and daOrderId, which default to null, can
		// be written as null and are read back below without !!.
		parcel.writeString(acquisitionType)
		parcel.writeString(daOrderId)
		// When no fingerprint data was passed, the default-constructed SvsFingerprintData is what
		// gets written here.
		fingerprintData.writeToParcel(parcel, flags)
	}

	class Creator : Parcelable.Creator<SimReplacementSubmitModel> {
		override fun createFromParcel(parcel: Parcel): SimReplacementSubmitModel {
			// The first four strings use !! and throw if null, while the two optional ones stay
			// nullable.
			return SimReplacementSubmitModel(
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString(),
					parcel.readString(),
					SvsFingerprintData.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<SimReplacementSubmitModel?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as the static field Android expects on a Parcelable.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<SimReplacementSubmitModel> = Creator()
	}
}
