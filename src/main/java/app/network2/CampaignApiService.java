/*
 * Declares the campaign HTTP API as a Retrofit interface, where each method sends a JSON POST to a
 * path under the cyd_api_operator, tc_api_operator or campaign_api_operator prefix. RetrofitClient
 * builds the implementation. Paths therefore resolve against its base URL, which ends in a slash,
 * and each call carries the headers its interceptors add. Each method is a Kotlin suspend function
 * as seen from Java: the Continuation is the coroutine callback and the Object return is either
 * the result or a suspension marker, so calls belong inside a coroutine. Results come wrapped in
 * Retrofit's Response, so a non-2xx status arrives as a Response with a null body instead of an
 * exception, and callers check the status before reading the body.
 */
package app.network2;

import retrofit2.http.Body;
import retrofit2.http.POST;

import bd.com.robi.redcube.core.BaseCampaignApiResponse;
import bd.com.robi.redcube.model.campaign_box.StatusOnlyApiResponse;
import bd.com.robi.redcube.model.campaign_box.campaign_eligibility_check.CampaignEligibilityResponse;
import bd.com.robi.redcube.model.campaign_box.campaign_eligibility_check.CampaignEligibilitySubmitModel;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_achievement.CydCampaignAchievementRequest;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_achievement.CydCampaignAchievementResponse;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_enroll.CydEnrollmentResponse;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_enroll.CydSingleGiftEnrollmentRequest;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_list.CydCampaignListData;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_list.CydCampaignListSubmitModel;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_target.CydCampaignTargetRequest;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_target.CydCampaignTargetResponse;
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_campaign_list.CydEnrollCampaignListData;
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_campaign_list.CydEnrollCampaignPerformanceListRequest;
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_opt_out_check.CydEnrollOptOutCheckRequest;
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_opt_out_check.CydEnrollOptOutCheckResponse;
import bd.com.robi.redcube.model.campaign_box.cyd_selection_summary.CydSelectionSummaryRequest;
import bd.com.robi.redcube.model.campaign_box.cyd_selection_summary.CydSelectionSummaryRequestData;
import bd.com.robi.redcube.model.campaign_box.cyd_selection_summary.SelectionSummaryData;
import bd.com.robi.redcube.model.campaign_box.cyd_target_point.CydCampaignTargetPointRequest;
import bd.com.robi.redcube.model.campaign_box.cyd_target_point.CydTargetPointData;
import bd.com.robi.redcube.model.campaign_box.cyd_withdraw_campaign.CydWithdrawCampaignRequest;
import bd.com.robi.redcube.model.campaign_box.cyd_withdraw_campaign.CydWithdrawCampaignResponse;
import bd.com.robi.redcube.model.campaign_box.device_update.DeviceUpdateRequest;
import bd.com.robi.redcube.model.campaign_box.enroll_data.EnrollmentResponse;
import bd.com.robi.redcube.model.campaign_box.enroll_data.FourStraightDataRequest;
import bd.com.robi.redcube.model.campaign_box.enroll_data.OneSlabwiseDataRequest;
import bd.com.robi.redcube.model.campaign_box.enroll_data.SixSingleDataRequest;
import bd.com.robi.redcube.model.campaign_box.enroll_data.TwoSlabDataRequest;
import bd.com.robi.redcube.model.campaign_box.master_data.CampaignMasterDataRequest;
import bd.com.robi.redcube.model.campaign_box.master_data.CydCampaignMasterData;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.NationalAchClubWiseDetailsResponse;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.NationalAchDetailsRequest;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.NationalAchDetailsResponse;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.CampaignClubwiseDataRequest;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.CampaignNonclubwiseDataRequest;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.FourStraightData;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.OneSlabClubData;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.OneSlabData;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.TwoSlabData;
import bd.com.robi.redcube.model.campaign_box.national_enroll_campaign_list.NationalCampaignList;
import bd.com.robi.redcube.model.campaign_box.national_enroll_campaign_list.NationalEnrollCampaignListRequest;
import bd.com.robi.redcube.model.campaign_box.national_enroll_opt_out_check.NationalEnrollOptOutCheckRequest;
import bd.com.robi.redcube.model.campaign_box.national_enroll_opt_out_check.NationalEnrollOptOutCheckResponse;
import bd.com.robi.redcube.model.campaign_box.national_withdraw_campaign.NationalWithdrawCampaignRequest;
import bd.com.robi.redcube.model.campaign_box.national_withdraw_campaign.NationalWithdrawCampaignResponse;
import bd.com.robi.redcube.model.campaign_box.six_single_data.SixSingleData;
import bd.com.robi.redcube.model.campaign_box.trade_campaign_list.TradeCampaignListData;
import bd.com.robi.redcube.model.campaign_box.trade_campaign_list.TradeCampaignListSubmitModel;
import bd.com.robi.redcube.model.campaign_box.winner_list.WinnerListData;
import bd.com.robi.redcube.model.campaign_box.winner_list.WinnerListRequest;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * Several paths are bound to more than one method with different request or response types. Gson
 * fills whatever type the chosen method declares, so the caller must pick the method that matches
 * the campaign's layout.
 */
