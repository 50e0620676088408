/*
 * Request body that names the distributor code and el number for a winner list lookup, using Gson
 * keys. It is parcelled as two strings in field order.
 */
package bd.com.robi.redcube.model.campaign_box.winner_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WinnerListRequest(
    @SerializedName("distributor_code")
    var distributorCode: String,
    @SerializedName("el_number")
    var elNumber: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(distributorCode)
        parcel.writeString(elNumber)
    }

    /**
     * Uses the same two fields as the generated equals. Both fields are var, so changing one after
     * the object is stored in a hash set or used as a map key makes it unfindable.
     */
    override fun hashCode(): Int {
        var result = distributorCode.hashCode()
        result = 31 * result + elNumber.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WinnerListRequest> {
        override fun createFromParcel(parcel: Parcel): WinnerListRequest {
            // The !! holds for parcels written by writeToParcel, because both fields are non-null
            // Strings.
            return WinnerListRequest(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WinnerListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
