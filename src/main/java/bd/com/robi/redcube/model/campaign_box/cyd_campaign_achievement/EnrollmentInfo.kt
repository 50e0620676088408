/*
 * Gson model of a campaign enrollment's points, remaining days, percentage and duration, made
 * parcelable through @Parcelize. Every field is nullable with a null default. achievementPoint is
 * held as a string, while targetPoint is an Int.
 */
package bd.com.robi.redcube.model.campaign_box.cyd_campaign_achievement

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnrollmentInfo(
    @SerializedName("target_point")
    val targetPoint: Int? = null,
    @SerializedName("achievement_point")
    val achievementPoint: String? = null,
    @SerializedName("remain_day")
    val remainDay: Int? = null,
    @SerializedName("total_ach_percent")
    val totalAchPercent: Int? = null,
    @SerializedName("duration")
    val duration: String? = null
) : Parcelable
