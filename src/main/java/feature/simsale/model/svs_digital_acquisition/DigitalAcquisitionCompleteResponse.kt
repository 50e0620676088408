/*
 * Holds the success flag, message and order number returned after a digital acquisition completes;
 * Gson fills it from JSON, and the defaults give false and nulls for missing keys. The Parcel
 * round trip writes and reads the three values in one fixed order, with the flag first as an int.
 */
package feature.simsale.model.svs_digital_acquisition

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DigitalAcquisitionCompleteResponse(
    @SerializedName("isSuccess")
    val isSuccess: Boolean = false,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("orderNo")
    val orderNo: String? = null

): Parcelable {

    companion object CREATOR : Parcelable.Creator<DigitalAcquisitionCompleteResponse> {
        override fun createFromParcel(parcel: Parcel): DigitalAcquisitionCompleteResponse {
            return DigitalAcquisitionCompleteResponse(parcel)
        }

        override fun newArray(size: Int): Array<DigitalAcquisitionCompleteResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * message and orderNo are read without !!, so a null written by writeToParcel comes back as
     * null.
     */
    private constructor(parcel: Parcel): this(
        isSuccess = parcel.readInt() != 0,
        message = parcel.readString(),
        orderNo = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int, 1 for true and 0 for false; the constructor maps any
        // nonzero value back to true.
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeString(message)
        parcel.writeString(orderNo)
    }

}
