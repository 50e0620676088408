/*
 * Holds one status message from a validation reply: heading, status and message text in two
 * language variants, plus code, page, brand, transaction id and status. Gson fills it through the
 * SerializedName keys, and it travels between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, because a Parcel stores no
 * field names and is read back strictly in sequence.
 */
package feature.simsale.model.svs_sts_validation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Message(

        @SerializedName("code"      ) val code      : String? = null,
        @SerializedName("headingTextEN"   ) val headingTextEN   : String? = null,
        @SerializedName("headingTextBN"   ) val headingTextBN   : String? = null,
        @SerializedName("statusBN"   ) val statusBN   : String? = null,
        @SerializedName("messageBN"   ) val messageBN   : String? = null,
        @SerializedName("messageEN"   ) val messageEN   : String? = null,
        @SerializedName("page"      ) val page      : Int? = null,
        @SerializedName("brand"      ) val brand      : Int? = null,
        @SerializedName("transactionId" ) val transactionId : String? = null,
        @SerializedName("status"    ) val status    : String? = null

) : Parcelable {
        /**
         * Reads the six strings, then each nullable Int as a presence flag, then the value only
         * when the flag is nonzero, then the two trailing strings. For example, page = 3 arrives
         * as 1, 3, while a null page arrives as a single 0 and the next read moves on to brand.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(code)
                parcel.writeString(headingTextEN)
                parcel.writeString(headingTextBN)
                parcel.writeString(statusBN)
                parcel.writeString(messageBN)
                parcel.writeString(messageEN)
                // A plain writeInt cannot express null, so a 0 or 1 marker comes before the value,
                // matching the flag check in the constructor.
                if (page == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(page!!)
                }

                if (brand == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(brand!!)
                }

                parcel.writeString(transactionId)
                parcel.writeString(status)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Named CREATOR so the Android Parcelable mechanism can find it and rebuild instances
         * through the Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<Message> {
                override fun createFromParcel(parcel: Parcel): Message {
                        return Message(parcel)
                }

                override fun newArray(size: Int): Array<Message?> {
                        return arrayOfNulls(size)
                }
        }
}
