/*
 * Holds a phone number, an existing ID type, ID value and date of birth, plus fingerprint data.
 * Gson serializes it to JSON under the annotated keys, and Android passes it between components as
 * a Parcel. writeToParcel and the Parcel constructor use one field order, and the nested
 * fingerprint data comes last in both.
 */
package feature.simsale.model.svs_ownership_change

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

import com.google.gson.annotations.SerializedName

data class ExistingUserVerificationSubmitModel(

    @SerializedName(value = "msisdn")
    var msisdn: String,

    @SerializedName(value = "existingIdType")
    var existingIdType: Int,

    @SerializedName(value = "existingIdValue")
    var existingIdValue: String,

    @SerializedName(value = "existingDob")
    var existingDob: String,

    @SerializedName(value = "fingerprintData")
    var existingFingerprintData: SvsFingerprintData = SvsFingerprintData()

) : BaseSvsRequest() {

    /**
     * Fields are written in the exact order the Parcel constructor reads them back. The
     * fingerprint data writes itself into the same parcel, so its bytes follow the date of birth.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(msisdn)
        dest.writeInt(existingIdType)
        dest.writeString(existingIdValue)
        dest.writeString(existingDob)
        existingFingerprintData.writeToParcel(dest, flags)
    }

    /**
     * Each String is read with !! because writeToParcel only writes these fields from non-null
     * properties. If a read were out of order or used the wrong type, every later field would be
     * misread.
     */
    protected constructor(dest: Parcel) : this(
        dest.readString()!!,
        dest.readInt(),
        dest.readString()!!,
        dest.readString()!!,
        SvsFingerprintData.CREATOR.createFromParcel(dest)
    )

    /**
     * The companion object is named CREATOR so that it appears as the static CREATOR field the
     * Android framework looks up when it unparcels this class.
     */
    companion object CREATOR :
        Parcelable.Creator<ExistingUserVerificationSubmitModel> {
        override fun createFromParcel(parcel: Parcel): ExistingUserVerificationSubmitModel {
            return ExistingUserVerificationSubmitModel(parcel)
        }

        // Returns an array of empty slots for the framework to fill; a size of 3 gives three
        // nulls.
        override fun newArray(size: Int): Array<ExistingUserVerificationSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
