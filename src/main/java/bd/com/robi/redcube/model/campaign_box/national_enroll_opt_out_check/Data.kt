/*
 * Holds one nullable integer flag read from JSON by Gson and lets it travel through an Android
 * Parcel. The Parcel constructor and writeToParcel must use the same sequence of ints.
 */
package bd.com.robi.redcube.model.campaign_box.national_enroll_opt_out_check

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("delete_flag")
    val deleteFlag: Int? = null
) : Parcelable {
    /**
     * Reads the marker first and the value only if the marker is non-zero. A null flag therefore
     * takes one int and a present flag takes two, so 5 is read back from [1, 5].
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence marker first, then the value
        if (deleteFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deleteFlag)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
