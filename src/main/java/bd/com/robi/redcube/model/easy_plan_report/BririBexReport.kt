/*
 * Holds one report record whose nullable properties Gson fills from the JSON keys named in each
 * @SerializedName, and lets the record be flattened into an Android Parcel and rebuilt from it.
 * writeToParcel writes the properties in declaration order, and the private Parcel constructor
 * reads them back in exactly that order, so the two must always change together. Nullable numbers
 * and the Boolean go out as an int presence flag (0 for null, 1 for present), with the value
 * following only when present. Strings rely on writeString/readString to carry null themselves.
 * The vases list is written as a flag, a count and then each element, and is rebuilt through
 * Vas.CREATOR.
 */
package bd.com.robi.redcube.model.easy_plan_report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so a
 * JSON object missing a key leaves that property null.
 */
data class BririBexReport(

	@field:SerializedName("customerMsisdn")
	val customerMsisdn: String? = null,

	@field:SerializedName("vasPrice")
	val vasPrice: Double? = null,

	@field:SerializedName("reason")
	val reason: String? = null,

	@field:SerializedName("productId")
	val productId: String? = null,

	@field:SerializedName("internetPrice")
	val internetPrice: Double? = null,

	@field:SerializedName("totalPrice")
	val totalPrice: Double? = null,

	@field:SerializedName("unlimited")
	val unlimited: Int? = null,

	@field:SerializedName("customerBrand")
	val customerBrand: String? = null,

	@field:SerializedName("minutePrice")
	val minutePrice: Double? = null,

	@field:SerializedName("minute")
	val minute: Int? = null,

	@field:SerializedName("customerType")
	val customerType: String? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("sms")
	val sms: Int? = null,

	@field:SerializedName("smsPrice")
	val smsPrice: Double? = null,

	@field:SerializedName("vases")
	val vases: List<Vas>? = null,

	@field:SerializedName("provisionTime")
	val provisionTime: String? = null,

	@field:SerializedName("validity")
	val validity: Int? = null,

	@field:SerializedName("key")
	val key: String? = null,

	@field:SerializedName("internet")
	val internet: Int? = null
):Parcelable {
    /**
     * Each "readInt() == 0" check consumes the presence flag first. A 0 means writeToParcel wrote
     * no value after it, so nothing more is read for that property. Reading a double after
     * vasPrice's 0 flag would instead swallow the bytes of reason and shift every later property.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else {
            // presence flag, then element count, then each element without per-item markers
            val size = parcel.readInt()
            // The capacity comes from the element count written just before the elements, so the
            // list never needs to grow while filling.
            val list = ArrayList<Vas>(size)
            var i = 0
            // A count of 0 skips the loop and yields an empty list, which stays distinct from null
            // because null was marked by the flag alone.
            while (i != size) {
                // Each element reads exactly the bytes its own writeToParcel produced. After the
                // last one, the parcel position sits on provisionTime.
                list.add(Vas.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in the Parcel constructor one for one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerMsisdn)
        if (vasPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(vasPrice)
        }
        parcel.writeString(reason)
        parcel.writeString(productId)
        if (internetPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(internetPrice)
        }
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        }
        if (unlimited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unlimited)
        }
        parcel.writeString(customerBrand)
        if (minutePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minutePrice)
        }
        if (minute == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minute)
        }
        parcel.writeString(customerType)
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean travels as 1 or 0 after its presence flag. The constructor turns it back
            // with "readInt() != 0", so true round-trips as 1 and false as 0.
            parcel.writeInt(if (success) 1 else 0)
        }
        if (sms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sms)
        }
        if (smsPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(smsPrice)
        }
        // A null list writes only 0. An empty list writes 1 then a count of 0 and comes back as an
        // empty list, not null.
        if (vases == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vases.size)
            for (vas in vases) {
                // Elements are written inline without their own null markers, so the list is
                // assumed to hold no null entries.
                vas.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(provisionTime)
        if (validity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(validity)
        }
        parcel.writeString(key)
        if (internet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(internet)
        }
    }

    /**
     * Naming the companion CREATOR puts a static CREATOR field on the class, which is where the
     * Parcelable machinery looks for it.
     */
    companion object CREATOR : Parcelable.Creator<BririBexReport> {
        override fun createFromParcel(parcel: Parcel): BririBexReport {
            return BririBexReport(parcel)
        }

        /**
         * Returns an array of nulls that the caller fills.
         */
        override fun newArray(size: Int): Array<BririBexReport?> {
            return arrayOfNulls(size)
        }
    }
}
