/*
 * Loads and changes a retailer's campaign enrollment for a campaign achievement screen, covering
 * CYD and national campaigns. Each public method builds one request object from its String
 * arguments and calls one RetrofitClient.apiService endpoint inside a block given to launchResult,
 * together with the LiveData meant for that call's outcome. Each endpoint has its own lazily
 * created LiveData, so the UI observes each result separately. No method depends on another having
 * run first, so the caller decides whether to check opt-out before withdrawing.
 */
package bd.com.robi.redcube.ui.campaign_box.campaign_achievement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.DataResource
import app.network2.RetrofitClient.instance as RetrofitClient
import bd.com.robi.redcube.core.BaseViewModel
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_achievement.CydCampaignAchievementRequest
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_opt_out_check.CydEnrollOptOutCheckRequest
import bd.com.robi.redcube.model.campaign_box.cyd_withdraw_campaign.CydWithdrawCampaignRequest
import bd.com.robi.redcube.model.campaign_box.national_ach_details.NationalAchDetailsRequest
import bd.com.robi.redcube.model.campaign_box.national_enroll_opt_out_check.NationalEnrollOptOutCheckRequest
import bd.com.robi.redcube.model.campaign_box.national_withdraw_campaign.NationalWithdrawCampaignRequest
import util.callApi as launchResult

/**
 * Pairs eight LiveData fields one-to-one with eight methods, so calling a method again targets the
 * same field as its previous call.
 */
class CampaignAchievementViewModel : BaseViewModel() {

    // CYD Achievement
    val cydAchievementLiveData: MutableLiveData<DataResource<*>>
            by lazy { MutableLiveData() }

    /**
     * The enrollmentId argument becomes the request's enrolmentId field, and distributorCode keeps
     * its name here, unlike the opt-out and withdraw requests, which send it as dhCode.
     */
    fun loadCydCampaignAchievement(
        enrollmentId: String,
        campaignId: String,
        elNumber: String,
        distributorCode: String
    ) {
        // viewModelScope is cancelled when this ViewModel is cleared, so work launched in it does
        // not outlive the ViewModel.
        launchResult(viewModelScope, cydAchievementLiveData) {
            RetrofitClient.apiService.getRetailerEnrollmentInfo(
                CydCampaignAchievementRequest(
                    campaignId = campaignId,
                    enrolmentId = enrollmentId,
                    distributorCode = distributorCode,
                    elNumber = elNumber
                )
            )
        }
    }

    /**
     * Fed only by nationalAchClubWiseDetails, whose endpoint is getRetailerTcAchievement.
     */
    val nationalClubLiveData: MutableLiveData<DataResource<*>>
            by lazy { MutableLiveData() }

    val nationalAchDetailsLiveData: MutableLiveData<DataResource<*>>
            by lazy { MutableLiveData() }

    val nationalSlabLiveData: MutableLiveData<DataResource<*>>
            by lazy { MutableLiveData() }

    /**
     * This method, nationalAchDetails and nationalAchSlabWiseDetails build the same
     * NationalAchDetailsRequest from the same four arguments and differ only in endpoint and
     * target LiveData, so a change to that request must be made in all three.
     */
    fun nationalAchClubWiseDetails(
        elNumber: String,
        campaignId: String,
        brandId: String,
        distributorCode: String
    ) {
        launchResult(viewModelScope, nationalClubLiveData) {
            RetrofitClient.apiService.getRetailerTcAchievement(
                NationalAchDetailsRequest(
                    elNumber = elNumber,
                    campaignId = campaignId,
                    brandId = brandId,
                    distributorCode = distributorCode
                )
            )
        }
    }

    fun nationalAchDetails(
        elNumber: String,
        campaignId: String,
        brandId: String,
        distributorCode: String
    ) {
        launchResult(viewModelScope, nationalAchDetailsLiveData) {
            RetrofitClient.apiService.getTcStraightAchDetails(
                NationalAchDetailsRequest(
                    elNumber = elNumber,
                    campaignId = campaignId,
                    brandId = brandId,
                    distributorCode = distributorCode
                )
            )
        }
    }

