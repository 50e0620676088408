/*
 * Wraps a digital acquisition result, a list of SVS error messages and two flags returned by the
 * service; Gson maps JSON keys onto them, and defaults apply when keys are missing. For
 * parcelling, each nullable field is preceded by an int marker, 1 when present and 0 when null.
 * The list also carries its size, so the private constructor can mirror writeToParcel field by
 * field.
 */
package feature.simsale.model.svs_digital_acquisition

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.svs_error.SvsErrorMessage

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Response
 */
data class DigitalAcquisitionResponse(
    @SerializedName("result")
    val digitalAcquisition: DigitalAcquisitionResult? = null,
    @SerializedName("errorMessages")
    val errorMessages: List<SvsErrorMessage>? = null,
    @SerializedName("isSuccessful")
    val isSuccessful: Boolean = false,
    @SerializedName("isResult")
    val isResult: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DigitalAcquisitionResponse> {
        override fun createFromParcel(parcel: Parcel): DigitalAcquisitionResponse {
            return DigitalAcquisitionResponse(parcel)
        }

        override fun newArray(size: Int): Array<DigitalAcquisitionResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each readInt marker decides whether the following bytes belong to that field; reading in any
     * order other than the one writeToParcel uses would misalign every value after it.
     */
    private constructor(parcel: Parcel) : this(
        digitalAcquisition = if (parcel.readInt() != 0) parcelableCreator<DigitalAcquisitionResult>().createFromParcel(parcel) else null,
        errorMessages = if (parcel.readInt() != 0) ArrayList<SvsErrorMessage>().apply {
            // The count follows the presence marker: a list of two errors is written as 1, 2, then
            // two SvsErrorMessage records, and an empty list as 1, 0, so it returns as empty
            // rather than null.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(SvsErrorMessage.CREATOR.createFromParcel(parcel))
            }
        } else null,
        isSuccessful = parcel.readInt() != 0,
        isResult = parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (digitalAcquisition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The result is written inline right after its marker, so the reader consumes it from
            // that position.
            digitalAcquisition.writeToParcel(parcel, flags)
        }
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorMessages.size)
            for (errorMessage in errorMessages) {
                errorMessage.writeToParcel(parcel, flags)
            }
        }
        // The flags come last, after the variable-length parts, so their position in the parcel
        // depends on the sizes written before them.
        parcel.writeInt(if (isSuccessful) 1 else 0)
        parcel.writeInt(if (isResult) 1 else 0)
    }



}
