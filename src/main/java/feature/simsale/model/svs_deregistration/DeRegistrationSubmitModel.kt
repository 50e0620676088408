/*
 * Holds the msisdn, ID type and value, date of birth and fingerprint data sent for an SVS
 * deregistration. Gson serializes it to JSON under the SerializedName keys, and it is also written
 * to and read from an Android Parcel by hand. writeToParcel and the private Parcel constructor
 * must use the same field order, with the fingerprint data last, handled by its own creator.
 */
package feature.simsale.model.svs_deregistration

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest
import feature.simsale.model.fingerprint.SvsFingerprintData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request Model
 */
data class DeRegistrationSubmitModel(

    @SerializedName("msisdn")
    @Expose
    val msisdn: String,

    @SerializedName("idType")
    @Expose
    val idType: Int,

    @SerializedName("idValue")
    @Expose
    val idValue: String,

    @SerializedName("dob")
    @Expose
    val dob: String,

    @SerializedName("fingerprintData")
    @Expose
    val fingerprintData: SvsFingerprintData

): BaseSvsRequest() {

    companion object CREATOR : Parcelable.Creator<DeRegistrationSubmitModel> {
        override fun createFromParcel(parcel: Parcel): DeRegistrationSubmitModel {
            return DeRegistrationSubmitModel(parcel)
        }

        override fun newArray(size: Int): Array<DeRegistrationSubmitModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; each !! fails if the parcel
     * holds a null string at that position.
     */
    private constructor(parcel: Parcel): this(
        msisdn = parcel.readString()!!,
        idType = parcel.readInt(),
        idValue = parcel.readString()!!,
        dob = parcel.readString()!!,
        fingerprintData = SvsFingerprintData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeInt(idType)
        parcel.writeString(idValue)
        parcel.writeString(dob)
        // The nested fingerprint data is written into the same parcel right after dob, so
        // SvsFingerprintData.CREATOR reads it from that point.
        fingerprintData.writeToParcel(parcel, flags)
    }

}
