/*
 * Wraps the district list of a response and parcels it with the same scheme as District. The
 * scheme is a presence flag, then a count, then each District in turn, and each District writes
 * its own nested thanas. createFromParcel mirrors writeToParcel step for step.
 */
package feature.simsale.model.svs_district

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DistrictResponseResult(
    @SerializedName("district") var districtList: List<District>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DistrictResponseResult> {
        override fun createFromParcel(parcel: Parcel): DistrictResponseResult {
            return DistrictResponseResult(
                parcel.run {
                    // A 0 flag restores a null list, and any other flag is followed by the count
                    // of District records to read.
                    if (readInt() == 0) {
                        null
                    } else {
                        MutableList(readInt()) {
                            District.createFromParcel(parcel)
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<DistrictResponseResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if (districtList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // districtList is a var, so Kotlin cannot smart-cast it after the null check and the
            // assertion is needed here.
            writeInt(districtList!!.size)
            districtList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
