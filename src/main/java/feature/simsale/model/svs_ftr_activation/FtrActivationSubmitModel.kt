/*
 * Carries the fields of an activation submit request, with Gson names for the JSON keys. It
 * flattens them into an Android Parcel, and CREATOR rebuilds the object by reading the same values
 * back in the same order.
 */
package feature.simsale.model.svs_ftr_activation

import android.os.Parcel
import android.os.Parcelable
import feature.simsale.model.BaseSvsRequest
import com.google.gson.annotations.SerializedName

data class FtrActivationSubmitModel(
    @SerializedName("customermsisdn")
    var customerMsisdn: String,
    @SerializedName("simCategory")
    var simCategory: String,
    @SerializedName("brand")
    var brand: String,
    @SerializedName("amount")
    var amount: Int,
    @SerializedName("retailerpin")
    var retailerPin: Int,

    ): BaseSvsRequest() {

    /**
     * Writes three strings and then two ints. createFromParcel reads them by position, so
     * reordering or adding a field means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerMsisdn)
        parcel.writeString(simCategory)
        parcel.writeString(brand)
        parcel.writeInt(amount)
        parcel.writeInt(retailerPin)
    }

    companion object CREATOR : Parcelable.Creator<FtrActivationSubmitModel> {
        override fun createFromParcel(parcel: Parcel): FtrActivationSubmitModel {
            // The !! asserts that each string slot is non-null. This holds for parcels produced by
            // writeToParcel, because those fields are non-null Strings.
            return FtrActivationSubmitModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FtrActivationSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
