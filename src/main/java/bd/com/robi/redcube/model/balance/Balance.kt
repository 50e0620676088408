/*
 * Holds one balance or transaction record parsed from JSON by Gson and passes it between
 * components as a hand-written Parcelable. The mutable fields let callers adjust a record after
 * parsing.
 */
package bd.com.robi.redcube.model.balance

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Balance(
    @SerializedName("balance")
    var balance: Double = 0.0,
    @SerializedName("status")
    var status: String?=null,
    @SerializedName("description")
    var description: String?=null,
    @SerializedName("type")
    var type: String?=null,
    @SerializedName("txnStatus")
    var txnStatus: String?=null,
    @SerializedName("productCode")
    var productCode: String?=null,
    @SerializedName("productShortName")
    var productShortName: String?=null,
    @SerializedName("date")
    var date: String?=null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order is one double followed by seven strings: status, description, type, txnStatus,
     * productCode, productShortName and date. createFromParcel reads them back in that same order,
     * so a new field must be added at matching positions in both methods.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(balance)
        out.writeString(status)
        out.writeString(description)
        out.writeString(type)
        out.writeString(txnStatus)
        out.writeString(productCode)
        out.writeString(productShortName)
        out.writeString(date)
    }

    companion object CREATOR : Parcelable.Creator<Balance> {
        /**
         * The reads follow the write order exactly; because every field is read by position, a
         * mismatch would shift the values into the wrong properties.
         */
        override fun createFromParcel(parcel: Parcel): Balance = Balance(
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        /**
         * Returns an array of nulls of the requested size, which the Parcel framework fills when
         * it unparcels arrays of Balance.
         */
        override fun newArray(size: Int): Array<Balance?> = arrayOfNulls(size)
    }
}
