/*
 * Holds the result block of a PIN reset response: six optional strings that Gson fills from the
 * JSON keys in the annotations. It implements Parcelable. The Parcel constructor reads six strings
 * in the exact order writeToParcel writes them, date first and status last. Adding, removing or
 * reordering a field needs matching changes in both places, or values shift into the wrong
 * properties.
 */
package bd.com.robi.redcube.model.dynamic_pin_with_dsr

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("date")
    val date: String? = null,

    @SerializedName("extrefNum")
    val extrefNum: String? = null,

    @SerializedName("txnStatus")
    val txnStatus: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("status")
    val status: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(extrefNum)
        parcel.writeString(txnStatus)
        parcel.writeString(message)
        parcel.writeString(type)
        parcel.writeString(status)
    }

    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            return Result(parcel)
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }
}
