/*
 * Holds one club's campaign figures as six nullable strings. Gson fills them from JSON through the
 * serialized keys, and the class travels between Android components as a Parcelable. A Parcel is
 * read back by position with no field names, so writeToParcel and CREATOR.createFromParcel must
 * keep the same field order.
 */
package bd.com.robi.redcube.model.campaign_box.enroll_data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CurrentClubInfo(
        @SerializedName("incentive")
        var incentive: String? = null,
        @SerializedName("per_unit")
        var perUnit: String? = null,
        @SerializedName("club_id")
        var clubId: String? = null,
        @SerializedName("main_kpi")
        var mainKpi: String? = null,
        @SerializedName("slab_no")
        var slabNo: String? = null,
        @SerializedName("target")
        var target: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each field in constructor order; a null string is stored as a null marker and comes
     * back as null from readString.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(this.incentive)
        out.writeString(this.perUnit)
        out.writeString(this.clubId)
        out.writeString(this.mainKpi)
        out.writeString(this.slabNo)
        out.writeString(this.target)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * framework looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CurrentClubInfo> {
        /**
         * Reads the strings in the order writeToParcel wrote them; swapping two writes would, for
         * example, put the clubId value into perUnit.
         */
        override fun createFromParcel(parcel: Parcel) = CurrentClubInfo (
                incentive = parcel.readString(),
                perUnit = parcel.readString(),
                clubId = parcel.readString(),
                mainKpi = parcel.readString(),
                slabNo = parcel.readString(),
                target = parcel.readString()
        )

        override fun newArray(i: Int): Array<CurrentClubInfo?> = arrayOfNulls(i)
    }
}
