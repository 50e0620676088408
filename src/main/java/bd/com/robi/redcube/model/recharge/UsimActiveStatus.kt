/*
 * Holds a USIM eligibility and activation result that Gson fills from the SerializedName keys, and
 * lets it pass between Android components as a Parcelable. writeToParcel writes the six fields in
 * one fixed order. Creator.createFromParcel reads them back in that same order, so the two methods
 * must always change together. The companion CREATOR is the instance Android looks up by that
 * name.
 */
package bd.com.robi.redcube.model.recharge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UsimActiveStatus(

        @SerializedName("usimEligibility")
        val usimEligibility: Boolean = false,

        @SerializedName("messageBn")
        val messageBn: String? = null,

        @SerializedName("active")
        val active: Boolean? = null,

        @SerializedName("isReplaceable")
        val isReplaceable: Boolean = false,

        @SerializedName("messageEn")
        val messageEn: String? = null,

        @SerializedName("message")
        val message: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go out as int 1 or 0. Each string goes through writeString, which can also carry
     * null.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(if (usimEligibility) 1 else 0)
        parcel.writeString(messageBn)
        val activeValue = active
        // The nullable active flag writes a presence int first. Null writes 0 and nothing after
        // it, true writes 1 then 1, and false writes 1 then 0.
        if (activeValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (activeValue) 1 else 0)
        }

        parcel.writeInt(if (isReplaceable) 1 else 0)
        parcel.writeString(messageEn)
        parcel.writeString(message)
    }

    class Creator : Parcelable.Creator<UsimActiveStatus> {
        override fun createFromParcel(parcel: Parcel): UsimActiveStatus {
            return UsimActiveStatus(
                usimEligibility = parcel.readInt() != 0,
                messageBn = parcel.readString(),
                active = if (parcel.readInt() == 0) null else parcel.readInt()!= 0,
                isReplaceable = parcel.readInt() != 0,
                messageEn = parcel.readString(),
                message = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UsimActiveStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UsimActiveStatus> = Creator()
    }
}
