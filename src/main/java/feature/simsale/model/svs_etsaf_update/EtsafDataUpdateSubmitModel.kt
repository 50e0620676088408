/*
 * Carries the eight string fields of an Etsaf data update submission so it can be sent as JSON
 * through Gson's SerializedName keys and also passed between Android components as a Parcel.
 * writeToParcel writes the fields in constructor order, and Creator.createFromParcel reads them
 * back in that same order, so both must change together.
 */
package feature.simsale.model.svs_etsaf_update

import android.os.Parcel
import android.os.Parcelable
import feature.simsale.model.BaseSvsRequest
import com.google.gson.annotations.SerializedName

/**
 * Parcelable request for an Etsaf data update; each field is also mapped by SerializedName to a key of the
 * same name.
 */
data class EtsafDataUpdateSubmitModel constructor(
    @SerializedName("refNllTransactionId")
    var refNllTransactionId: String,

    @SerializedName("refBllRequestId")
    var refBllRequestId: String,

    @SerializedName("processId")
    var processId: String,

    @SerializedName("msisdn")
    var msisdn: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("areaNumber")
    var areaNumber: String,
    @SerializedName("houseNumber")
    var houseNumber: String,

    @SerializedName("roadNumber")
    var roadNumber: String
) : BaseSvsRequest() {

    /**
     * Strings are written by position with no keys, so reordering or adding a field here must be
     * mirrored in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(refNllTransactionId)
        dest.writeString(refBllRequestId)
        dest.writeString(processId)
        dest.writeString(msisdn)
        dest.writeString(name)
        dest.writeString(areaNumber)
        dest.writeString(houseNumber)
        dest.writeString(roadNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EtsafDataUpdateSubmitModel> = Creator()
    }

    class Creator : Parcelable.Creator<EtsafDataUpdateSubmitModel> {
        override fun createFromParcel(`in`: Parcel): EtsafDataUpdateSubmitModel {
            // Arguments are evaluated left to right, so the first read fills refNllTransactionId;
            // the !! throws if a slot holds null, which writes of these non-null fields never
            // produce.
            return EtsafDataUpdateSubmitModel(
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!
            )
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<EtsafDataUpdateSubmitModel?> {
            return arrayOfNulls<EtsafDataUpdateSubmitModel>(size)
        }
    }
}
