/*
 * Holds a customer profile of three strings and four optional flags, which Gson fills from JSON
 * and which travels between components as a Parcelable. The strings default to empty and the flags
 * default to null, so a flag missing from the JSON stays distinct from false. The writer puts the
 * strings first and then, for each flag, a presence int followed by its value when present, and
 * the Creator reads them in the same order.
 */
package feature.simsale.model.svs_unprocess_status

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CustomerProfileDto(
    @SerializedName("simCategory")
    val simCategory: String = "",
    @SerializedName("msisdn")
    val msisdn: String = "",
    @SerializedName("brand")
    val brand: String = "",
    @SerializedName("networkFlag")
    val networkFlag: Boolean? = null,
    @SerializedName("crmFlag")
    val crmFlag: Boolean? = null,
    @SerializedName("stsFlag")
    val stsFlag: Boolean? = null,
    @SerializedName("billingFlag")
    val billingFlag: Boolean? = null
) : Parcelable {

    // Each nullable flag is written as a presence flag, followed by its value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written with no null marker, and the reader's !! expects each one to be
        // present.
        parcel.writeString(simCategory)
        parcel.writeString(msisdn)
        parcel.writeString(brand)
        // A null flag takes one int and a set flag takes two; networkFlag = false writes 1 then 0.
        if (networkFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (networkFlag) 1 else 0)
        }
        if (crmFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (crmFlag) 1 else 0)
        }
        if (stsFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (stsFlag) 1 else 0)
        }
        if (billingFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (billingFlag) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CustomerProfileDto> {
        override fun createFromParcel(parcel: Parcel): CustomerProfileDto {
            // Arguments are evaluated left to right, so each presence int is read before its
            // value, and the value is read only when presence is nonzero, which keeps the reads
            // aligned; the ints 1, 1, 0 give networkFlag true and crmFlag null.
            return CustomerProfileDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CustomerProfileDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerProfileDto> = Creator()
    }
}
