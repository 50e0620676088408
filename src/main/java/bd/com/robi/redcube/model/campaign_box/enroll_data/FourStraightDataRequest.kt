/*
 * Wraps one optional FourStraightEnrollData under the "enroll_data" JSON key. It parcels the data
 * as a presence flag followed by the nested object's own fields, so the nested writeToParcel and
 * createFromParcel set the rest of the layout.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FourStraightDataRequest(
        @SerializedName("enroll_data")
        val enrollData: FourStraightEnrollData? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // 0 marks a missing enroll data object, 1 means it follows
        if (this.enrollData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested fields go in directly, with no class name stored, so the reader must
            // already know the type, as createFromParcel does.
            this.enrollData.writeToParcel(out, i)
        }
    }

    companion object CREATOR : Parcelable.Creator<FourStraightDataRequest> {
        override fun createFromParcel(parcel: Parcel) = FourStraightDataRequest(
                enrollData = if (parcel.readInt() == 0) null else FourStraightEnrollData.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(i: Int): Array<FourStraightDataRequest?> = arrayOfNulls(i)
    }
}
