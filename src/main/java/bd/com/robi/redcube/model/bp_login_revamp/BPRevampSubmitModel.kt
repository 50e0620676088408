/*
 * Carries a msisdn and a password as a Gson-mapped body, and lets Android pass it between
 * components by writing both strings to a Parcel and reading them back in the same order.
 */
package bd.com.robi.redcube.model.bp_login_revamp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BPRevampSubmitModel(
    @SerializedName("msisdn")
    var msisdn: String,
    @SerializedName("password")
    var password: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msisdn)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BPRevampSubmitModel> {
        override fun createFromParcel(parcel: Parcel): BPRevampSubmitModel {
            // Reads happen in write order, msisdn then password, and the non-null assertions throw
            // if either slot holds null.
            return BPRevampSubmitModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BPRevampSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