    fun nationalAchSlabWiseDetails(
        elNumber: String,
        campaignId: String,
        brandId: String,
        distributorCode: String
    ) {
        // Writing to nationalSlabLiveData keeps this result apart from the other two detail
        // requests, so all three can run together without writing to one field.
        launchResult(viewModelScope, nationalSlabLiveData) {
            RetrofitClient.apiService.getSlabWiseQualifierAchDetails(
                NationalAchDetailsRequest(
                    elNumber = elNumber,
                    campaignId = campaignId,
                    brandId = brandId,
                    distributorCode = distributorCode
                )
            )
        }
    }

    val cydOptOutLiveData: MutableLiveData<DataResource<*>>
            by lazy { MutableLiveData() }

    val nationalEnrollOptOutLiveData: MutableLiveData<DataResource<*>>
            by lazy { MutableLiveData() }

    /**
     * Sends the same six values as withdrawCydCampaign, but to the check endpoint, and its result
     * lands in cydOptOutLiveData rather than withdrawCydLiveData, so the check and the withdrawal
     * outcome stay apart.
     */
    fun cydEnrollOptOutCheck(
        enrollmentId: String,
        campaignId: String,
        elNumber: String,
        distributorCode: String,
        scope: String,
        deletedBy: String
    ) {
        launchResult(viewModelScope, cydOptOutLiveData) {
            RetrofitClient.apiService.checkCydEnrollmentOptOut(
                CydEnrollOptOutCheckRequest(
                    elNumber = elNumber,
                    scope = scope,
                    dhCode = distributorCode,
                    enrolmentId = enrollmentId,
                    deletedBy = deletedBy,
                    campaignId = campaignId
                )
            )
        }
    }

    val withdrawCydLiveData: MutableLiveData<DataResource<*>>
            by lazy { MutableLiveData() }

    /**
     * Its request carries exactly the fields of the opt-out check, so a caller can pass the values
     * it checked straight through to the withdrawal.
     */
    fun withdrawCydCampaign(
        enrollmentId: String,
        campaignId: String,
        elNumber: String,
        distributorCode: String,
        scope: String,
        deletedBy: String
    ) {
        launchResult(viewModelScope, withdrawCydLiveData) {
            RetrofitClient.apiService.deleteCydEnrollmentFromCampaign(
                CydWithdrawCampaignRequest(
                    elNumber = elNumber,
                    scope = scope,
                    dhCode = distributorCode,
                    enrolmentId = enrollmentId,
                    deletedBy = deletedBy,
                    campaignId = campaignId
                )
            )
        }
    }

    /**
     * Unlike withdrawNationalCampaign, this takes no distributorCode or scope and puts campaignId
     * first; all four parameters are Strings, so a positional mix-up compiles without error.
     */
    fun nationalEnrollOptOutCheck(
        campaignId: String,
        elNumber: String,
        enrollmentId: String,
        deletedBy: String
    ) {
        launchResult(viewModelScope, nationalEnrollOptOutLiveData) {
            RetrofitClient.apiService.checkTcEnrollmentOptOut(
                NationalEnrollOptOutCheckRequest(
                    elNumber = elNumber,
                    deletedBy = deletedBy,
                    campaignId = campaignId,
                    enrollmentId = enrollmentId
                )
            )
        }
    }

    val withdrawNationalLiveData: MutableLiveData<DataResource<*>>
            by lazy { MutableLiveData() }

    /**
     * Takes its six arguments in the CYD order with enrollmentId first, which is not the order
     * nationalEnrollOptOutCheck uses.
     */
    fun withdrawNationalCampaign(
        enrollmentId: String,
        campaignId: String,
        elNumber: String,
        distributorCode: String,
        scope: String,
        deletedBy: String
    ) {
        // campaign_type is always sent as the fixed string "1"; no parameter of this method sets it.
        launchResult(viewModelScope, withdrawNationalLiveData) {
            // This request spells the field enrollmentId, while the CYD requests use enrolmentId.
            RetrofitClient.apiService.deleteTcEnrollment(
                NationalWithdrawCampaignRequest(
                    elNumber = elNumber,
                    campaignType = "1",
                    scope = scope,
                    dhCode = distributorCode,
                    deletedBy = deletedBy,
                    campaignId = campaignId,
                    enrollmentId = enrollmentId
                )
            )
        }
    }

}
