/*
 * Declares the HTTP endpoints the app calls through Retrofit, each as a Kotlin suspend function:
 * the trailing Continuation and the Object return type are how such functions look from Java, and
 * Retrofit builds the implementation from the annotations. Paths are appended to the base URL of
 * the Retrofit instance, @Body objects are serialized by its converter, and @Query values become
 * URL parameters. Every method yields a retrofit2 Response, so a non-2xx status arrives as a
 * Response with a null body and an error body, not as an exception. Most payload types are wrapped
 * in SvsApiResponse, the shape the ApiResultHelper functions read; the rest use their own response
 * types.
 */
package app.resource;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import feature.simsale.model.change_password.SvsPasswordChangeResponse;
import feature.simsale.model.change_password.UpdateForgetPasswordRequest;
import feature.simsale.model.change_password.UpdatePasswordRequest;
import feature.simsale.model.da_new.DaNewData;
import feature.simsale.model.device_tracking.device_otp.DeviceOtpGenerateRequest;
import feature.simsale.model.device_tracking.device_otp.DeviceOtpGenerateResponse;
import feature.simsale.model.device_tracking.device_reg.DeviceRegRequest;
import feature.simsale.model.device_tracking.device_reg.DeviceRegResponse;
import feature.simsale.model.device_tracking.scanner_status_response.ScannerStatusRequest;
import feature.simsale.model.device_tracking.scanner_status_response.ScannerStatusResponse;
import feature.simsale.model.svs_btrc_special_registration.BtrcSpecialRegisterSubmitModel;
import feature.simsale.model.svs_ca_number_search.CaNumberSearchModel;
import feature.simsale.model.svs_ca_number_search.CaNumberSearchResult;
import feature.simsale.model.svs_ca_postpaid_activation.CaPostpaidActivationSubmitModel;
import feature.simsale.model.svs_ca_prepaid_activation.CaPrepaidActivationSubmitModel;
import feature.simsale.model.svs_cancel_registration.CancelRegistrationSubmitModel;
import feature.simsale.model.svs_corporate_activation.CorporateChildActivationSubmitModel;
import feature.simsale.model.svs_corporate_activation.CorporateMasterActivationSubmitModel;
import feature.simsale.model.svs_corporate_activation.KcpInfoResponse;
import feature.simsale.model.svs_corporate_child_replacement.CorporateChildReplacementSendOtpSubmitModel;
import feature.simsale.model.svs_corporate_child_replacement.CorporateChildReplacementSubmitModel;
import feature.simsale.model.svs_corporate_to_individual.CorporateToIndividualTransferSubmitModel;
import feature.simsale.model.svs_corporate_to_individual.SvsSendOtpSubmitModel;
import feature.simsale.model.svs_corporate_to_individual.SvsVerifyOtpSubmitModel;
import feature.simsale.model.svs_death_case.DeathCaseRegisterSubmitModel;
import feature.simsale.model.svs_deregistration.DeRegistrationSubmitModel;
import feature.simsale.model.svs_digital_acquisition.DigitalAcquisitionCompleteModel;
import feature.simsale.model.svs_digital_acquisition.DigitalAcquisitionCompleteResponse;
import feature.simsale.model.svs_digital_acquisition.DigitalAcquisitionResult;
import feature.simsale.model.svs_district.DistrictResponseResult;
import feature.simsale.model.svs_dual_claim.DualClaimRegisterSubmitModel;
import feature.simsale.model.svs_etsaf_update.EtsafDataUpdateSubmitModel;
import feature.simsale.model.svs_etsaf_update.EtsafInvalidDataResponse;
import feature.simsale.model.svs_ftr_activation.FtrActivationSubmitModel;
import feature.simsale.model.svs_ftr_packages.FtrPackagesResponse;
import feature.simsale.model.svs_image_capture.PhotoUploadSubmitModel;
import feature.simsale.model.svs_login.SvsLoginModel;
import feature.simsale.model.svs_login.SvsLoginResponse;
import feature.simsale.model.svs_login.SvsLoginResult;
import feature.simsale.model.svs_login.device_status.DeviceStatusRequest;
import feature.simsale.model.svs_login.device_status.DeviceStatusResponse;
import feature.simsale.model.svs_mnp.MnpPortInCancelSubmitModel;
import feature.simsale.model.svs_mnp.MnpPortInSubmitModel;
import feature.simsale.model.svs_other_id_to_nid.OtherIdToNidSubmitModel;
import feature.simsale.model.svs_ownership_change.CorporateOwnershipChangeSubmitModel;
import feature.simsale.model.svs_ownership_change.ExistingUserVerificationSubmitModel;
import feature.simsale.model.svs_ownership_change.OwnershipTransferSubmitModel;
import feature.simsale.model.svs_postpaid_activation.PostpaidActivationSubmitModel;
import feature.simsale.model.svs_prepaid_activation.PrepaidActivationSubmitModel;
import feature.simsale.model.svs_response.SvsResult;
import feature.simsale.model.svs_sim_category_migration.SimCategoryMigrationSubmitModel;
import feature.simsale.model.svs_sim_replacement.SimReplacementSubmitModel;
import feature.simsale.model.svs_sim_verification.SimVerificationSubmitModel;
import feature.simsale.model.svs_sp_campaign_ca_postpaid.SpCampaignCaPostpaidSubmitModel;
import feature.simsale.model.svs_sp_campaign_ca_prepaid.SpCampaignCaPrepaidSubmitModel;
import feature.simsale.model.svs_sp_campaign_postpaid.SpCampaignPostpaidSubmitModel;
import feature.simsale.model.svs_sp_campaign_prepaid.SpCampaignPrepaidSubmitModel;
import feature.simsale.model.svs_sts_validation.StsValidationResult;
import feature.simsale.model.svs_sts_validation.StsValidationSubmitModel;
import feature.simsale.model.svs_transaction.TransactionHistoryResponse;
import feature.simsale.model.svs_transaction.TransactionSummaryResponse;
import feature.simsale.model.svs_unprocess_status.UnprocessedStatusResponseResult;
import feature.simsale.model.svs_user_info.SvsUserInfoModel;

