/*
 * Carries the fields of a single-gift campaign enrollment request, and Gson maps each property to
 * its snake_case JSON key through @SerializedName. The class is Parcelable so instances can travel
 * in Android bundles and intents. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in exactly that order. The CREATOR companion field is
 * what the framework uses to rebuild an instance.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_campaign_enroll

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CydSingleGiftEnrollmentRequest(
    @SerializedName("kpi")
    var kpi: List<String>,
    @SerializedName("target_point")
    var targetPoint: List<String>,
    @SerializedName("el_number")
    var elNumber: String,
    @SerializedName("distributor_code")
    var distributorCode: String,
    @SerializedName("created_by")
    var createdBy: String,
    @SerializedName("campaign_id")
    var campaignId: String,
    @SerializedName("scope")
    var scope: String,
    @SerializedName("duration")
    var duration: String,
    @SerializedName("total_target_point")
    var totalTargetPoint: String,
    @SerializedName("slab")
    var slab: String,
    @SerializedName("floor")
    var floor: List<String>,
    @SerializedName("ceiling")
    var ceiling: List<String>,
    @SerializedName("point_slab_list")
    var pointSlabList: List<Map<String, String>>,
    @SerializedName("gift_flag")
    var giftFlag: String,
    @SerializedName("used_gift_point")
    var usedGiftPoint: String?,
    @SerializedName("unused_gift_point")
    var unusedGiftPoint: String?,
    @SerializedName("multiple_gift_per_point_to_amount")
    var multipleGiftPerPointToAmount: String,
    @SerializedName("kpi_bau")
    var kpiBau: String,
    @SerializedName("point_table_type")
    var pointTableType: String,
    @SerializedName("slab_cal")
    var slabCal: String,
    @SerializedName("incentive")
    var incentive: String,
    @SerializedName("cash")
    var cash: String,
    @SerializedName("gift_name")
    var giftName: String,
    @SerializedName("gift_master_id")
    var giftMasterId: String,
) : Parcelable {

    // Every write here must match a read in createFromParcel, in position and type. Reordering,
    // adding or removing a field on one side only shifts every later read onto the wrong value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(kpi)
        parcel.writeStringList(targetPoint)
        parcel.writeString(elNumber)
        parcel.writeString(distributorCode)
        parcel.writeString(createdBy)
        parcel.writeString(campaignId)
        parcel.writeString(scope)
        parcel.writeString(duration)
        parcel.writeString(totalTargetPoint)
        parcel.writeString(slab)
        parcel.writeStringList(floor)
        parcel.writeStringList(ceiling)
        // The list of maps has no single parcel call, so it is written as an outer count, then
        // each map's entry count followed by alternating key and value strings. For example,
        // [{a=1}, {}] writes 2, 1, "a", "1", 0.
        parcel.writeInt(pointSlabList.size)
        pointSlabList.forEach {
            parcel.writeInt(it.size)
            it.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(giftFlag)
        // These two properties are nullable, and writeString records null so that readString can
        // return it.
        parcel.writeString(usedGiftPoint)
        parcel.writeString(unusedGiftPoint)
        parcel.writeString(multipleGiftPerPointToAmount)
        parcel.writeString(kpiBau)
        parcel.writeString(pointTableType)
        parcel.writeString(slabCal)
        parcel.writeString(incentive)
        parcel.writeString(cash)
        parcel.writeString(giftName)
        parcel.writeString(giftMasterId)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CydSingleGiftEnrollmentRequest> {
        override fun createFromParcel(parcel: Parcel): CydSingleGiftEnrollmentRequest {
            // The arguments are evaluated left to right, and that order matches the write order.
            // Each !! throws NullPointerException if the parcel holds null at that position, which
            // also happens when the read and write orders drift apart. Only usedGiftPoint and
            // unusedGiftPoint are read without !!.
            return CydSingleGiftEnrollmentRequest(
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                mutableListOf<Map<String, String>>().apply {
                    // Reads the outer map count, then for each map its entry count and that many
                    // key and value pairs. Kotlin evaluates put's arguments in order, so the key
                    // is read before the value, as written.
                    repeat(parcel.readInt()) {
                        add(mutableMapOf<String, String>().apply {
                            repeat(parcel.readInt()) {
                                put(parcel.readString()!!, parcel.readString()!!)
                            }
                        })
                    }
                },
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        /**
         * The framework calls this to size typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<CydSingleGiftEnrollmentRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CydSingleGiftEnrollmentRequest> = Creator()
    }
}
