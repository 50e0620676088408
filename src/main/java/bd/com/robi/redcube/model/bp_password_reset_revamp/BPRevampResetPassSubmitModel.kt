/*
 * Carries a msisdn, a password and an otp for a password reset as a Gson-mapped body, and writes
 * the three strings to a Parcel so the creator can rebuild them in the same order.
 */
package bd.com.robi.redcube.model.bp_password_reset_revamp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BPRevampResetPassSubmitModel(
    @SerializedName("msisdn")
    var msisdn: String,
    @SerializedName("password")
    var password: String,
    @SerializedName("otp")
    var otp: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(password)
        parcel.writeString(otp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BPRevampResetPassSubmitModel> {
        override fun createFromParcel(parcel: Parcel): BPRevampResetPassSubmitModel {
            // The argument order must follow writeToParcel exactly, since a Parcel holds no field
            // names, and any null slot makes a non-null assertion throw.
            return BPRevampResetPassSubmitModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BPRevampResetPassSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
