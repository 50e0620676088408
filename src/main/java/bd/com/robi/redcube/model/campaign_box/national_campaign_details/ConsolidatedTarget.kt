/*
 * Holds one consolidated target entry read through Gson's snake_case keys, and is Parcelable so it
 * can travel in Android bundles.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field, including both percentages, is a nullable String, so callers must handle null and
 * parse the percent text themselves before doing any arithmetic.
 */
@Parcelize
data class ConsolidatedTarget(
    @SerializedName("consolidated_type")
    val consolidatedType: kotlin.String? = null,
    @SerializedName("tgt_percent")
    val tgtPercent: kotlin.String? = null,
    @SerializedName("ach_percent")
    val achPercent: kotlin.String? = null,
    @SerializedName("brand_name")
    val brandName: kotlin.String? = null,
    @SerializedName("brand_id")
    val brandId: kotlin.String? = null
) : Parcelable
