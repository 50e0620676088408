/*
 * Holds one e-scratch-card history record that Gson parses from JSON, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the fields in declaration order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * change together. Nullable numbers travel behind an int flag, while strings go straight through
 * writeString and readString.
 */
package bd.com.robi.redcube.model.e_scratch_card_report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Fields use SerializedName keys for JSON names; purchaseId maps to "purchase_id", unlike the camelCase keys
 * around it. Counts default to 0 and validity and time to empty strings when absent.
 */
data class ESCHistory(
    @SerializedName("requestCount")
    val requestCount: Int = 0,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("retailer")
    val retailer: String? = null,
    @SerializedName("purchase_id")
    val purchaseId: String? = null,
    @SerializedName("purchaseAmount")
    val purchaseAmount: Double? = null,
    @SerializedName("displayAmount")
    val displayAmount: Double? = null,
    @SerializedName("offerId")
    val offerId: Int? = null,
    @SerializedName("offerTextBn")
    val offerTextBn: String? = null,
    @SerializedName("successCount")
    val successCount: Int = 0,
    @SerializedName("validity")
    val validity: String = "",
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("offerTextEn")
    val offerTextEn: String? = null,
    @SerializedName("customer")
    val customer: String? = null,
    @SerializedName("time")
    val time: String = ""
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them, and any mismatch shifts
     * every later read. For purchaseAmount, a flag of 0 gives null and no double is consumed,
     * while a flag of 1 is followed by readDouble. validity and time are asserted non-null with !!
     * because their properties are non-null Strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    /**
     * The order here is the wire format: requestCount, reason, retailer and purchaseId, then the
     * three flagged numbers, then offerTextBn, successCount and the remaining strings, ending with
     * time.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requestCount)
        parcel.writeString(reason)
        parcel.writeString(retailer)
        parcel.writeString(purchaseId)
        // Nullable values are preceded by a presence flag
        if (purchaseAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(purchaseAmount)
        }
        if (displayAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(displayAmount)
        }
        // After its flag, offerId is written with writeInt, which matches the readInt in the
        // constructor rather than readDouble.
        if (offerId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerId)
        }
        parcel.writeString(offerTextBn)
        parcel.writeInt(successCount)
        parcel.writeString(validity)
        parcel.writeString(category)
        parcel.writeString(brand)
        parcel.writeString(offerTextEn)
        parcel.writeString(customer)
        parcel.writeString(time)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it; ESCHistoryResponse also calls it
     * directly to read each history item.
     */
    companion object CREATOR : Parcelable.Creator<ESCHistory> {
        override fun createFromParcel(parcel: Parcel): ESCHistory {
            return ESCHistory(parcel)
        }

        override fun newArray(size: Int): Array<ESCHistory?> {
            return arrayOfNulls(size)
        }
    }
}
