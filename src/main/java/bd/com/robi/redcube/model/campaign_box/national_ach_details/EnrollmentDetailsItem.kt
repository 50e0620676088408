/*
 * Gson and Parcelize model of one KPI row: the Bangla KPI name, target and achievement. All three
 * are nullable strings that default to null.
 */
package bd.com.robi.redcube.model.campaign_box.national_ach_details

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnrollmentDetailsItem(

    @SerializedName("kpi_bangla")
    val kpiBangla: String? = null,

    @SerializedName("target")
    val target: String? = null,

    @SerializedName("achievement")
    val achievement: String? = null
) : Parcelable
