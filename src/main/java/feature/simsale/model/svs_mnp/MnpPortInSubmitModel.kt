/*
 * Holds a full submit request whose JSON keys come from @SerializedName and which Android can send
 * through a Parcel. writeToParcel writes every field in a fixed order, with the fingerprint data
 * writing itself partway through, and Creator reads the values back by position in that same
 * order. Because nothing is tagged, the two lists are the only record of the parcel layout.
 */
package feature.simsale.model.svs_mnp

import android.os.Parcel
import android.os.Parcelable
import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData
import com.google.gson.annotations.SerializedName

data class MnpPortInSubmitModel
(
	@SerializedName("donorOperator") val donoroperator: String,
	@SerializedName("urgent") val urgent: Boolean,
	@SerializedName("msisdn") val msisdn: String,
	@SerializedName("isForeigner") val isforeigner: Boolean,
	@SerializedName("simCategory") val simcategory: String,
	@SerializedName("brand") val brand: String,
	@SerializedName("idType") val idtype: Int,
	@SerializedName("idValue") val idvalue: String,
	@SerializedName("dob") val dob: String,
	@SerializedName("name") val name: String,
	@SerializedName("thana") val thana: String,
	@SerializedName("division") val division: String,
	@SerializedName("district") val district: String,
	@SerializedName("gender") val gender: String,
	@SerializedName("postCode") val postcode: String,
	@SerializedName("areaName") val areaname: String,
	@SerializedName("houseNumber") val housenumber: String,
	@SerializedName("roadNumber") val roadnumber: String,
	@SerializedName("email") val email: String,
	@SerializedName("remarks") val remarks: String,
	@SerializedName("simSerialOrIccid") val simserialoriccid: String,
	@SerializedName("fingerprintData") val fingerprintdata: SvsFingerprintData,
	@SerializedName("acquisitionType") var acquisitionType: String? = null

):BaseSvsRequest(){
	// This order is the wire format, so adding, removing or reordering a field means changing
	// Creator the same way.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(donoroperator)
		// Booleans go out as ints: urgent = true writes 1, and the reader's readInt() != 0 turns
		// it back into true.
		out.writeInt(if (urgent) 1 else 0)
		out.writeString(msisdn)
		out.writeInt(if (isforeigner) 1 else 0)
		out.writeString(simcategory)
		out.writeString(brand)
		out.writeInt(idtype)
		out.writeString(idvalue)
		out.writeString(dob)
		out.writeString(name)
		out.writeString(thana)
		out.writeString(division)
		out.writeString(district)
		out.writeString(gender)
		out.writeString(postcode)
		out.writeString(areaname)
		out.writeString(housenumber)
		out.writeString(roadnumber)
		out.writeString(email)
		out.writeString(remarks)
		out.writeString(simserialoriccid)
		// This writes inline, so acquisitionType lines up on read only if SvsFingerprintData's
		// reader takes exactly what its writer put in.
		fingerprintdata.writeToParcel(out,flags)
		// This is the only nullable field, so writeString may write null here and the reader takes
		// it without !!.
		out.writeString(acquisitionType)
	}

	class Creator : Parcelable.Creator<MnpPortInSubmitModel> {
		override fun createFromParcel(parcel: Parcel): MnpPortInSubmitModel {
			// Each String read except the last uses !!, so a null in any of those slots throws
			// NullPointerException.
			return MnpPortInSubmitModel(
				parcel.readString()!!,
				parcel.readInt()!=0,
				parcel.readString()!!,
				parcel.readInt()!=0,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				SvsFingerprintData.CREATOR.createFromParcel(parcel),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<MnpPortInSubmitModel?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * Exposes CREATOR as a static field, which is where Android's Parcelable lookup finds it.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<MnpPortInSubmitModel> = Creator()
	}


}
