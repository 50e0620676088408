/*
 * Carries one bonus row from the campaign details JSON, with every field kept as a nullable
 * string, and makes it Parcelable.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BonusData (

    @SerializedName("kpi_bangla")
    val kpi_bangla: String? = null,

    @SerializedName("bonus_amount")
    val bonus_amount: String? = null,

    @SerializedName("incentive_type")
    val incentive_type: String? = null,

    @SerializedName("unit")
    val unit: String? = null,

    @SerializedName("capping")
    val capping: String? = null

) : Parcelable{

    /**
     * The field order here is the contract with the Parcel constructor below, which reads five
     * strings by position. Adding or reordering a property means editing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(kpi_bangla)
        parcel.writeString(bonus_amount)
        parcel.writeString(incentive_type)
        parcel.writeString(unit)
        parcel.writeString(capping)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Although it is declared after writeToParcel, this constructor must read values in exactly
     * that order: kpi_bangla, bonus_amount, incentive_type, unit, capping.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
       ) {
    }

    companion object CREATOR : Parcelable.Creator<BonusData> {
        override fun createFromParcel(parcel: Parcel): BonusData {
            return BonusData(parcel)
        }

        override fun newArray(size: Int): Array<BonusData?> {
            return arrayOfNulls(size)
        }
    }
}
