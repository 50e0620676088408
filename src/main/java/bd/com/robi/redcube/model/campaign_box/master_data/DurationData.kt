/*
 * Carries one duration option parsed by Gson, with the day count kept as text.
 */
package bd.com.robi.redcube.model.campaign_box.master_data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Callers must convert noOfDays to a number themselves.
 */
@Parcelize
data class DurationData(

	@field:SerializedName("no_of_days")
	val noOfDays: String? = null,

	@field:SerializedName("id")
	val id: String? = null
):Parcelable
