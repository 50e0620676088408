/*
 * Holds a rating request whose fields Gson maps to the JSON keys comments, ratingValue and dsrid,
 * and flattens it to an Android Parcel and back. writeToParcel and the Parcel constructor must
 * handle the fields in the same order: the string first, then each nullable Int.
 */
package bd.com.robi.redcube.model.dsr_rating

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DsrRatingRequest(
    @SerializedName("comments"  ) val comments  : String?          = null,
    @SerializedName("ratingValue"  ) val ratingValue  : Int?          = null,
    @SerializedName("dsrid"        ) val dsrid        : Int?           = null
) : Parcelable {
    /**
     * Reads back in write order; a flag of 0 yields null, otherwise the next int is the value, so
     * a rating of 4 arrives as the ints 1 then 4.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null
         ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comments)
        // Each nullable value is preceded by a presence flag
        if (ratingValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ratingValue)
        }
        if (dsrid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dsrid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }



    companion object CREATOR : Parcelable.Creator<DsrRatingRequest> {
        override fun createFromParcel(parcel: Parcel): DsrRatingRequest {
        return DsrRatingRequest(parcel)
    }

    override fun newArray(size: Int): Array<DsrRatingRequest?> {
        return arrayOfNulls(size)
    }
}
}
