/*
 * Top-level payload that combines enrollment details with the current, next and previous month
 * blocks, plus two integer flags and a brand id, all mapped from JSON by Gson. Parcel support is
 * written by hand: writeToParcel emits the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * field therefore means changing both methods together.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("opt_out")
    val optOut: Int? = null,
    @SerializedName("month_status")
    val monthStatus: Int? = null,
    @SerializedName("enrollment_details")
    val enrollmentDetails: EnrollmentDetails? = null,
    @SerializedName("current_month")
    val currentMonth: CurrentMonth? = null,
    @SerializedName("next_month")
    val nextMonth: NextMonth? = null,
    @SerializedName("previous_month")
    val previousMonth: PreviousMonth? = null,
    @SerializedName("brand_id")
    val brandId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable int and nested object is preceded by a flag int: 0 for null, or 1 followed by
     * the value. For example, with optOut = 5 and monthStatus null, the Parcel starts 1, 5, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (optOut == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(optOut)
        }
        if (monthStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(monthStatus)
        }
        if (enrollmentDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            enrollmentDetails.writeToParcel(dest, flags)
        }
        if (currentMonth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentMonth.writeToParcel(dest, flags)
        }
        if (nextMonth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            nextMonth.writeToParcel(dest, flags)
        }
        if (previousMonth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            previousMonth.writeToParcel(dest, flags)
        }
        // No flag is needed here, because writeString records a null itself and readString returns
        // it as null.
        dest.writeString(brandId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = Creator()
    }

    class Creator : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Kotlin evaluates these arguments left to right, so each flag read here comes just
            // before the value it guards.
            return Data(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else EnrollmentDetails.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else CurrentMonth.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NextMonth.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PreviousMonth.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
