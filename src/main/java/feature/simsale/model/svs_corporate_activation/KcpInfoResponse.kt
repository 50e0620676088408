/*
 * Holds a Gson-mapped lookup response for corporate SIM activation and lets it move between
 * Android components as a Parcel. The outer response wraps an optional detail record, two boolean
 * flags and an optional list of error messages. Each class has a Parcel constructor that must read
 * fields in exactly the order its writeToParcel writes them, because a Parcel carries no field
 * names. The outer class hands the nested record and each error message to their own writeToParcel
 * and CREATOR, so those formats must stay in step as well.
 */
package feature.simsale.model.svs_corporate_activation

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.svs_error.SvsErrorMessage

import com.google.gson.annotations.SerializedName

data class KcpInfoResponse(
    @SerializedName("result")
    val result: KcpInfoResult?,
    @SerializedName("isSuccessful")
    val isSuccessful: Boolean,
    @SerializedName("isResult")
    val isResult: Boolean,
    @SerializedName("errorMessages")
    val errorMessages: List<SvsErrorMessage>?
) : Parcelable {
    // Nullable values are preceded by an int presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else KcpInfoResult.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { SvsErrorMessage.CREATOR.createFromParcel(parcel) }
    ) {
    }

    /**
     * Every field is nullable, so Gson can leave any of them null when the key is absent. Strings
     * go through writeString and readString, which carry null on their own, so only the Int idtype
     * needs a separate presence flag.
     */
    data class KcpInfoResult(
        @SerializedName("id")
        val id: String?,
        @SerializedName("kamid")
        val kamid: String?,
        @SerializedName("organizationtype")
        val organizationtype: String?,
        @SerializedName("transactionnumber")
        val transactionnumber: String?,
        @SerializedName("simcategory")
        val simcategory: String?,
        @SerializedName("mobilenumber")
        val mobilenumber: String?,
        @SerializedName("altmobilenumber")
        val altmobilenumber: String?,
        @SerializedName("idtype")
        val idtype: Int?,
        @SerializedName("idtypename")
        val idtypename: String?,
        @SerializedName("idvalue")
        val idvalue: String?,
        @SerializedName("nidexpirydate")
        val nidexpirydate: String?,
        @SerializedName("visaexpirydate")
        val visaexpirydate: String?,
        @SerializedName("dob")
        val dob: String?,
        @SerializedName("categoryselection")
        val categoryselection: String?,
        @SerializedName("designation")
        val designation: String?,
        @SerializedName("masterac")
        val masterac: String?,
        @SerializedName("companyname")
        val companyname: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("cugcode")
        val cugcode: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("district")
        val district: String?,
        @SerializedName("division")
        val division: String?,
        @SerializedName("thana")
        val thana: String?,
        @SerializedName("postcode")
        val postcode: String?,
        @SerializedName("gender")
        val gender: String?,
        @SerializedName("area")
        val area: String?,
        @SerializedName("road")
        val road: String?,
        @SerializedName("house")
        val house: String?
    ) : Parcelable {
        // Reads fields in the same order writeToParcel writes them. Adding, removing or reordering
        // a field on only one side shifts every later read onto the wrong value.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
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
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(kamid)
            parcel.writeString(organizationtype)
            parcel.writeString(transactionnumber)
            parcel.writeString(simcategory)
            parcel.writeString(mobilenumber)
            parcel.writeString(altmobilenumber)
            // For example, a null idtype writes only 0, so the reader skips the value read. An
            // idtype of 3 writes 1 and then 3.
            if (idtype == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(idtype)
            }
            parcel.writeString(idtypename)
            parcel.writeString(idvalue)
            parcel.writeString(nidexpirydate)
            parcel.writeString(visaexpirydate)
            parcel.writeString(dob)
            parcel.writeString(categoryselection)
            parcel.writeString(designation)
            parcel.writeString(masterac)
            parcel.writeString(companyname)
            parcel.writeString(name)
            parcel.writeString(cugcode)
            parcel.writeString(email)
            parcel.writeString(district)
            parcel.writeString(division)
            parcel.writeString(thana)
            parcel.writeString(postcode)
            parcel.writeString(gender)
            parcel.writeString(area)
            parcel.writeString(road)
            parcel.writeString(house)
        }

        // No file descriptors are written, so the contents mask is 0.
        override fun describeContents(): Int {
            return 0
        }

        // Because the companion is named CREATOR, the class gets the static CREATOR field that
        // Android looks up when unparcelling. createFromParcel only forwards to the Parcel
        // constructor.
        companion object CREATOR : Parcelable.Creator<KcpInfoResult> {
            override fun createFromParcel(parcel: Parcel): KcpInfoResult {
                return KcpInfoResult(parcel)
            }

            /**
             * Returns an all-null array of the requested size for the framework to fill.
             */
            override fun newArray(size: Int): Array<KcpInfoResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes in this order: presence flag and record, isSuccessful, isResult, then presence flag,
     * count and messages. For example, a null result with isSuccessful true, isResult false and an
     * empty errorMessages list writes 0, 1, 0, 1, 0. The flag 1 followed by count 0 keeps an empty
     * list distinct from null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The record is written inline on the same parcel, not as a separate object, so the
            // reader must call KcpInfoResult's createFromParcel at exactly this point, as the
            // constructor does.
            result.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSuccessful) 1 else 0)
        parcel.writeInt(if (isResult) 1 else 0)
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so that List(size) in the constructor knows how
            // many messages to read. Each message then takes up whatever its own writeToParcel
            // wrote.
            parcel.writeInt(errorMessages.size)
            for (message in errorMessages) {
                message.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android reaches this companion the same way as the nested one, and it only forwards to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<KcpInfoResponse> {
        override fun createFromParcel(parcel: Parcel): KcpInfoResponse {
            return KcpInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<KcpInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
