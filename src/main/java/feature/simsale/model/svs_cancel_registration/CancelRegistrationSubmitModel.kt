/*
 * Carries a cancel-registration request. The @SerializedName keys give its JSON names. It can also
 * cross a Parcel: writeToParcel writes msisdn, idType, idValue and dob in that order, and Creator
 * reads them back in the same order.
 */
package feature.simsale.model.svs_cancel_registration

import android.os.Parcel
import android.os.Parcelable
import feature.simsale.model.BaseSvsRequest
import com.google.gson.annotations.SerializedName

data class CancelRegistrationSubmitModel(
    @SerializedName("msisdn")
    val msisdn: String,

    @SerializedName("idType")
    val idType: Int,

    @SerializedName("idValue")
    val idValue: String,

    @SerializedName("dob")
    val dob: String,

    ) : BaseSvsRequest() {

    /**
     * A Parcel stores no field names. Reordering these writes without also reordering
     * createFromParcel would silently put values into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(msisdn)
        out.writeInt(idType)
        out.writeString(idValue)
        out.writeString(dob)
    }

    class Creator : Parcelable.Creator<CancelRegistrationSubmitModel> {

        /**
         * Each readString()!! throws if the stored string is null, so every string field must be
         * non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): CancelRegistrationSubmitModel {
            return CancelRegistrationSubmitModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CancelRegistrationSubmitModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelRegistrationSubmitModel> = Creator()
    }
}
