package feature.simsale.model.svs_etsaf_update

import android.os.Parcel
import android.os.Parcelable
import feature.simsale.model.BaseSvsRequest
import com.google.gson.annotations.SerializedName as c_2

/**
 * Parcelable request for an Etsaf data update; each field is also mapped by c_2 to a key of the
 * same name.
 */
data class EtsafDataUpdateSubmitModel constructor(
    @c_2("refNllTransactionId")
    var refNllTransactionId: String,

    @c_2("refBllRequestId")
    var refBllRequestId: String,

    @c_2("processId")
    var processId: String,

    @c_2("msisdn")
    var msisdn: String,

    @c_2("name")
    var name: String,

    @c_2("areaNumber")
    var areaNumber: String,
    @c_2("houseNumber")
    var houseNumber: String,

    @c_2("roadNumber")
    var roadNumber: String
) : BaseSvsRequest() {

    /**
     * Writes the eight strings in constructor order; createFromParcel reads them back
     * positionally, so both lists must change together.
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
            // Every read is forced non-null, so a parcel holding a null string here throws instead
            // of building a model.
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

        override fun newArray(size: Int): Array<EtsafDataUpdateSubmitModel?> {
            return arrayOfNulls<EtsafDataUpdateSubmitModel>(size)
        }
    }
}
