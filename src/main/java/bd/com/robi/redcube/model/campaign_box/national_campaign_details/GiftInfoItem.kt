/*
 * Describes one gift entry decoded by Gson from snake_case JSON and made Parcelable by Parcelize.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable text, including amount and serial, so callers must parse numbers
 * themselves.
 */
@Parcelize
data class GiftInfoItem(

	@field:SerializedName("amount")
	val amount: String? = null,

	@field:SerializedName("unit")
	val unit: String? = null,

	@field:SerializedName("serial")
	val serial: String? = null,

	@field:SerializedName("slab_no")
	val slabNo: String? = null,

	@field:SerializedName("gifts")
	val gifts: String? = null
) : Parcelable