public interface CampaignApiService {
   /**
    * Posts a selection summary request to the point calculation path and reads
    * SelectionSummaryData out of the shared BaseCampaignApiResponse wrapper.
    */
   @POST("cyd_api_operator/campaign_point_calc")
   Object calculateCampaignPoints(@Body CydSelectionSummaryRequest request, Continuation<? super Response<BaseCampaignApiResponse<SelectionSummaryData>>> continuation);

   /**
    * Slab-wise tc enrollment save. Its EnrollmentResponse is also the result type of the other tc
    * save methods, so one result handler can serve all of them.
    */
   @POST("tc_api_operator/save_tc_enrollment_data")
   Object saveTcEnrollment(@Body OneSlabwiseDataRequest request, Continuation<? super Response<EnrollmentResponse>> continuation);

   /**
    * Shares its path with insertCydSingleGiftEnrollment but sends a selection summary body. Both
    * methods decode a CydEnrollmentResponse.
    */
   @POST("cyd_api_operator/cyd_enrollment_data_insert")
   Object insertCydEnrollment(@Body CydSelectionSummaryRequestData request, Continuation<? super Response<CydEnrollmentResponse>> continuation);

   /**
    * The only method that sends a CampaignClubwiseDataRequest. Its club-wise path is distinct from
    * the tc_campaign_enrollment_details methods below.
    */
   @POST("tc_api_operator/tc_club_wise_enrollment_details")
   Object getClubWiseEnrollmentDetails(@Body CampaignClubwiseDataRequest request, Continuation<? super Response<BaseCampaignApiResponse<OneSlabData>>> continuation);

   /**
    * Decodes straight into CydCampaignAchievementResponse rather than the BaseCampaignApiResponse
    * wrapper, so any status fields live on that type itself.
    */
   @POST("cyd_api_operator/get_retailer_enrollment_info")
   Object getRetailerEnrollmentInfo(@Body CydCampaignAchievementRequest request, Continuation<? super Response<CydCampaignAchievementResponse>> continuation);

   /**
    * Sends a WinnerListRequest and reads WinnerListData out of the common wrapper.
    */
   @POST("cyd_api_operator/retailer_achievement_list")
   Object getRetailerAchievementList(@Body WinnerListRequest request, Continuation<? super Response<BaseCampaignApiResponse<WinnerListData>>> continuation);

