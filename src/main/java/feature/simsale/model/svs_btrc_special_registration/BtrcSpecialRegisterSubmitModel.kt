package feature.simsale.model.svs_btrc_special_registration

import android.os.Parcel
import android.os.Parcelable
import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData
import com.google.gson.annotations.SerializedName as c_2

data class BtrcSpecialRegisterSubmitModel(
		@c_2("msisdn") val msisdn : String,
		@c_2("idType") val idtype : Int,
		@c_2("idValue") val idvalue : String,
		@c_2("dob") val dob : String,
		@c_2("name") val name : String,
		@c_2("thana") val thana : String,
		@c_2("division") val division : String,
		@c_2("district") val district : String,
		@c_2("gender") val gender : String,
		@c_2("postCode") val postcode : String,
		@c_2("areaName") val areaname : String,
		@c_2("houseNumber") val housenumber : String,
		@c_2("roadNumber") val roadnumber : String,
		@c_2("remarks") val remarks : String,
		@c_2("fingerprintData") val fingerprintdata: SvsFingerprintData)
	: BaseSvsRequest() {
	/**
	 * Field order here is the parcel layout and must match createFromParcel one for one; idType is
	 * the only int among the strings.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
		writeString(msisdn)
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
		// The fingerprint block goes last and inline, so it is read last by
		// SvsFingerprintData.createFromParcel on the same parcel.
		fingerprintdata.writeToParcel(this, flags)
	}
	companion object CREATOR : Parcelable.Creator<BtrcSpecialRegisterSubmitModel> {
		/**
		 * Every read consumes the parcel in sequence; adding a field means inserting it at the
		 * same position on both sides, or all later values land in the wrong properties.
		 */
		override fun createFromParcel(parcel: Parcel): BtrcSpecialRegisterSubmitModel = with(parcel) {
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
		override fun newArray(size: Int): Array<BtrcSpecialRegisterSubmitModel?> = arrayOfNulls(size)
	}
}
