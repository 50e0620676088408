/*
 * Describes one current target decoded by Gson from snake_case JSON keys, made Parcelable by
 * Parcelize for passing between Android components.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a key absent from the JSON stays null; target is the only
 * numeric field.
 */
@Parcelize
data class CurrentTarget(

	@field:SerializedName("club_id")
	val clubId: String? = null,

	@field:SerializedName("target_status")
	val targetStatus: String? = null,

	@field:SerializedName("slab_no")
	val slabNo: String? = null,

	@field:SerializedName("club_name")
	val clubName: String? = null,

	@field:SerializedName("target")
	val target: Int? = null,

	@field:SerializedName("incentive_amount")
	val incentiveAmount: String? = null,

	@field:SerializedName("brand_id")
	val brandId: String? = null
) : Parcelable
