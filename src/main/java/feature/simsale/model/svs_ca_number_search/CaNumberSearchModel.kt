/*
 * Carries a number-search request of two strings, written to JSON under the SerializedName keys
 * and passed between Android components as a Parcel. The secondary constructor must read the
 * fields in the same order that writeToParcel writes them.
 */
package feature.simsale.model.svs_ca_number_search

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest

import com.google.gson.annotations.SerializedName

data class CaNumberSearchModel(
    @SerializedName(value = "msisdn")
    var msisdn: String,

    @SerializedName(value = "simCategory")
    var simCategory: String
) : BaseSvsRequest() {
    /**
     * Reads msisdn first, then simCategory; if the parcel holds a null string there, the !! throws
     * a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(simCategory)
    }

    /**
     * Naming the companion CREATOR puts the static CREATOR field on the class, where the Parcel
     * machinery looks for it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<CaNumberSearchModel> {
        override fun createFromParcel(parcel: Parcel): CaNumberSearchModel {
            return CaNumberSearchModel(parcel)
        }

        override fun newArray(size: Int): Array<CaNumberSearchModel?> {
            return arrayOfNulls(size)
        }
    }
}
