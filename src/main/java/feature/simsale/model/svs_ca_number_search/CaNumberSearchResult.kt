/*
 * Holds a number-search response made of an availability flag and a list of suggested numbers,
 * filled from JSON by the SerializedName keys. It round-trips through a Parcel, with the
 * constructor reading values in writeToParcel's order.
 */
package feature.simsale.model.svs_ca_number_search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CaNumberSearchResult(
    @SerializedName("available")
    val available: Boolean = false,
    @SerializedName("suggestedNumbers")
    val suggestedNumbers: List<String> = emptyList()
) : Parcelable {
    /**
     * The flag comes back true for any nonzero int, so the 1 written for true reads back as true
     * and 0 reads back as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (available) 1 else 0)
        // An empty list is still written and read back as an empty list, not null, so the !! above
        // holds for the default value.
        parcel.writeStringList(suggestedNumbers)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CaNumberSearchResult> {
        override fun createFromParcel(parcel: Parcel): CaNumberSearchResult = CaNumberSearchResult(parcel)

        override fun newArray(size: Int): Array<CaNumberSearchResult?> = arrayOfNulls(size)
    }
}
