/*
 * Describes one account as Gson maps it from JSON and as it passes between Android components
 * through a Parcel. writeToParcel and Creator.createFromParcel walk the eleven properties in
 * constructor order, so a change to one side must be mirrored in the other or every later field is
 * read from the wrong position.
 */
package bd.com.robi.redcube.model.relation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A user account
 */
data class UserAccount(
    @SerializedName("commissionRate") val commissionRate: Double? = null,
    @SerializedName("orderNo") val orderNo: Int? = null,
    @SerializedName("distributorel") val distributorel: String? = null,
    @SerializedName("msisdn") var msisdn: String? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("dsrel") val dsrel: String? = null,
    @SerializedName("profilePic") val profilePic: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("passwordExpiredAt") val passwordExpiredAt: String? = null,
    @SerializedName("isFirstAttempt") val isFirstAttempt: Boolean? = null,
    var type: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Parcel has no null double or int, so each nullable number gets a 0/1 presence flag
        // first; a rate of 2.5 writes 1 then 2.5, while null writes only 0.
        if (commissionRate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(commissionRate)
        }
        if (orderNo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderNo)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        out.writeString(distributorel)
        out.writeString(msisdn)
        out.writeString(brand)
        out.writeString(dsrel)
        out.writeString(profilePic)
        out.writeString(name)
        out.writeString(passwordExpiredAt)
        if (isFirstAttempt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The boolean is stored as a second int, so true writes 1, 1 and false writes 1, 0.
            out.writeInt(if (isFirstAttempt) 1 else 0)
        }
        // type is written and read last and has no SerializedName, so Gson matches it by its
        // property name.
        out.writeString(type)
    }

    class Creator : Parcelable.Creator<UserAccount> {
        /**
         * Kotlin evaluates these arguments left to right, so each read consumes the Parcel in the
         * same sequence writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel) = UserAccount(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<UserAccount>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAccount> = Creator()
    }
}