   /**
    * First of four methods that post CampaignNonclubwiseDataRequest to
    * tc_campaign_enrollment_details, differing only in the data type Gson decodes, here
    * TwoSlabData. Calling the wrong one for a campaign gives no error. Gson skips JSON keys the
    * type lacks and leaves absent fields null or default.
    */
   @POST("tc_api_operator/tc_campaign_enrollment_details")
   Object getTcCampaignEnrollmentTwoSlab(@Body CampaignNonclubwiseDataRequest request, Continuation<? super Response<BaseCampaignApiResponse<TwoSlabData>>> continuation);

   /**
    * Same path and request as the two-slab method, decoded as SixSingleData.
    */
   @POST("tc_api_operator/tc_campaign_enrollment_details")
   Object getTcCampaignEnrollmentSixSingle(@Body CampaignNonclubwiseDataRequest request, Continuation<? super Response<BaseCampaignApiResponse<SixSingleData>>> continuation);

   /**
    * Opt-out check for cyd enrollments. The tc counterpart is checkTcEnrollmentOptOut, with its
    * own request and response types.
    */
   @POST("cyd_api_operator/enrollment_opt_out_check")
   Object checkCydEnrollmentOptOut(@Body CydEnrollOptOutCheckRequest request, Continuation<? super Response<CydEnrollOptOutCheckResponse>> continuation);

   /**
    * Shares its path with saveTcStraightEnrollmentFourStraight. Only the body type differs, and
    * that decides which straight layout is serialized.
    */
   @POST("tc_api_operator/save_tc_straight_enrollment_data")
   Object saveTcStraightEnrollmentSixSingle(@Body SixSingleDataRequest request, Continuation<? super Response<EnrollmentResponse>> continuation);

   /**
    * Target points come back inside the common wrapper, while getCydCampaignTargetScopeKpi uses a
    * separate path and an unwrapped response.
    */
   @POST("cyd_api_operator/cyd_campaign_target_scope")
   Object getCydCampaignTargetScope(@Body CydCampaignTargetPointRequest request, Continuation<? super Response<BaseCampaignApiResponse<CydTargetPointData>>> continuation);

   @POST("tc_api_operator/save_tc_slab_wise_qualifier_enrollment_data")
   Object saveTcSlabWiseQualifierEnrollment(@Body TwoSlabDataRequest request, Continuation<? super Response<EnrollmentResponse>> continuation);

   /**
    * Sends a TradeCampaignListSubmitModel and reads TradeCampaignListData from the wrapper.
    */
   @POST("tc_api_operator/get_trade_campaign_by_retailer")
   Object getTradeCampaignByRetailer(@Body TradeCampaignListSubmitModel request, Continuation<? super Response<BaseCampaignApiResponse<TradeCampaignListData>>> continuation);

   @POST("tc_api_operator/save_tc_straight_enrollment_data")
   Object saveTcStraightEnrollmentFourStraight(@Body FourStraightDataRequest request, Continuation<? super Response<EnrollmentResponse>> continuation);

   /**
    * Withdrawal from a tc campaign goes to the delete path. The cyd equivalent is
    * deleteCydEnrollmentFromCampaign.
    */
   @POST("tc_api_operator/delete_tc_enrollment")
   Object deleteTcEnrollment(@Body NationalWithdrawCampaignRequest request, Continuation<? super Response<NationalWithdrawCampaignResponse>> continuation);

   /**
    * getSlabWiseQualifierAchDetails takes the same request and response types on a different path,
    * so callers choose by campaign kind, not by signature.
    */
   @POST("tc_api_operator/tc_straight_ach_details")
   Object getTcStraightAchDetails(@Body NationalAchDetailsRequest request, Continuation<? super Response<NationalAchDetailsResponse>> continuation);

   @POST("cyd_api_operator/cyd_campaign_master_data_scope_wise")
   Object getCydCampaignMasterData(@Body CampaignMasterDataRequest request, Continuation<? super Response<BaseCampaignApiResponse<CydCampaignMasterData>>> continuation);

