/*
 * Request body carrying a subscriber number and a product type, serialized by Gson and parceled as
 * one string followed by one int.
 */
package feature.simsale.model.svs_sts_validation

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest

import com.google.gson.annotations.SerializedName

data class StsValidationSubmitModel(
        @SerializedName("subscriberNo") var subscriberNo: String,
        @SerializedName("productType") var productType: Int,
) : BaseSvsRequest() {
    /**
     * The non-null assertion expects a string to be present; since subscriberNo is declared
     * non-null, the string written by writeToParcel is never null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriberNo)
        parcel.writeInt(productType)
    }

    companion object CREATOR : Parcelable.Creator<StsValidationSubmitModel> {
        override fun createFromParcel(parcel: Parcel): StsValidationSubmitModel {
            return StsValidationSubmitModel(parcel)
        }

        override fun newArray(size: Int): Array<StsValidationSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
