package bd.com.robi.redcube.model.easy_plan_achievement

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The retailer's Easy Plan sales of the month against the monthly target.
 */
@Parcelize
data class BririBexAchievement(
    @SerializedName("monthlyTarget") val monthlyTarget: Double? = null,
    @SerializedName("achievement") val achievement: Double? = null,
    @SerializedName("monthlyAchievementPercentage") val monthlyAchievementPercentage: Double? = null,
    @SerializedName("remainingDays") val remainingDays: Int? = null
) : Parcelable