   /**
    * Posts a CampaignEligibilitySubmitModel and decodes CampaignEligibilityResponse directly,
    * without the common wrapper.
    */
   @POST("cyd_api_operator/campaign_interaction_check")
   Object checkCampaignInteraction(@Body CampaignEligibilitySubmitModel request, Continuation<? super Response<CampaignEligibilityResponse>> continuation);

   @POST("tc_api_operator/tc_campaign_enrollment_details")
   Object getTcCampaignEnrollmentFourStraight(@Body CampaignNonclubwiseDataRequest request, Continuation<? super Response<BaseCampaignApiResponse<FourStraightData>>> continuation);

   /**
    * The only path under campaign_api_operator. It sends a DeviceUpdateRequest and reads a
    * StatusOnlyApiResponse.
    */
   @POST("campaign_api_operator/update_user_device_information")
   Object updateUserDeviceInformation(@Body DeviceUpdateRequest request, Continuation<? super Response<StatusOnlyApiResponse>> continuation);

   @POST("cyd_api_operator/delete_enrollment_from_campaign")
   Object deleteCydEnrollmentFromCampaign(@Body CydWithdrawCampaignRequest request, Continuation<? super Response<CydWithdrawCampaignResponse>> continuation);

   /**
    * Sends a CydCampaignListSubmitModel and reads CydCampaignListData from the wrapper.
    */
   @POST("cyd_api_operator/cyd_campaign_list")
   Object getCydCampaignList(@Body CydCampaignListSubmitModel request, Continuation<? super Response<BaseCampaignApiResponse<CydCampaignListData>>> continuation);

   @POST("tc_api_operator/tc_enrolled_campaign_list")
   Object getTcEnrolledCampaignList(@Body NationalEnrollCampaignListRequest request, Continuation<? super Response<BaseCampaignApiResponse<NationalCampaignList>>> continuation);

   @POST("cyd_api_operator/cyd_campaign_target_scope_kpi")
   Object getCydCampaignTargetScopeKpi(@Body CydCampaignTargetRequest request, Continuation<? super Response<CydCampaignTargetResponse>> continuation);

   /**
    * Fourth layout of tc_campaign_enrollment_details, decoded as OneSlabClubData even though the
    * request is the non-club-wise type.
    */
   @POST("tc_api_operator/tc_campaign_enrollment_details")
   Object getTcCampaignEnrollmentOneSlabClub(@Body CampaignNonclubwiseDataRequest request, Continuation<? super Response<BaseCampaignApiResponse<OneSlabClubData>>> continuation);

   @POST("tc_api_operator/get_slab_wise_qualifier_ach_details")
   Object getSlabWiseQualifierAchDetails(@Body NationalAchDetailsRequest request, Continuation<? super Response<NationalAchDetailsResponse>> continuation);

   /**
    * Second method on cyd_enrollment_data_insert. It carries a single-gift body instead of
    * selection summary data.
    */
   @POST("cyd_api_operator/cyd_enrollment_data_insert")
   Object insertCydSingleGiftEnrollment(@Body CydSingleGiftEnrollmentRequest request, Continuation<? super Response<CydEnrollmentResponse>> continuation);

   /**
    * Third method taking NationalAchDetailsRequest, but this one decodes the club-wise response
    * type.
    */
   @POST("tc_api_operator/get_retailer_tc_achievement")
   Object getRetailerTcAchievement(@Body NationalAchDetailsRequest request, Continuation<? super Response<NationalAchClubWiseDetailsResponse>> continuation);

   @POST("cyd_api_operator/cyd_enrollment_campaign_list")
   Object getCydEnrollmentCampaignList(@Body CydEnrollCampaignPerformanceListRequest request, Continuation<? super Response<BaseCampaignApiResponse<CydEnrollCampaignListData>>> continuation);

   @POST("tc_api_operator/tc_enrollment_opt_out_check")
   Object checkTcEnrollmentOptOut(@Body NationalEnrollOptOutCheckRequest request, Continuation<? super Response<NationalEnrollOptOutCheckResponse>> continuation);
}
