/*
 * Wraps the outcome of a validation call: an optional result, an optional list of error messages
 * and two optional Boolean flags, parsed by Gson and passed on as a Parcelable. Each nullable
 * member is written as a 0/1 presence marker followed by its data. The constructor reads those
 * markers back in the same order and hands nested objects to the CREATOR of their own type.
 */
package feature.simsale.model.svs_sts_validation

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.svs_error.SvsErrorMessage

import com.google.gson.annotations.SerializedName

data class StsValidationResponse(
        @SerializedName("result") val result: StsValidationResult? = null,
        @SerializedName("errorMessages") val errorMessages: List<SvsErrorMessage>? = null,
        @SerializedName("isSuccessful") val isSuccessful: Boolean? = null,
        @SerializedName("isResult") val isResult: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else StsValidationResult.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else {
                // The list is preceded by its element count, so an empty list writes 1, 0 and
                // comes back as an empty list rather than null.
                val size = parcel.readInt()
                val list = ArrayList<SvsErrorMessage>(size)
                for (i in 0 until size) {
                    list.add(SvsErrorMessage.CREATOR.createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested result writes its own fields right after the marker, so
            // StsValidationResult's constructor must consume exactly what its writeToParcel emits.
            result.writeToParcel(parcel, flags)
        }

        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errorMessages.size)
            for (msg in errorMessages) {
                msg.writeToParcel(parcel, flags)
            }
        }
        if (isSuccessful == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSuccessful) 1 else 0)
        }
        if (isResult == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isResult) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StsValidationResponse> {
        override fun createFromParcel(parcel: Parcel): StsValidationResponse {
            return StsValidationResponse(parcel)
        }

        override fun newArray(size: Int): Array<StsValidationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
