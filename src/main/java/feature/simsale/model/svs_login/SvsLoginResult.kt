/*
 * Holds the login response fields that Gson decodes from JSON using the SerializedName keys, and
 * carries them across Android Parcel boundaries. writeToParcel flattens every field in declaration
 * order, and the Parcel constructor reads them back in that same order. The two must therefore
 * change together: a field added, removed or moved in one but not the other shifts every later
 * read. Nullable numbers, nested objects and the menu list are preceded by an int presence flag,
 * while strings and the string list encode null themselves. The companion CREATOR hands the Parcel
 * constructor to the platform.
 */
package feature.simsale.model.svs_login

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so any of them can be left out when building one in code;
 * blockByTimeLimit is the only non-null property and falls back to false.
 */
data class SvsLoginResult(
    @SerializedName("offlineSimSaleTimeout")
    val offlineSimSaleTimeout: Int? = null,

    @SerializedName("processWindowTimeLimit")
    val processWindowTimeLimit: Int? = null,

    @SerializedName("minNumberOfFingers")
    val minNumberOfFingers: Int? = null,

    @SerializedName("isactive")
    val isactive: Int? = null,

    @SerializedName("channel")
    val channel: Channel? = null,

    @SerializedName("retailerMsisdnAirtel")
    val retailerMsisdnAirtel: String? = null,

    @SerializedName("checkLastAPICALL")
    val checkLastAPICALL: Int? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("retailerCodeAirtel")
    val retailerCodeAirtel: String? = null,

    @SerializedName("retailerMsisdnRobi")
    val retailerMsisdnRobi: String? = null,

    @SerializedName("appUpdate")
    val appUpdate: AppUpdate? = null,

    @SerializedName("isEnableIdentityType")
    val isEnableIdentityType: Int? = null,

    @SerializedName("scanQualityMeter")
    val scanQualityMeter: Int? = null,

    @SerializedName("isPostpaidActivationEnable")
    val isPostpaidActivationEnable: Int? = null,

    @SerializedName("channeltypeid")
    val channeltypeid: Int? = null,

    @SerializedName("promotionalPicture")
    val promotionalPicture: String? = null,

    @SerializedName("userName")
    val userName: String? = null,

    @SerializedName("menu")
    val menu: List<MenuItem>? = null,

    @SerializedName("userId")
    val userId: Int? = null,

    @SerializedName("blockByTimeLimit")
    val blockByTimeLimit: Boolean = false,

    @SerializedName("retailerCodeRobi")
    val retailerCodeRobi: String? = null,

    @SerializedName("posCategory")
    val posCategory: Int? = null,

    @SerializedName("networkSessionTimeout")
    val networkSessionTimeout: Int? = null,

    @SerializedName("sessionToken")
    val sessionToken: String? = null,

    @SerializedName("maxNumberOfAttempts")
    val maxNumberOfAttempts: Int? = null,

    @SerializedName("posCode")
    val posCode: String? = null,

    @SerializedName("userType")
    val userType: Int? = null,

    @SerializedName("partnerType")
    val partnerType: String? = null,

    @SerializedName("promotionalText")
    val promotionalText: String? = null,

    @SerializedName("isBulk")
    val isBulk: Int? = null,

    @SerializedName("menuGroupList")
    val menuGroupList: List<String>? = null,

    @SerializedName("lockingState")
    val lockingState: Int? = null,

    @SerializedName("lastLockingTime")
    val lastLockingTime: String? = null,

    @SerializedName("lockingPeriodDuration")
    val lockingPeriodDuration: Int? = null
) : Parcelable {
    // Reads each value in the exact order writeToParcel wrote it. For a nullable Int the first
    // readInt is the presence flag: a nonzero flag survives takeIf and let reads the real value,
    // while 0 yields null and skips the second read. For example, a timeout of 30 arrives as 1
    // then 30, and a null one arrives as the single int 0. Channel and AppUpdate are rebuilt
    // through parcelableCreator from the bytes their own writeToParcel left inline.
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 == true }?.let { parcelableCreator<Channel>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 == true }?.let { parcelableCreator<AppUpdate>().createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 == true }?.let {
            // Size followed by the items, each written without its own null flag
            val size = parcel.readInt()
            // Capacity comes from the written count, and exactly size items are read, so a count
            // that does not match the items written misaligns every later field.
            val list = ArrayList<MenuItem>(size)
            var i = 0
            // Counting up with != stops exactly at size, so a size of 0 reads no items and gives
            // an empty list.
            while (i != size) {
                list.add(parcelableCreator<MenuItem>().createFromParcel(parcel))
                i++
            }
            list
        },
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.readInt() != 0 == true,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 == true }?.let { parcel.readInt() }
    )

    // Mirrors the Parcel constructor: each nullable block writes either 1 followed by the value or
    // a single 0, and the reader depends on that shape and on this order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The elvis branch runs only when the property is null, because the let block
            // otherwise returns the Unit from writeInt, which is non-null.
            offlineSimSaleTimeout?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            processWindowTimeLimit?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            minNumberOfFingers?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            isactive?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            // Nested objects write their fields inline with no length prefix, so Channel's own
            // write layout must match what its creator reads back in the constructor.
            channel?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)

            // writeString stores null by itself, so strings need no presence flag, and readString
            // returns null for them.
            writeString(retailerMsisdnAirtel)

            checkLastAPICALL?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(password)
            writeString(retailerCodeAirtel)
            writeString(retailerMsisdnRobi)

            appUpdate?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)

            isEnableIdentityType?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            scanQualityMeter?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            isPostpaidActivationEnable?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            channeltypeid?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(promotionalPicture)
            writeString(userName)

            // Layout is flag 1, the item count, then each MenuItem's fields back to back; a null
            // list writes only 0. An empty list writes 1 then 0 and is read back as an empty list,
            // not null.
            menu?.let {
                writeInt(1)
                writeInt(it.size)
                for (item in it) {
                    item.writeToParcel(parcel, flags)
                }
            } ?: writeInt(0)

            userId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            // The non-null Boolean is a bare 0 or 1 with no presence flag, and the reader treats
            // any nonzero int as true.
            writeInt(if (blockByTimeLimit) 1 else 0)
            writeString(retailerCodeRobi)

            posCategory?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            networkSessionTimeout?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(sessionToken)

            maxNumberOfAttempts?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(posCode)

            userType?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(partnerType)
            writeString(promotionalText)

            isBulk?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            // writeStringList records the size and null itself, which createStringArrayList reads
            // back, so no flag is added here.
            writeStringList(menuGroupList)

            lockingState?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            writeString(lastLockingTime)

            lockingPeriodDuration?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    // Returns 0, so no special contents such as file descriptors are reported for this object.
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<SvsLoginResult> {
        override fun createFromParcel(parcel: Parcel) = SvsLoginResult(parcel)
        /**
         * Gives an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<SvsLoginResult?>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on SvsLoginResult, which is where Android's
         * Parcel unmarshalling looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SvsLoginResult> = Creator()
    }
}
