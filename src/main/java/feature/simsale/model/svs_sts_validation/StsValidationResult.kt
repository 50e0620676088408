/*
 * Pairs a retailer code with an optional nested Message for a validation result. It parcels them
 * as the string first, then a 0/1 marker and, when present, the Message's own fields.
 */
package feature.simsale.model.svs_sts_validation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StsValidationResult(
        @SerializedName("retailerCode" ) val retailerCode : String?     = null,
        @SerializedName("message"      ) val message      : Message?    = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else Message.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(retailerCode)
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StsValidationResult> {
        override fun createFromParcel(parcel: Parcel): StsValidationResult {
            return StsValidationResult(parcel)
        }

        override fun newArray(size: Int): Array<StsValidationResult?> {
            return arrayOfNulls(size)
        }

    }
}
