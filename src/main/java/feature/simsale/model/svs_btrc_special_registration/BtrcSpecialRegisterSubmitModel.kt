/*
 * Carries a registration request: subscriber number, identity type and value, birth date, name,
 * address parts, gender, remarks and fingerprint data, with the Gson field names set by
 * SerializedName. Parceling writes fourteen scalar fields and then the nested SvsFingerprintData.
 * CREATOR reads them back in exactly that order, so adding or reordering a field needs the same
 * change in both places.
 */
package feature.simsale.model.svs_btrc_special_registration

import android.os.Parcel
import android.os.Parcelable
import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData
import com.google.gson.annotations.SerializedName

data class BtrcSpecialRegisterSubmitModel(
		@SerializedName("msisdn") val msisdn : String,
		@SerializedName("idType") val idtype : Int,
		@SerializedName("idValue") val idvalue : String,
		@SerializedName("dob") val dob : String,
		@SerializedName("name") val name : String,
		@SerializedName("thana") val thana : String,
		@SerializedName("division") val division : String,
		@SerializedName("district") val district : String,
		@SerializedName("gender") val gender : String,
		@SerializedName("postCode") val postcode : String,
		@SerializedName("areaName") val areaname : String,
		@SerializedName("houseNumber") val housenumber : String,
		@SerializedName("roadNumber") val roadnumber : String,
		@SerializedName("remarks") val remarks : String,
		@SerializedName("fingerprintData") val fingerprintdata: SvsFingerprintData)
	: BaseSvsRequest() {
	override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
		writeString(msisdn)
		// idtype is the only Int among the scalar fields, so it is written with writeInt and must
		// be read with readInt at the same position.
		writeInt(idtype)
		writeString(idvalue)
		writeString(dob)
		writeString(name)
		writeString(thana)
		writeString(division)
		writeString(district)
		writeString(gender)
		writeString(postcode)
		writeString(areaname)
		writeString(housenumber)
		writeString(roadnumber)
		writeString(remarks)
		// The fingerprint block goes last, as four nested records, each an image string followed
		// by a quality int.
		fingerprintdata.writeToParcel(this, flags)
	}
	companion object CREATOR : Parcelable.Creator<BtrcSpecialRegisterSubmitModel> {
		override fun createFromParcel(parcel: Parcel): BtrcSpecialRegisterSubmitModel = with(parcel) {
			// The nested SvsFingerprintData read starts right after remarks, from the same parcel
			// position.
			BtrcSpecialRegisterSubmitModel(
					msisdn = readString(),
					idtype = readInt(),
					idvalue = readString(),
					dob = readString(),
					name = readString(),
					thana = readString(),
					division = readString(),
					district = readString(),
					gender = readString(),
					postcode = readString(),
					areaname = readString(),
					housenumber = readString(),
					roadnumber = readString(),
					remarks = readString(),
					fingerprintdata = SvsFingerprintData.createFromParcel(this)
			)
		}
		/**
		 * Returns an array of the requested size with every slot null, as Parcelable.Creator
		 * expects.
		 */
		override fun newArray(size: Int): Array<BtrcSpecialRegisterSubmitModel?> = arrayOfNulls(size)
	}
}
