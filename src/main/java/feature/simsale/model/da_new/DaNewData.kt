/*
 * Holds the customer, address, SIM and porting details of one record as nullable strings, which
 * Gson fills from the JSON keys named in the SerializedName annotations and which Android can pass
 * between components as a Parcelable. writeToParcel writes the 22 properties in one fixed order,
 * and CREATOR rebuilds an instance by reading them back in that same order into the constructor's
 * positional parameters. Every parameter defaults to null, so a JSON object with a missing key
 * leaves that property null.
 */
package feature.simsale.model.da_new

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The order of these parameters is the order in which createFromParcel passes values, so adding,
 * removing or reordering a property needs the same change in writeToParcel and createFromParcel.
 */
data class DaNewData constructor(
        @SerializedName("idTypeValue")
        var idTypeValue: String? = null,

    @SerializedName("idType")
        var idType: String? = null,

    @SerializedName("sourceIdValue")
        var sourceIdValue: String? = null,

    @SerializedName("gender")
        var gender: String? = null,

    @SerializedName("packageId")
        var packageId: String? = null,

    @SerializedName("simCategory")
        var simCategory: String? = null,

    @SerializedName("customerName")
        var customerName: String? = null,

    @SerializedName("thana")
        var thana: String? = null,

    @SerializedName("sourceIdType")
        var sourceIdType: String? = null,

    @SerializedName("areaNo")
        var areaNo: String? = null,

    @SerializedName("roadNumber")
        var roadNumber: String? = null,

    @SerializedName("customerEmail")
        var customerEmail: String? = null,

    @SerializedName("district")
        var district: String? = null,

    @SerializedName("customerId")
        var customerId: String? = null,

    @SerializedName("houseNo")
        var houseNo: String? = null,

    @SerializedName("customerDob")
        var customerDob: String? = null,

    @SerializedName("sourceCustomerDob")
        var sourceCustomerDob: String? = null,

    @SerializedName("postCode")
        var postCode: String? = null,

    @SerializedName("donorOperator")
        var donorOperator: String? = null,

    @SerializedName("msisdn")
        var msisdn: String? = null,

    @SerializedName("brand")
        var brand: String? = null,

    @SerializedName("remarks")
        var remarks: String? = null
) : Parcelable {

    // Writes each property as a nullable string, so a null is kept and comes back as null from
    // readString. This order must match the constructor's argument order in createFromParcel;
    // swapping gender and packageId here alone would swap their values after unparcelling.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idTypeValue)
        parcel.writeString(idType)
        parcel.writeString(sourceIdValue)
        parcel.writeString(gender)
        parcel.writeString(packageId)
        parcel.writeString(simCategory)
        parcel.writeString(customerName)
        parcel.writeString(thana)
        parcel.writeString(sourceIdType)
        parcel.writeString(areaNo)
        parcel.writeString(roadNumber)
        parcel.writeString(customerEmail)
        parcel.writeString(district)
        parcel.writeString(customerId)
        parcel.writeString(houseNo)
        parcel.writeString(customerDob)
        parcel.writeString(sourceCustomerDob)
        parcel.writeString(postCode)
        parcel.writeString(donorOperator)
        parcel.writeString(msisdn)
        parcel.writeString(brand)
        parcel.writeString(remarks)
    }

    // Returns 0 because no property holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so the Parcelable framework finds it as the static CREATOR field that every
    // Parcelable type must provide.
    companion object CREATOR : Parcelable.Creator<DaNewData> {
        override fun createFromParcel(parcel: Parcel): DaNewData {
            // Reads the 22 strings in the order writeToParcel wrote them, and each readString call
            // fills the next constructor parameter, from idTypeValue first to remarks last.
            return DaNewData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null, which the framework fills
         * when it unparcels an array of this type.
         */
        override fun newArray(size: Int): Array<DaNewData?> {
            return arrayOfNulls(size)
        }
    }
}
