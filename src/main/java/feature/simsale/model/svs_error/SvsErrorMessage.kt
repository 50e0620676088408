/*
 * Carries one error entry from a Gson-parsed response, with EN and BN heading and message texts, a
 * page and brand number, a transaction id and a status, all nullable. It is Parcelable, so it can
 * pass between Android components. writeToParcel writes the fields in a fixed order, and the
 * parcel constructor reads them back in that same order. The two Int fields are written with a
 * presence flag before the value, because readInt cannot carry null. Any change to the field order
 * must be made in both places together.
 */
package feature.simsale.model.svs_error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SvsErrorMessage(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("headingTextEN")
    val headingTextEN: String? = null,
    @SerializedName("headingTextBN")
    val headingTextBN: String? = null,
    @SerializedName("statusBN")
    val statusBN: String? = null,
    @SerializedName("messageBN")
    val messageBN: String? = null,
    @SerializedName("messageEN")
    val messageEN: String? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("brand")
    val brand: Int? = null,
    @SerializedName("transactionId")
    val transactionId: String? = null,
    @SerializedName("status")
    val status: String? = null,
) : Parcelable {
    /**
     * Reads fields strictly in writeToParcel order, and a mismatch shifts every later field. For
     * example, a null page is written as the single Int 0, and page 5 is written as 1 then 5; both
     * read back as they were written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // a zero flag marks a null value, otherwise the value follows
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(headingTextEN)
        parcel.writeString(headingTextBN)
        parcel.writeString(statusBN)
        parcel.writeString(messageBN)
        parcel.writeString(messageEN)
        // The flag lets a null page come back as null instead of turning into 0.
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        if (brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brand)
        }
        parcel.writeString(transactionId)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances; it only delegates to the parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<SvsErrorMessage> {
        override fun createFromParcel(parcel: Parcel): SvsErrorMessage {
            return SvsErrorMessage(parcel)
        }

        /**
         * Returns a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SvsErrorMessage?> {
            return arrayOfNulls(size)
        }
    }
}
