/*
 * Groups a qualifier name with its QualifierData list; Parcelize generates Parcelable support so
 * it can be put in a Bundle.
 */
package bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model

import android.os.Parcelable
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.QualifierData
import kotlinx.parcelize.Parcelize

@Parcelize
data class QualifierListDataModel(var qualifierName: String, var qualifierDataList: ArrayList<QualifierData>) : Parcelable
