/*
 * Holds one validation record whose properties Gson fills from the JSON keys given in each
 * @SerializedName, and lets Android pass that record between components as a Parcelable. The
 * secondary constructor and writeToParcel must walk the fields in exactly the same order, because
 * a Parcel stores values by position, not by name. The nullable Int and the nested
 * EtsafDataValidationInfo each get a 0/1 presence flag written before the value.
 */
package feature.simsale.model.svs_etsaf_update

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Validation(
    @SerializedName("gender"                )val gender                : String?                = null,
    @SerializedName("qcStatus"              )val qcStatus              : String?                = null,
    @SerializedName("refBllRequestId"       )val refBllRequestId       : String?                = null,
    @SerializedName("areaNumber"            )val areaNumber            : String?                = null,
    @SerializedName("houseNumber"           )val houseNumber           : String?                = null,
    @SerializedName("postcode"              )val postcode              : String?                = null,
    @SerializedName("thana"                 )val thana                 : String?                = null,
    @SerializedName("processId"             )val processId             : Int?                   = null,
    @SerializedName("processName"           )val processName           : String?                = null,
    @SerializedName("dob"                   )val dob                   : String?                = null,
    @SerializedName("roadNumber"            )val roadNumber            : String?                = null,
    @SerializedName("district"              )val district              : String?                = null,
    @SerializedName("requestDate"           )val requestDate           : String?                = null,
    @SerializedName("name"                  )val name                  : String?                = null,
    @SerializedName("refNllTransactionId"   )val refNllTransactionId   : String?                = null,
    @SerializedName("msisdn"                )val msisdn                : String?                = null,
    @SerializedName("etsafDataValidationInfo")val etsafDataValidationInfo: EtsafDataValidationInfo? = null
) : Parcelable {
    // Reads fields by position in the same order writeToParcel writes them, so adding or
    // reordering a field on one side alone shifts every later value. For processId, a flag of 0
    // gives null. Otherwise the next int is the value: a parcel holding 1 then 42 reads back as
    // processId 42.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else EtsafDataValidationInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gender)
        parcel.writeString(qcStatus)
        parcel.writeString(refBllRequestId)
        parcel.writeString(areaNumber)
        parcel.writeString(houseNumber)
        parcel.writeString(postcode)
        parcel.writeString(thana)
        // writeInt cannot represent null, so a flag is written first, and the reading constructor
        // checks it before reading the value.
        if (processId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(processId)
        }
        parcel.writeString(processName)
        parcel.writeString(dob)
        parcel.writeString(roadNumber)
        parcel.writeString(district)
        parcel.writeString(requestDate)
        parcel.writeString(name)
        parcel.writeString(refNllTransactionId)
        parcel.writeString(msisdn)
        // The nested object's fields are written inline right after flag 1, passing the same flags
        // through. Its CREATOR then reads them from the same parcel position.
        if (etsafDataValidationInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            etsafDataValidationInfo.writeToParcel(parcel, flags)
        }
    }

    // Returning 0 declares that the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // The Parcelable framework looks up a static member named CREATOR to rebuild instances, so the
    // companion object's name must stay CREATOR.
    companion object CREATOR : Parcelable.Creator<Validation> {
        override fun createFromParcel(parcel: Parcel): Validation {
            return Validation(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null; the framework fills it when
         * it unparcels arrays.
         */
        override fun newArray(size: Int): Array<Validation?> {
            return arrayOfNulls(size)
        }
    }
}
