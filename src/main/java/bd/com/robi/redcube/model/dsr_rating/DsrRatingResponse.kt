/*
 * Carries the outcome of a rating call as three optional Booleans and an optional list of error
 * messages, named for Gson by their JSON keys. The class also implements Parcelable, so the Parcel
 * constructor must read exactly what writeToParcel writes, field by field in declaration order,
 * and any change to one side has to be mirrored in the other.
 */
package bd.com.robi.redcube.model.dsr_rating

import android.os.Parcel
import android.os.Parcelable

import bd.com.robi.redcube.model.error.ErrorMessage

import com.google.gson.annotations.SerializedName

data class DsrRatingResponse(
    @SerializedName("result"  ) val result  : Boolean?       = null,
    @SerializedName("isSuccessful") val isSuccessful      : Boolean?         = null,
    @SerializedName("isResult")    val isResult           : Boolean?         = null,
    @SerializedName("errorMessages")val errorMessages      : List<ErrorMessage?>? = null
) :Parcelable {
    /**
     * Each Boolean is read as a flag and then an int where any nonzero value means true; the list
     * is read as a flag, a size, then a flag for each element.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else ErrorMessage.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (result) 1 else 0)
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
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many element entries follow; a list
            // [null, m] writes 1, 2, 0, 1 and then m's own fields.
            parcel.writeInt(errorMessages.size)
            for (message in errorMessages) {
                if (message == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                message.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DsrRatingResponse> {
        override fun createFromParcel(parcel: Parcel): DsrRatingResponse {
            return DsrRatingResponse(parcel)
        }

        override fun newArray(size: Int): Array<DsrRatingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
