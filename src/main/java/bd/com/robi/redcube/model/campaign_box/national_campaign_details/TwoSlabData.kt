/*
 * Holds one campaign-details payload that Gson builds from JSON, and lets it travel between
 * Android components as a Parcelable. Gson fills the properties through their @SerializedName
 * keys. writeToParcel flattens them into a Parcel in a fixed sequence, and the nested Creator
 * reads them back in that same sequence to rebuild an equal object. Nested model types use their
 * own writeToParcel and CREATOR, so each must read exactly what it wrote, or every later field
 * shifts.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TwoSlabData(
    @SerializedName("bonus_data"            ) val bonusData           : List<BonusData>?               = null,
    @SerializedName("available_slab_gift"   ) val availableSlabGift   : AvailableSlabGift?             = null,
    @SerializedName("qualifier_rules"       ) val qualifierRules      : String?                        = null,
    @SerializedName("kpi_interaction_data"  ) val kpiInteractionData  : List<InteractionData>?         = null,
    @SerializedName("campaign_config"       ) val campaignConfig      : CampaignConfigTwoSlab?         = null,
    @SerializedName("kpi_info"              ) val kpiInfo             : List<KpiInfoItem>?             = null,
    @SerializedName("kpi_booster_data"      ) val kpiBoosterData      : List<KpiBoosterData>?          = null,
                                              val airtelQualifier     : List<String>?                  = null,
    @SerializedName("target_config"         ) val targetConfig        : TargetConfigTwoSlab?           = null,
    @SerializedName("enrollment_status"     ) val enrollmentStatus    : Int?                           = null,
                                              val robiQualifier       : List<String>?                  = null
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag; lists also carry their size.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property into a local lets Kotlin smart-cast it to non-null inside the else
        // branch; the same pattern repeats for each nullable object below.
        val bonusData = this.bonusData
        if (bonusData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so createFromParcel knows how many to read. An empty
            // list writes flag 1 and size 0 and comes back empty, not null.
            parcel.writeInt(bonusData.size)
            for (item in bonusData) {
                item.writeToParcel(parcel, flags)
            }
        }
        val availableSlabGift = this.availableSlabGift
        if (availableSlabGift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            availableSlabGift.writeToParcel(parcel, flags)
        }
        // writeString handles null itself, so no presence flag is written here, and readString in
        // createFromParcel returns that null.
        parcel.writeString(qualifierRules)
        val kpiInteractionData = this.kpiInteractionData
        if (kpiInteractionData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kpiInteractionData.size)
            for (item in kpiInteractionData) {
                item.writeToParcel(parcel, flags)
            }
        }
        val campaignConfig = this.campaignConfig
        if (campaignConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            campaignConfig.writeToParcel(parcel, flags)
        }
        val kpiInfo = this.kpiInfo
        if (kpiInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kpiInfo.size)
            for (item in kpiInfo) {
                item.writeToParcel(parcel, flags)
            }
        }
        val kpiBoosterData = this.kpiBoosterData
        if (kpiBoosterData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kpiBoosterData.size)
            for (item in kpiBoosterData) {
                item.writeToParcel(parcel, flags)
            }
        }
        // writeStringList encodes null on its own, so these lists need no flag;
        // createStringArrayList reads them back as an ArrayList or null.
        parcel.writeStringList(airtelQualifier)
        val targetConfig = this.targetConfig
        if (targetConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            targetConfig.writeToParcel(parcel, flags)
        }
        // The flag keeps null apart from zero: null writes just 0, a status of 0 writes 1 then 0,
        // and a status of 2 writes 1 then 2.
        val enrollmentStatus = this.enrollmentStatus
        if (enrollmentStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(enrollmentStatus)
        }
        parcel.writeStringList(robiQualifier)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Adding, removing or reordering a property
     * means changing both methods together, or values land in the wrong fields.
     */
    class Creator : Parcelable.Creator<TwoSlabData> {
        override fun createFromParcel(parcel: Parcel): TwoSlabData {
            val bonusData: ArrayList<BonusData>?
            if (parcel.readInt() == 0) {
                bonusData = null
            } else {
                val size = parcel.readInt()
                // The list is presized to the count read from the parcel and then filled by the
                // element type's own CREATOR, one element per iteration.
                bonusData = ArrayList(size)
                for (index in 0 until size) {
                    bonusData.add(BonusData.CREATOR.createFromParcel(parcel))
                }
            }
            val availableSlabGift = if (parcel.readInt() == 0) null
                else AvailableSlabGift.CREATOR.createFromParcel(parcel)
            val qualifierRules = parcel.readString()
            val kpiInteractionData: ArrayList<InteractionData>?
            if (parcel.readInt() == 0) {
                kpiInteractionData = null
            } else {
                val size = parcel.readInt()
                kpiInteractionData = ArrayList(size)
                for (index in 0 until size) {
                    kpiInteractionData.add(InteractionData.CREATOR.createFromParcel(parcel))
                }
            }
            val campaignConfig = if (parcel.readInt() == 0) null
                else CampaignConfigTwoSlab.CREATOR.createFromParcel(parcel)
            val kpiInfo: ArrayList<KpiInfoItem>?
            if (parcel.readInt() == 0) {
                kpiInfo = null
            } else {
                val size = parcel.readInt()
                kpiInfo = ArrayList(size)
                for (index in 0 until size) {
                    kpiInfo.add(KpiInfoItem.CREATOR.createFromParcel(parcel))
                }
            }
            val kpiBoosterData: ArrayList<KpiBoosterData>?
            if (parcel.readInt() == 0) {
                kpiBoosterData = null
            } else {
                val size = parcel.readInt()
                kpiBoosterData = ArrayList(size)
                for (index in 0 until size) {
                    kpiBoosterData.add(KpiBoosterData.CREATOR.createFromParcel(parcel))
                }
            }
            val airtelQualifier = parcel.createStringArrayList()
            val targetConfig = if (parcel.readInt() == 0) null
                else TargetConfigTwoSlab.CREATOR.createFromParcel(parcel)
            // Mirrors the writer's flag: only a nonzero flag is followed by a stored Int, so a
            // flag of 0 consumes nothing more.
            val enrollmentStatus = if (parcel.readInt() != 0) parcel.readInt() else null
            val robiQualifier = parcel.createStringArrayList()
            // Arguments are positional, so their order must match the primary constructor's
            // parameter order.
            return TwoSlabData(
                bonusData,
                availableSlabGift,
                qualifierRules,
                kpiInteractionData,
                campaignConfig,
                kpiInfo,
                kpiBoosterData,
                airtelQualifier,
                targetConfig,
                enrollmentStatus,
                robiQualifier
            )
        }

        /**
         * Lets the framework allocate typed arrays when unparcelling; every slot starts as null.
         */
        override fun newArray(size: Int): Array<TwoSlabData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwoSlabData> = Creator()
    }
}
