/*
 * Carries a club-slab campaign payload that Gson fills from JSON, and moves it between Android
 * components as a Parcel. writeToParcel and Creator.createFromParcel must stay in step field by
 * field. The reader takes ints in the same order the writer puts them out: availableClub,
 * currentTarget, campaignConfig, airtelQualifier, robiQualifier. Adding, removing or reordering a
 * field therefore means changing both methods. Nested objects write themselves and are read back
 * through their own CREATOR or parcelableCreator.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OneSlabClubData(
	@SerializedName("available_club")
	val availableClub: List<AvailableClubItem>? = null,
	@SerializedName("current_target")
	val currentTarget: CurrentTarget? = null,
	@SerializedName("campaign_config")
	val campaignConfig: CurrentCampaignConfig? = null,
	val airtelQualifier: List<QualifierData>? = null,
	@SerializedName("robi_qualifier")
	val robiQualifier: List<QualifierData>? = null
): Parcelable {
    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
	    return 0
	}

    // Every nullable value is preceded by a presence flag (0 = null, 1 = present); lists also carry their size.
    override fun writeToParcel(out: Parcel, flags: Int) {
		if(availableClub == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			// The size follows the flag so the reader knows how many item records to loop over.
			// For example, two clubs write 1, 2 and then two item records. An empty list writes 1,
			// 0 and comes back as an empty list rather than null.
			out.writeInt(availableClub!!.size)
			for(item in availableClub){
				item.writeToParcel(out, flags)
			}
		}
		if(currentTarget == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			currentTarget.writeToParcel(out, flags)
		}
		if(campaignConfig == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			campaignConfig.writeToParcel(out, flags)
		}
		if(airtelQualifier == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(airtelQualifier!!.size)
			for(item in airtelQualifier){
				item.writeToParcel(out, flags)
			}
		}
		if(robiQualifier == null){
			out.writeInt(0)
		}else{
			out.writeInt(1)
			out.writeInt(robiQualifier!!.size)
			for(item in robiQualifier){
				item.writeToParcel(out, flags)
			}
		}
	}

    class Creator: Parcelable.Creator<OneSlabClubData> {
		override fun createFromParcel(parcel: Parcel): OneSlabClubData {
			// Kotlin evaluates constructor arguments left to right, so each readInt here runs in
			// parameter order, which matches the write order above. Lists always come back as
			// ArrayList, whatever List type was written.
			return OneSlabClubData(if(parcel.readInt()==0) null else parcel.readInt().let { count -> ArrayList<AvailableClubItem>(count).apply { for (i in 0 until count) this.add(AvailableClubItem.CREATOR.createFromParcel(parcel)) } }, if(parcel.readInt()==0) null else parcelableCreator<CurrentTarget>().createFromParcel(parcel), if(parcel.readInt()==0) null else CurrentCampaignConfig.CREATOR.createFromParcel(parcel), if(parcel.readInt()==0) null else parcel.readInt().let { count -> ArrayList<QualifierData>(count).apply { for (i in 0 until count) this.add(QualifierData.CREATOR.createFromParcel(parcel)) } }, if(parcel.readInt()==0) null else parcel.readInt().let { count -> ArrayList<QualifierData>(count).apply { for (i in 0 until count) this.add(QualifierData.CREATOR.createFromParcel(parcel)) } })
	    }
		
		override fun newArray(size: Int) = arrayOfNulls<OneSlabClubData>(size)
	}

    companion object {
	    @JvmField
		val CREATOR: Parcelable.Creator<OneSlabClubData> = Creator()
	}
}
