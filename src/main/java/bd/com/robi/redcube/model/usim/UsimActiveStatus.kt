/*
 * Carries USIM activation state (three flags plus English, Bangla and default messages) that Gson
 * fills from JSON by the serialized key names and that can be passed between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor form a pair: three booleans go out as
 * ints, then three nullable strings, and they are read back in that same order.
 */
package bd.com.robi.redcube.model.usim

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UsimActiveStatus(
    @SerializedName("active")
    var active: Boolean = false,

    @SerializedName("isReplaceable")
    var isReplaceable: Boolean = false,

    @SerializedName("usimEligibility")
    var usimEligibility: Boolean = false,

    @SerializedName("messageEn")
    var messageEn: String? = null,

    @SerializedName("messageBn")
    var messageBn: String? = null,

    @SerializedName("message")
    var message: String? = null,

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them; any nonzero int becomes true, so
     * a written 1 reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    /**
     * Parcel is written here without a boolean write, so each flag is stored as 1 or 0; reordering
     * these calls without changing the constructor would shift values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (active) 1 else 0)
            writeInt(if (isReplaceable) 1 else 0)
            writeInt(if (usimEligibility) 1 else 0)
            writeString(messageEn)
            writeString(messageBn)
            writeString(message)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static member named CREATOR to rebuild instances, which is why the
     * companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<UsimActiveStatus> {
        override fun createFromParcel(parcel: Parcel): UsimActiveStatus {
            return UsimActiveStatus(parcel)
        }

        /**
         * Slots start null; the framework fills them.
         */
        override fun newArray(size: Int): Array<UsimActiveStatus?> {
            return arrayOfNulls(size)
        }
    }
}
