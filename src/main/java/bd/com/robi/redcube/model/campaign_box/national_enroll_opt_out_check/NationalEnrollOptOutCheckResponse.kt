/*
 * Wraps a response holding an optional Data and optional Errors. Each is parcelled as an int
 * marker followed by the nested type's own writeToParcel, so the nested layout sits inline in this
 * Parcel.
 */
package bd.com.robi.redcube.model.campaign_box.national_enroll_opt_out_check

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NationalEnrollOptOutCheckResponse(

    @field:SerializedName("data")
    val data: Data? = null,
    @field:SerializedName("errors")
    val errors: Errors? = null
) : Parcelable {
    /**
     * Tests the two markers in the order they were written; the two different comparisons mean the
     * same thing. For example, Data(1) with no errors is read from [1, 1, 1, 0]: the outer marker,
     * Data's own marker, the flag, then the errors marker.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) Errors.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each nested object is preceded by a presence marker
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            errors.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NationalEnrollOptOutCheckResponse> {
        override fun createFromParcel(parcel: Parcel): NationalEnrollOptOutCheckResponse {
            return NationalEnrollOptOutCheckResponse(parcel)
        }

        override fun newArray(size: Int): Array<NationalEnrollOptOutCheckResponse?> {
            return arrayOfNulls(size)
        }
    }
}
