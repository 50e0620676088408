/*
 * Carries one-slab campaign details that Gson fills from JSON, and moves them between Android
 * components as a Parcel. Ten fields are written in declaration order and read back in the same
 * order. Lists, nested objects, the Boolean and the Int each get a presence flag. The two strings
 * are written bare. Any change to the field list must be mirrored in both writeToParcel and
 * Creator.createFromParcel, because a mismatch shifts every later read.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OneSlabData(
	@SerializedName("robi_qualifier_details")
	val robiQualifierDetails: List<QualifierData>? = null,
	@SerializedName("campaign_config")
	val campaignConfig: OneSlabCampaignConfig? = null,
	@SerializedName("consolidated_target")
	val consolidatedTarget: List<ConsolidatedTarget>? = null,
	val kpiInteractionData: Boolean? = null,
	@SerializedName("kpi_wise_target")
	val kpiWiseTarget: List<OneSlabKpiWiseTargetItem>? = null,
	@SerializedName("incentive_weightage")
	val incentiveWeightage: List<IncentiveWeightageItem>? = null,
	@SerializedName("quarterly_bonus")
	val quarterlyBonus: QuarterlyBonus? = null,
	@SerializedName("enrollment_status")
	val enrollmentStatus: Int? = null,
	@SerializedName("airtel_qualifier_details")
	val airtelQualifierData: String? = null,
	@SerializedName("remarks")
	val remarks: String? = null
): Parcelable {
    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
	    return 0
	}

    // Every nullable non-string value is preceded by a presence flag (0 = null, 1 = present); lists also carry their size.
    override fun writeToParcel(out: Parcel, flags: Int) {
		if(robiQualifierDetails == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			// The size after the flag lets the reader preallocate and loop exactly that many
			// times. An empty list writes 1, 0 and is restored as empty, not null.
			out.writeInt(robiQualifierDetails!!.size)
			for(item in robiQualifierDetails){
				item.writeToParcel(out, flags)
			}
		}
		if(campaignConfig == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			campaignConfig.writeToParcel(out, flags)
		}
		if(consolidatedTarget == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(consolidatedTarget!!.size)
			for(item in consolidatedTarget){
				item.writeToParcel(out, flags)
			}
		}
		if(kpiInteractionData == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			// A Boolean is stored as an int under its flag, and the reader treats any nonzero
			// value as true. For example, false writes 1, 0; true writes 1, 1; null writes only 0.
			out.writeInt(if (kpiInteractionData == true) 1 else 0)
		}
		if(kpiWiseTarget == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(kpiWiseTarget!!.size)
			for(item in kpiWiseTarget){
				item.writeToParcel(out, flags)
			}
		}
		if(incentiveWeightage == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(incentiveWeightage!!.size)
			for(item in incentiveWeightage){
				item.writeToParcel(out, flags)
			}
		}
		if(quarterlyBonus == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			quarterlyBonus.writeToParcel(out, flags)
		}
		if(enrollmentStatus == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			// The flag is needed because a raw int cannot express null. For example, status 5
			// writes 1, 5, and null writes only 0.
			out.writeInt(enrollmentStatus!!)
		}
		// No flag is written here, since Parcel.writeString records null itself and readString
		// returns it.
		out.writeString(airtelQualifierData)
		out.writeString(remarks)
	}

    class Creator: Parcelable.Creator<OneSlabData> {
		override fun createFromParcel(parcel: Parcel): OneSlabData {
			// Arguments are evaluated left to right, so the reads follow the write order exactly.
			// Each nullable field costs one readInt for its flag, plus one more for a list size or
			// a wrapped Boolean or Int value. Reading one int too many or too few misaligns every
			// field after it.
			return OneSlabData(if(parcel.readInt()==0) null else parcel.readInt().let { count -> ArrayList<QualifierData>(count).apply { for (i in 0 until count) this.add(QualifierData.CREATOR.createFromParcel(parcel)) } }, if(parcel.readInt()==0) null else OneSlabCampaignConfig.CREATOR.createFromParcel(parcel), if(parcel.readInt()==0) null else parcel.readInt().let { count -> ArrayList<ConsolidatedTarget>(count).apply { for (i in 0 until count) this.add(parcelableCreator<ConsolidatedTarget>().createFromParcel(parcel)) } }, if(parcel.readInt()==0) null else parcel.readInt()!=0, if(parcel.readInt()==0) null else parcel.readInt().let { count -> ArrayList<OneSlabKpiWiseTargetItem>(count).apply { for (i in 0 until count) this.add(OneSlabKpiWiseTargetItem.CREATOR.createFromParcel(parcel)) } }, if(parcel.readInt()==0) null else parcel.readInt().let { count -> ArrayList<IncentiveWeightageItem>(count).apply { for (i in 0 until count) this.add(parcelableCreator<IncentiveWeightageItem>().createFromParcel(parcel)) } }, if(parcel.readInt()==0) null else QuarterlyBonus.CREATOR.createFromParcel(parcel), if(parcel.readInt()==0) null else parcel.readInt(), parcel.readString(), parcel.readString())
	    }
		
		/**
		 * Required by Parcelable.Creator for building typed arrays; every slot starts as null.
		 */
		override fun newArray(size: Int) = arrayOfNulls<OneSlabData>(size)
	}

    companion object {
	    @JvmField
		val CREATOR: Parcelable.Creator<OneSlabData> = Creator()
	}
}
