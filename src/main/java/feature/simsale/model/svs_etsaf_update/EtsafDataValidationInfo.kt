/*
 * Holds four optional integers, one per address or name field, that Gson fills from the JSON keys
 * of the same names and that can be passed in a Parcel. writeToParcel puts a presence flag before
 * each value, and Creator.createFromParcel reads them in the same order to rebuild the nulls.
 */
package feature.simsale.model.svs_etsaf_update

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EtsafDataValidationInfo(
        @SerializedName("roadNumber")
        val roadNumber:Int? = null,
        @SerializedName("name")
        val name:Int? = null,
        @SerializedName("areaNumber")
        val areaNumber:Int? = null,
        @SerializedName("houseNumber")
        val houseNumber:Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null writes only the flag, so a null field takes one int in the parcel and a set field
        // takes two.
        if (roadNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(roadNumber)
        }
        if (name == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(name)
        }
        if (areaNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(areaNumber)
        }
        if (houseNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(houseNumber)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EtsafDataValidationInfo> = Creator()
    }

    class Creator : Parcelable.Creator<EtsafDataValidationInfo> {
        override fun createFromParcel(parcel: Parcel): EtsafDataValidationInfo {
            // Each argument reads its flag and, only if the flag is nonzero, the value; ints 0, 1,
            // 5, 0, 1, 7 give roadNumber null, name 5, areaNumber null and houseNumber 7.
            return EtsafDataValidationInfo(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<EtsafDataValidationInfo?> {
            return arrayOfNulls(size)
        }
    }

}