import app.svs.common.SvsApiResponse;

import kotlin.coroutines.Continuation;

import java.util.HashMap;

import retrofit2.Response;

/**
 * Retrofit proxies an interface, so no method has a body. Paths here have no leading slash, so
 * they are resolved relative to the base URL, which Retrofit requires to end in a slash.
 */
public interface SvsApi {

    /**
     * Network failures such as an IOException are thrown from the suspended call rather than
     * packed into the Response. The payload type is SvsLoginResponse, not SvsApiResponse<...>, so
     * its fields are read through that type.
     */
    @POST("api/v1/account/login")
    Object login(
            @Body SvsLoginModel loginModel,
            Continuation<? super Response<SvsLoginResponse>> continuation);

    /**
     * Shares the path api/v1/otp/sendOtp with generateDeviceOtp below. The two differ only in the
     * body that is sent and the type the reply is parsed into, so a change to this route on the
     * server affects both.
     */
    @POST("api/v1/otp/sendOtp")
    Object sendOtp(
            @Body SvsSendOtpSubmitModel sendOtpModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/otp/sendOtp")
    Object generateDeviceOtp(
            @Body DeviceOtpGenerateRequest sendOtpModel,
            Continuation<? super Response<DeviceOtpGenerateResponse>> continuation);

    /**
     * Takes the same SvsSendOtpSubmitModel and returns the same type as sendOtp. Callers can
     * therefore switch between the two paths without converting models.
     */
    @POST("api/v1/otp/sendotp_without_auth")
    Object sendOtpWithoutAuth(
            @Body SvsSendOtpSubmitModel sendOtpModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/otp/verifyOtp")
    Object verifyOtp(
            @Body SvsVerifyOtpSubmitModel verifyOtpModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/device/register")
    Object registerDevice(
            @Body DeviceRegRequest deviceRegRequest,
            Continuation<? super Response<DeviceRegResponse>> continuation);

    /**
     * The parameter is named deviceRegRequest but has the type DeviceStatusRequest. The reply is
     * parsed as DeviceStatusResponse, not as a wrapped SvsApiResponse.
     */
    @POST("api/v1/device/status")
    Object getDeviceStatus(
            @Body DeviceStatusRequest deviceRegRequest,
            Continuation<? super Response<DeviceStatusResponse>> continuation);

    /**
     * Takes no request data, so each call fetches the same resource again. Nothing in this
     * interface caches the result.
     */
    @GET("api/v1/common/DistrictDivisionList")
    Object getDistrictDivisions(
            Continuation<? super Response<SvsApiResponse<DistrictResponseResult>>> continuation);

    @POST("api/v1/Upload/PhotoUpload")
    Object uploadPhoto(
            @Body PhotoUploadSubmitModel photoUploadSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @GET("api/v1/activation/UnprocessedStatusWithCode")
    Object getUnprocessedStatus(
            @Query("msisdn") String mobileNumber,
            Continuation<? super Response<SvsApiResponse<UnprocessedStatusResponseResult>>> continuation);

    @POST("api/v1/activation/PrepaidActivation")
    Object activatePrepaid(
            @Body PrepaidActivationSubmitModel prepaidActivationSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/activation/PostpaidActivation")
    Object activatePostpaid(
            @Body PostpaidActivationSubmitModel postpaidActivationSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);


    /**
     * The lookup is sent as a POST with a JSON body rather than a GET with query parameters. Its
     * result is parsed as CaNumberSearchResult inside SvsApiResponse.
     */
    @POST("api/v1/activation/CaMSISDNCheck")
    Object searchCaNumber(
            @Body CaNumberSearchModel caNumberSearchModel,
            Continuation<? super Response<SvsApiResponse<CaNumberSearchResult>>> continuation);

    @POST("api/v1/activation/CAPrepaidActivation")
    Object activateCaPrepaid(
            @Body CaPrepaidActivationSubmitModel caPrepaidActivationSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/activation/CAPostpaidActivation")
    Object activateCaPostpaid(
            @Body CaPostpaidActivationSubmitModel caPostpaidActivationSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);


    /**
     * Uses api/v3, while the activation call below uses api/v1. Query names go out exactly as
     * written, so brand, productType and ACQUISITIONTYPE must keep their case. acquisitionType is
     * a primitive int and is always sent; for example 2 becomes ACQUISITIONTYPE=2.
     */
    @GET("api/v3/FtrPackage/GetForClient")
    Object getFtrPackages(
            @Query("brand") String connectionType,
            @Query("productType") String tariffType,
            @Query("ACQUISITIONTYPE") int acquisitionType,
            Continuation<? super Response<FtrPackagesResponse>> continuation);

    @POST("api/v1/FtrPackage/FtrActivation")
    Object activateFtrPackage(
            @Body FtrActivationSubmitModel ftrActivationSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/corporate/CorpMasterActivation")
    Object activateCorporateMaster(
            @Body CorporateMasterActivationSubmitModel corporateMasterActivationSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    /**
     * Reuses CorporateMasterActivationSubmitModel from activateCorporateMaster, and only the path
     * differs. A field added to that model for one endpoint is therefore sent to the other as
     * well.
     */
    @POST("api/v1/corporate/CorpMasterCAActivation")
    Object activateCorporateMasterCa(
            @Body CorporateMasterActivationSubmitModel corpMasterCaActivationSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/corporate/CorpChildActivation")
    Object activateCorporateChild(
            @Body CorporateChildActivationSubmitModel corporateChildActivationSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    /**
     * The argument is named msisdn but is sent as the query parameter searchtext. The payload is
     * the nested type KcpInfoResponse.KcpInfoResult.
     */
    @GET("api/v1/Corporate/Info/GetKCPInfo")
    Object getKcpInfo(
            @Query("searchtext") String msisdn,
            Continuation<? super Response<SvsApiResponse<KcpInfoResponse.KcpInfoResult>>> continuation);

    @POST("api/v1/corporate/CorpChildReplacement")
    Object replaceCorporateChild(
            @Body CorporateChildReplacementSubmitModel childReplacementSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    /**
     * Corporate OTPs go to their own path under api/v1/corporate, with a body type of their own,
     * not to api/v1/otp/sendOtp.
     */
    @POST("api/v1/corporate/sendOtp")
    Object sendCorporateChildOtp(
            @Body CorporateChildReplacementSendOtpSubmitModel childReplacementSendOtpSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    /**
     * A GET whose answer comes back as SvsApiResponse<SvsResult>, like the submit calls. When the
     * body is wrapped in a DataResource, ApiResultHelper.isSuccessful reports true only if both
     * isResult() and isSuccessful() are set.
     */
    @GET("api/v1/corporate/WhitelistEligibilityCheck")
    Object checkWhitelistEligibility(
            @Query("msisdn") String msisdn,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    /**
     * Sends the same SvsSendOtpSubmitModel as sendOtp and sendOtpWithoutAuth, but to a corporate
     * path.
     */
    @POST("api/v1/corporate/SendOTPWhiteList")
    Object sendWhitelistOtp(
            @Body SvsSendOtpSubmitModel svsSendOtpSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    /**
     * Shares CorporateToIndividualTransferSubmitModel with transferCorporateToIndividual below.
     * The two calls differ only in their path.
     */
    @POST("api/v1/corporate/CTITransferFromWhiteList")
    Object transferFromWhitelist(
            @Body CorporateToIndividualTransferSubmitModel corporateToIndividualTransferSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/corporate/CorporateOwnershipTransfer")
    Object transferCorporateOwnership(
            @Body CorporateOwnershipChangeSubmitModel corporateOwnershipChangeSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/corporate/CorporateToIndividualTransfer")
    Object transferCorporateToIndividual(
            @Body CorporateToIndividualTransferSubmitModel corporateToIndividualTransferSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/OtherIdToNid/Activation")
    Object activateOtherIdToNid(
            @Body OtherIdToNidSubmitModel otherIdToNidSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/ownershipTransfer/existingUserVerify")
    Object verifyExistingUser(
            @Body ExistingUserVerificationSubmitModel existingUserVerificationSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/ownershipTransfer/ownershipTransfer")
    Object transferOwnership(
            @Body OwnershipTransferSubmitModel ownershipTransferSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/simreplacement/simreplacement")
    Object replaceSim(
            @Body SimReplacementSubmitModel simReplacementSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/cancelRegistration/cancelRegister")
    Object cancelRegistration(
            @Body CancelRegistrationSubmitModel cancelRegistrationSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    /**
     * One of the few POST calls whose payload is a dedicated result type, StsValidationResult,
     * instead of the generic SvsResult.
     */
    @POST("api/v1/stsValidation/validate")
    Object validateSts(
            @Body StsValidationSubmitModel stsValidationSubmitModel,
            Continuation<? super Response<SvsApiResponse<StsValidationResult>>> continuation);

    @POST("api/v1/dualclaim/DualClaim")
    Object registerDualClaim(
            @Body DualClaimRegisterSubmitModel dualClaimRegisterSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/deRegistration/deRegister")
    Object deRegister(
            @Body DeRegistrationSubmitModel deRegistrationSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/deathcase/registation")
    Object registerDeathCase(
            @Body DeathCaseRegisterSubmitModel deathCaseRegisterSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/btrcSpecialRegistration/registation")
    Object registerBtrcSpecial(
            @Body BtrcSpecialRegisterSubmitModel btrcSpecialRegisterSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/onlyVerify/Verify")
    Object verifySim(
            @Body SimVerificationSubmitModel simVerificationSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/categoryMigration/preToPost")
    Object migrateSimCategory(
            @Body SimCategoryMigrationSubmitModel simCategoryMigrationSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/mnp/portIn")
    Object portIn(
            @Body MnpPortInSubmitModel mnpPortInSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/mnp/port_in_order_cancel")
    Object cancelPortIn(
            @Body MnpPortInCancelSubmitModel mnpPortInCancelSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);


    /**
     * day is a primitive int, so it is always present in the URL; for example 7 produces ?day=7.
     * The reply type TransactionHistoryResponse is not wrapped in SvsApiResponse.
     */
    @GET("api/v1/Activity/GetRetailerTransaction")
    Object getRetailerTransactions(
            @Query("day") int day,
            Continuation<? super Response<TransactionHistoryResponse>> continuation);


    /**
     * Takes the same day parameter as getRetailerTransactions but is parsed into
     * TransactionSummaryResponse.
     */
    @GET("api/v1/Activity/GetRetailerSuccessFailSummary")
    Object getRetailerTransactionSummary(
            @Query("day") int day,
            Continuation<? super Response<TransactionSummaryResponse>> continuation);

    /**
     * The path starts with svs-nll-sp-service instead of api/. Because it is relative, any path
     * segment already in the base URL is placed before it.
     */
    @GET("svs-nll-sp-service/api/v1/etsaf-validation-failed-data")
    Object getEtsafInvalidData(
            Continuation<? super Response<EtsafInvalidDataResponse>> continuation);

    @POST("svs-nll-sp-service/api/v1/etsaf-data-correction")
    Object correctEtsafData(
            @Body EtsafDataUpdateSubmitModel etsafDataUpdateSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    /**
     * getUserInfo and getRdmsUserInfo take the same SvsUserInfoModel and both return
     * SvsLoginResult wrapped in SvsApiResponse. login returns SvsLoginResponse instead.
     */
    @POST("api/v1/account/userInfo")
    Object getUserInfo(
            @Body SvsUserInfoModel svsUserInfoModel,
            Continuation<? super Response<SvsApiResponse<SvsLoginResult>>> continuation);

    @POST("api/v1/account/rdms/userInfo")
    Object getRdmsUserInfo(
            @Body SvsUserInfoModel svsUserInfoModel,
            Continuation<? super Response<SvsApiResponse<SvsLoginResult>>> continuation);

    /**
     * updatePassword and resetForgetPassword both parse their reply as SvsPasswordChangeResponse,
     * which is not wrapped in SvsApiResponse.
     */
    @POST("api/v1/account/PasswordUpdate")
    Object updatePassword(
            @Body UpdatePasswordRequest passwordUpdateSubmitModel,
            Continuation<? super Response<SvsPasswordChangeResponse>> continuation);

    @POST("api/v1/account/password/forget")
    Object resetForgetPassword(
            @Body UpdateForgetPasswordRequest passwordUpdateSubmitModel,
            Continuation<? super Response<SvsPasswordChangeResponse>> continuation);


    /**
     * The four smartphoneactivation calls each take a separate SubmitModel type. Changing the
     * fields of one call does not change the other three.
     */
    @POST("api/v1/smartphoneactivation/prepaidactivate")
    Object activateSmartphonePrepaid(
            @Body SpCampaignPrepaidSubmitModel spCampaignPrepaidSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/smartphoneactivation/postpaidactivate")
    Object activateSmartphonePostpaid(
            @Body SpCampaignPostpaidSubmitModel spCampaignPostpaidSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/smartphoneactivation/CAPrepaidactivate")
    Object activateSmartphoneCaPrepaid(
            @Body SpCampaignCaPrepaidSubmitModel spCampaignCaPrepaidSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    @POST("api/v1/smartphoneactivation/CApostpaidactivate")
    Object activateSmartphoneCaPostpaid(
            @Body SpCampaignCaPostpaidSubmitModel spCampaignCaPostpaidSubmitModel,
            Continuation<? super Response<SvsApiResponse<SvsResult>>> continuation);

    /**
     * Sends a raw HashMap as the body, so no model type fixes the key names; the keys must be the
     * names the server reads. Returns DaNewData, whereas getDigitalAcquisition below returns
     * DigitalAcquisitionResult.
     */
    @POST("da/api/v1/digitalAcquisition/getByTransactionId")
    Object getDigitalAcquisition2(
            @Body HashMap<String, String> body,
            Continuation<? super Response<SvsApiResponse<DaNewData>>> continuation);

    /**
     * Sends the same kind of lookup as a GET with transactionId as a query parameter. A null
     * transactionId omits the parameter.
     */
    @GET("da/api/v1/digitalAcquisition/GetAcquisition")
    Object getDigitalAcquisition(
            @Query("transactionId") String transactionId,
            Continuation<? super Response<SvsApiResponse<DigitalAcquisitionResult>>> continuation);

    /**
     * The reply is parsed as DigitalAcquisitionCompleteResponse directly, not as SvsApiResponse.
     */
    @POST("da/api/v1/digitalAcquisition/MarkAsComplete")
    Object completeDigitalAcquisition(
            @Body DigitalAcquisitionCompleteModel digitalAcquisitionCompleteModel,
            Continuation<? super Response<DigitalAcquisitionCompleteResponse>> continuation);

    /**
     * Reads scanner status through a POST that carries a ScannerStatusRequest body, and parses the
     * reply as ScannerStatusResponse without the SvsApiResponse wrapper.
     */
    @POST("api/v1/scanner/status")
    Object getScannerStatus(
            @Body ScannerStatusRequest scannerStatusRequest,
            Continuation<? super Response<ScannerStatusResponse>> continuation);
}
