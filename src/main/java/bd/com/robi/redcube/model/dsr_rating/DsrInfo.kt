/*
 * Holds one record of six nullable Gson-mapped fields, two of them Int values, and flattens it
 * into a Parcel and back. Strings are written directly, while each Int goes behind a 0/1 presence
 * flag so that null stays distinct from zero. The nested Creator reads the same sequence, and
 * DsrInfoResponse embeds this layout by calling writeToParcel and CREATOR directly.
 */
package bd.com.robi.redcube.model.dsr_rating

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DsrInfo(
    @SerializedName("dsrcode") val dsrcode: String? = null,
    @SerializedName("distributorid") val distributorid: Int? = null,
    @SerializedName("dsrname") val dsrname: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("distributor") val distributor: String? = null,
    @SerializedName("dsrelmsisdn") val dsrelmsisdn: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dsrcode)
        // Nullable numbers are written as a presence flag followed by the value
        if (distributorid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distributorid)
        }
        parcel.writeString(dsrname)
        // This uses the same scheme as distributorid: an id of 0 writes 1 and then 0, while a null
        // id writes a single 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(distributor)
        parcel.writeString(dsrelmsisdn)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DsrInfo> {
        override fun createFromParcel(parcel: Parcel): DsrInfo {
            // The order mirrors writeToParcel: string, flag and int, string, flag and int, string,
            // string. A mismatch would shift every later read, including those of any enclosing
            // response.
            return DsrInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DsrInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * DsrInfoResponse also uses CREATOR to read an embedded record, so it must stay a static
         * field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DsrInfo> = Creator()
    }


}
