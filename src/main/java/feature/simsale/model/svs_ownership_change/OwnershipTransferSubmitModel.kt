/*
 * Bundles a phone number, an existing ID with its date of birth, a new ID with its date of birth,
 * name, gender, address parts, an optional email and fingerprint data into a single request. Gson
 * turns it into JSON under the annotated keys. As a Parcel it is written field by field and
 * rebuilt by the protected constructor in the same order, with the nested fingerprint data
 * appended last through its own writer and CREATOR.
 */
package feature.simsale.model.svs_ownership_change

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

import com.google.gson.annotations.SerializedName

/**
 * The JSON key existingDob is bound to the existingUserDob property, so renaming the property does
 * not change the key. nllTransactionId, thana, division, district and email are the only nullable
 * fields.
 */
data class OwnershipTransferSubmitModel(

    @SerializedName(value = "nllTransactionId")
    var nllTransactionId: String?,

    @SerializedName(value = "msisdn")
    var msisdn: String,

    @SerializedName(value = "existingIdType")
    var existingIdType: Int,

    @SerializedName(value = "existingIdValue")
    var existingIdValue: String,

    @SerializedName(value = "existingDob")
    var existingUserDob: String,

    @SerializedName(value = "newIdType")
    var newIdType: Int, //ID type

    @SerializedName(value = "newIdValue")
    var newIdValue: String,

    @SerializedName(value = "newDob")
    var newDob: String,

    @SerializedName(value = "name")
    var name: String,

    @SerializedName(value = "thana")
    var thana: String?,

    @SerializedName(value = "division")
    var division: String?,

    @SerializedName(value = "district")
    var district: String?,

    @SerializedName(value = "gender")
    var gender: String, // Gender

    @SerializedName(value = "postCode")
    var postCode: String,

    @SerializedName(value = "areaName")
    var areaName: String,

    @SerializedName(value = "houseNumber")
    var houseNumber: String, //House No

    @SerializedName(value = "roadNumber")
    var roadNumber: String, //Road No

    @SerializedName(value = "email")
    var email: String?,

    @SerializedName(value = "fingerprintData")
    var fingerprintData: SvsFingerprintData = SvsFingerprintData()

) : BaseSvsRequest()  {

    /**
     * The write order is: transaction id, number, existing ID type, value and birth date, new ID
     * type, value and birth date, name, thana, division, district, gender, post code, area, house,
     * road, email, then the fingerprint block. Any new field must be written and read at the same
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nllTransactionId)
        dest.writeString(msisdn)
        dest.writeInt(existingIdType)
        dest.writeString(existingIdValue)
        dest.writeString(existingUserDob)
        dest.writeInt(newIdType)
        dest.writeString(newIdValue)
        dest.writeString(newDob)
        dest.writeString(name)
        dest.writeString(thana)
        dest.writeString(division)
        dest.writeString(district)
        dest.writeString(gender)
        dest.writeString(postCode)
        dest.writeString(areaName)
        dest.writeString(houseNumber)
        dest.writeString(roadNumber)
        dest.writeString(email)
        fingerprintData.writeToParcel(dest, flags)
    }

    /**
     * Values are passed positionally in primary-constructor order, which matches the write order.
     * Only the five nullable fields skip !!, so a null written for one of them reads back as null,
     * while a null in any other String slot throws.
     */
    protected constructor(dest: Parcel) : this(
        dest.readString(),
        dest.readString()!!,
        dest.readInt(),
        dest.readString()!!,
        dest.readString()!!,
        dest.readInt(),
        dest.readString()!!,
        dest.readString()!!,
        dest.readString()!!,
        dest.readString(),
        dest.readString(),
        dest.readString(),
        dest.readString()!!,
        dest.readString()!!,
        dest.readString()!!,
        dest.readString()!!,
        dest.readString()!!,
        dest.readString(),
        SvsFingerprintData.CREATOR.createFromParcel(dest)
    )

    /**
     * Named CREATOR so that it compiles to the static field the framework requires.
     */
    companion object CREATOR : Parcelable.Creator<OwnershipTransferSubmitModel> {
        override fun createFromParcel(parcel: Parcel): OwnershipTransferSubmitModel {
            return OwnershipTransferSubmitModel(parcel)
        }

        // Returns size null slots for the framework to fill.
        override fun newArray(size: Int): Array<OwnershipTransferSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
