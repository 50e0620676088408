/*
 * Request body for moving a number between SIM categories, carrying ID details and fingerprint
 * data, with Gson mapping each property to its SerializedName key. writeToParcel and Creator must
 * handle the fields in one shared fixed order, so any field change needs both sides.
 */
package feature.simsale.model.svs_sim_category_migration

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

import com.google.gson.annotations.SerializedName

data class SimCategoryMigrationSubmitModel(
		@SerializedName("msisdn") var msisdn: String,
		@SerializedName("idType") var idType: Int,
		@SerializedName("idValue") var idValue: String,
		@SerializedName("dob") var dob: String,
		@SerializedName("isForeigner") var isForeigner: Boolean,
		@SerializedName("visaexpirydate") var visaexpirydate: String,
		@SerializedName("toSimCategory") var toSimCategory: String,
		@SerializedName("fromSimCategory") var fromSimCategory: String,
		@SerializedName("fingerprintData") var fingerprintData: SvsFingerprintData
) : BaseSvsRequest() {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(msisdn)
		parcel.writeInt(idType)
		parcel.writeString(idValue)
		parcel.writeString(dob)
		// The flag is stored as an int, 1 for true and 0 for false, and createFromParcel treats
		// any non-zero value as true.
		parcel.writeInt(if (isForeigner) 1 else 0)
		parcel.writeString(visaexpirydate)
		parcel.writeString(toSimCategory)
		parcel.writeString(fromSimCategory)
		// Fingerprint fields are appended inline with no type marker, so the reader must call
		// SvsFingerprintData.CREATOR at this same position.
		fingerprintData.writeToParcel(parcel, flags)
	}

	class Creator : Parcelable.Creator<SimCategoryMigrationSubmitModel> {
		override fun createFromParcel(parcel: Parcel): SimCategoryMigrationSubmitModel {
			// Arguments follow the write order, and each !! throws if a null string is read.
			return SimCategoryMigrationSubmitModel(
					parcel.readString()!!,
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt() != 0,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					SvsFingerprintData.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<SimCategoryMigrationSubmitModel?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * JvmField makes CREATOR a static Java field, which is where Android's Parcelable
		 * machinery looks for it.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<SimCategoryMigrationSubmitModel> = Creator()
	}
}
