package feature.simsale.model.svs_corporate_activation

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.svs_error.SvsErrorMessage

import com.google.gson.annotations.SerializedName as c_2

data class KcpInfoResponse(
    @c_2("result")
    val result: KcpInfoResult?,
    @c_2("isSuccessful")
    val isSuccessful: Boolean,
    @c_2("isResult")
    val isResult: Boolean,
    @c_2("errorMessages")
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

    data class KcpInfoResult(
        @c_2("id")
        val id: String?,
        @c_2("kamid")
        val kamid: String?,
        @c_2("organizationtype")
        val organizationtype: String?,
        @c_2("transactionnumber")
        val transactionnumber: String?,
        @c_2("simcategory")
        val simcategory: String?,
        @c_2("mobilenumber")
        val mobilenumber: String?,
        @c_2("altmobilenumber")
        val altmobilenumber: String?,
        @c_2("idtype")
        val idtype: Int?,
        @c_2("idtypename")
        val idtypename: String?,
        @c_2("idvalue")
        val idvalue: String?,
        @c_2("nidexpirydate")
        val nidexpirydate: String?,
        @c_2("visaexpirydate")
        val visaexpirydate: String?,
        @c_2("dob")
        val dob: String?,
        @c_2("categoryselection")
        val categoryselection: String?,
        @c_2("designation")
        val designation: String?,
        @c_2("masterac")
        val masterac: String?,
        @c_2("companyname")
        val companyname: String?,
        @c_2("name")
        val name: String?,
        @c_2("cugcode")
        val cugcode: String?,
        @c_2("email")
        val email: String?,
        @c_2("district")
        val district: String?,
        @c_2("division")
        val division: String?,
        @c_2("thana")
        val thana: String?,
        @c_2("postcode")
        val postcode: String?,
        @c_2("gender")
        val gender: String?,
        @c_2("area")
        val area: String?,
        @c_2("road")
        val road: String?,
        @c_2("house")
        val house: String?
    ) : Parcelable {
        // Fields are read in exactly the order writeToParcel writes them. Adding, removing or
        // reordering a field on one side only shifts every later read onto the wrong value. idtype
        // is the one field that is not a plain string read.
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
            // writeInt cannot carry null, so idtype is preceded by a presence flag. 0 alone means
            // null. 1 is followed by the value, and the reader checks the flag before reading a
            // second int.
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

        // 0 because no field holds a file descriptor.
        override fun describeContents(): Int {
            return 0
        }

        // Android finds the creator through a static field named CREATOR. The companion must keep
        // that name.
        companion object CREATOR : Parcelable.Creator<KcpInfoResult> {
            override fun createFromParcel(parcel: Parcel): KcpInfoResult {
                return KcpInfoResult(parcel)
            }

            /**
             * The slots stay null until the caller fills them.
             */
            override fun newArray(size: Int): Array<KcpInfoResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wire layout: result flag, then result; isSuccessful; isResult; messages flag, then count,
     * then each message. For example, a null result, a successful call, isResult false and two
     * messages write 0, 1, 0, 1, 2, then the two messages' own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested result is written inline with no class name. The constructor rebuilds it
            // through KcpInfoResult.CREATOR directly, so the two sides must stay paired.
            result.writeToParcel(parcel, flags)
        }
        // Booleans travel as 1 or 0. The reader treats any nonzero int as true.
        parcel.writeInt(if (isSuccessful) 1 else 0)
        parcel.writeInt(if (isResult) 1 else 0)
        if (errorMessages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader can size List(count) and read
            // exactly that many messages. An empty list writes 1, 0 and reads back as empty, not
            // null.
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
     * The companion keeps the name CREATOR for the same lookup as in KcpInfoResult.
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
