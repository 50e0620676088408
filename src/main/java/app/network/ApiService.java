/*
 * Declares the backend endpoints as Retrofit suspend functions: each method takes a Kotlin
 * Continuation and returns Object, and Retrofit runs it as an HTTP call on the client from
 * ApiClient. Annotations fix the verb and path, while @Query, @Path and @Header fill in URL and
 * header parts. @Body objects are serialized by the Gson converter. Every result is a retrofit2
 * Response, so callers check status codes and error bodies themselves. Many payloads are wrapped
 * in BaseApiResponse, while others are decoded straight into their own model.
 */
package app.network;

import bd.com.robi.redcube.core.BaseApiResponse;
import bd.com.robi.redcube.model.apk_version.ApkVersionResult;
import bd.com.robi.redcube.model.balance.Balance;
import bd.com.robi.redcube.model.c2c_report.C2CReportResponse;
import bd.com.robi.redcube.model.c2c_report.ElPinRequest;
import bd.com.robi.redcube.model.campaign_box_login.SydeVexLoginData;
import bd.com.robi.redcube.model.commission.CommissionData;
import bd.com.robi.redcube.model.device_management.DeviceDataResponse;
import bd.com.robi.redcube.model.device_management.DeviceRemoveResponse;
import bd.com.robi.redcube.model.device_registration.DeviceAddOtpResponse;
import bd.com.robi.redcube.model.device_registration.DeviceRegistrationRequest;
import bd.com.robi.redcube.model.dsr_rating.DsrInfoResponse;
import bd.com.robi.redcube.model.dsr_rating.DsrRatingRequest;
import bd.com.robi.redcube.model.dsr_rating.DsrRatingResponse;
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.ResetPinOtpResponse;
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.ResetPinRequestModel;
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.ResetPinResponse;
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.SendTempPinRequestModel;
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.SendTempPinResponse;
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.TempPinOtpResponse;
import bd.com.robi.redcube.model.e_scratch_card.offer.EScratchCardOfferResult;
import bd.com.robi.redcube.model.e_scratch_card.purchase.ESCPurchaseSubmitModel;
import bd.com.robi.redcube.model.e_scratch_card.purchase.EScratchCardPurchaseResult;
import bd.com.robi.redcube.model.e_scratch_card_report.ESCHistoryResponse;
import bd.com.robi.redcube.model.e_scratch_card_report.ResendSmsResponse;
import bd.com.robi.redcube.model.easy_plan.BririBexConfig;
import bd.com.robi.redcube.model.easy_plan.BririBexEligibilityResponse;
import bd.com.robi.redcube.model.easy_plan_achievement.BririBexAchievement;
import bd.com.robi.redcube.model.easy_plan_pack_price.BririBexPackPrice;
import bd.com.robi.redcube.model.easy_plan_purchase.BririBexPurchaseRequest;
import bd.com.robi.redcube.model.easy_plan_purchase.BririBexPurchaseStatus;
import bd.com.robi.redcube.model.easy_plan_report.BririBexReportResponse;
import bd.com.robi.redcube.model.el_pin_reset.pin_reset_otp.PinResetOtpResult;
import bd.com.robi.redcube.model.el_pin_reset.reset_pin.ElPinResetResult;
import bd.com.robi.redcube.model.el_pin_reset.reset_pin.ElPinResetSubmitModel;
import bd.com.robi.redcube.model.feature_block_info.FeaturesBlockInfoData;
import bd.com.robi.redcube.model.flash_offer.FlashOffers;
import bd.com.robi.redcube.model.login.LoginResult;
import bd.com.robi.redcube.model.login.LoginSubmitModel;
import bd.com.robi.redcube.model.logout.LogoutResult;
import bd.com.robi.redcube.model.notification.NotificationResponse;
import bd.com.robi.redcube.model.others.VasListData;
import bd.com.robi.redcube.model.parent_account.ParentAccountResult;
import bd.com.robi.redcube.model.parent_account.RemoveParentResult;
import bd.com.robi.redcube.model.popup.PopupResponse;
import bd.com.robi.redcube.model.promotional_banner.PromotionalBannerData;
import bd.com.robi.redcube.model.quick_links.QuickLinksResponse;
import bd.com.robi.redcube.model.recharge.RechargeResult;
import bd.com.robi.redcube.model.recharge.RechargeSubmitModel;
import bd.com.robi.redcube.model.recharge_report.RechargeReportLastNDaysResponse;
import bd.com.robi.redcube.model.recharge_report.RechargeReportTodayRequestModel;
import bd.com.robi.redcube.model.relation.RelationResult;
import bd.com.robi.redcube.model.reset_password.ResetPasswordResult;
import bd.com.robi.redcube.model.reset_password.ResetPasswordSubmitModel;
import bd.com.robi.redcube.model.retailer_info.ProfilePicUploadRequest;
import bd.com.robi.redcube.model.retailer_info.ProfilePicUploadResponse;
import bd.com.robi.redcube.model.retailer_info.RetailerInfoResponse;
import bd.com.robi.redcube.model.secondaryFirstRecharge.SecondaryFirstRechargeStatus;
import bd.com.robi.redcube.model.secondary_account.otp_request.SecondaryOtpResponse;
import bd.com.robi.redcube.model.secondary_account.otp_request.SecondaryOtpSendModel;
import bd.com.robi.redcube.model.secondary_account.otp_verify.SecondaryOtpSubmitModel;
import bd.com.robi.redcube.model.secondary_account.otp_verify.SecondaryOtpSubmitResponse;
import bd.com.robi.redcube.model.secondary_account.remove_secondary.RemoveSecondaryResult;
import bd.com.robi.redcube.model.secondary_account.secondary_recharge_otp.SecondaryRechargeOtpResult;
import bd.com.robi.redcube.model.segregated_offer.offers.SegregatedOfferResult;
import bd.com.robi.redcube.model.segregated_offer.recharge.SegregatedOfferRechargeResult;
import bd.com.robi.redcube.model.segregated_offer.recharge.SegregatedOfferRechargeSubmitModel;
import bd.com.robi.redcube.model.send_otp.SendOtpResult;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    @GET("rsa/api/v1/retailer/info")
    Object getRetailerInfo(@Query("retailerMsisdn") String retailerMsisdn,
            Continuation<? super Response<BaseApiResponse<RetailerInfoResponse>>> continuation);

    /**
     * Retrofit URL-encodes the id into the {id} segment, so id 7 gives
     * rsa/api/v4/e-sc/offer/7/purchase; the purchase details go as a JSON body.
     */
    @POST("rsa/api/v4/e-sc/offer/{id}/purchase")
    Object purchaseEScratchCard(@Path("id") int id, @Body ESCPurchaseSubmitModel body,
            Continuation<? super Response<BaseApiResponse<EScratchCardPurchaseResult>>> continuation);

    /**
     * The forget-pin calls are not wrapped in BaseApiResponse, so Gson maps the body straight onto
     * ResetPinOtpResponse.
     */
    @GET("rsa/api/v5/forget-pin/reset-pin-otp-request")
    Object requestResetPinOtp(@Query("msisdn") String msisdn, Continuation<? super Response<ResetPinOtpResponse>> continuation);

    @GET("rsa/api/v5/easy-plan/eligibility-status")
    Object getBririBexEligibility(@Query("msisdn") String msisdn,
            Continuation<? super Response<BaseApiResponse<BririBexEligibilityResponse>>> continuation);

    /**
     * Shares the forget-pin path group with requestResetPinOtp; nothing in this interface ties the
     * two calls together or enforces their order.
     */
    @POST("rsa/api/v5/forget-pin/reset-pin")
    Object resetPin(@Body ResetPinRequestModel body, Continuation<? super Response<ResetPinResponse>> continuation);

    /**
     * The purchase request is serialized to JSON; the status comes back inside BaseApiResponse.
     */
    @POST("rsa/api/v5/easy-plan/provision")
    Object purchaseBririBex(@Body BririBexPurchaseRequest body,
            Continuation<? super Response<BaseApiResponse<BririBexPurchaseStatus>>> continuation);

    /**
     * Sends no parameters of its own, so the request carries only the headers ApiClient adds, such
     * as Authorization.
     */
    @GET("rsa/api/v1/retailer/current-balance")
    Object getCurrentBalance(Continuation<? super Response<BaseApiResponse<Balance>>> continuation);

    /**
     * The day count is sent as a query string, so days 7 yields ?days=7.
     */
    @GET("rsa/api/v5/transaction-history/recharge/last-n-days")
    Object getRechargeReportLastNDays(@Query("days") long days,
            Continuation<? super Response<RechargeReportLastNDaysResponse>> continuation);

    /**
     * The second step after createSecondaryAccountRequest in the relation paths, though this
     * interface does not enforce that order.
     */
    @POST("rsa/api/v5/relation/verify-request")
    Object verifySecondaryAccountOtp(@Body SecondaryOtpSubmitModel body,
            Continuation<? super Response<BaseApiResponse<SecondaryOtpSubmitResponse>>> continuation);

    @GET("rsa/api/v5/notifications/history/list")
    Object notifications(@Query("brand") String brand, Continuation<? super Response<NotificationResponse>> continuation);

    /**
     * price is a boxed Integer, and Retrofit drops a query parameter whose value is null, so
     * passing null sends only customerMsisdn.
     */
    @GET("rsa/api/v4/icms/segregated-offers")
    Object getSegregatedOffers(@Query("customerMsisdn") String customerMsisdn, @Query("price") Integer price,
            Continuation<? super Response<BaseApiResponse<SegregatedOfferResult>>> continuation);

    /**
     * A DELETE with no body: both deviceId and otp travel in the query string.
     */
    @DELETE("rsa/api/v5/device/delete")
    Object deleteDevice(@Query("deviceId") String deviceId, @Query("otp") String otp,
            Continuation<? super Response<BaseApiResponse<DeviceRemoveResponse>>> continuation);

    /**
     * Takes the same DeviceRegistrationRequest model as addDevice.
     */
    @POST("rsa/api/v5/device/registration/otp")
    Object requestDeviceRegistrationOtp(@Body DeviceRegistrationRequest body,
            Continuation<? super Response<BaseApiResponse<DeviceAddOtpResponse>>> continuation);

    @GET("rsa/api/v4/relation/children")
    Object getChildAccounts(Continuation<? super Response<BaseApiResponse<RelationResult>>> continuation);

    @GET("rsa/api/v5/promotional-banner")
    Object getPromotionalBanners(Continuation<? super Response<BaseApiResponse<PromotionalBannerData>>> continuation);

    /**
     * The msisdn is URL-encoded into the final path segment.
     */
    @DELETE("rsa/api/v4/relation/remove/child/{msisdn}")
    Object removeChildAccount(@Path("msisdn") String msisdn,
            Continuation<? super Response<BaseApiResponse<RemoveSecondaryResult>>> continuation);

    @POST("rsa/api/v1/account/el-pin-request")
    Object requestElPinReset(@Body ElPinResetSubmitModel body,
            Continuation<? super Response<BaseApiResponse<ElPinResetResult>>> continuation);

    /**
     * Returns SendTempPinResponse directly, without the BaseApiResponse wrapper.
     */
    @POST("rsa/api/v5/forget-pin/send-temporary-pin")
    Object sendTemporaryPin(@Body SendTempPinRequestModel body, Continuation<? super Response<SendTempPinResponse>> continuation);

    @POST("rsa/api/v4/icms/direct-dial")
    Object directDialRecharge(@Header("Login-Retailer-Msisdn") String loginRetailerMsisdn, @Body RechargeSubmitModel body,
            Continuation<? super Response<BaseApiResponse<RechargeResult>>> continuation);

    @GET("rsa/api/v5/vas-list/all")
    Object getVasList(Continuation<? super Response<BaseApiResponse<VasListData>>> continuation);

    @GET("rsa/api/v4/popup-ads")
    Object getPopupAds(Continuation<? super Response<BaseApiResponse<PopupResponse>>> continuation);

    @GET("/rsa/api/v5/easy-plan/history/last-n-days")
    Object getBririBexReportLastNDays(@Query("days") long days, Continuation<? super Response<BririBexReportResponse>> continuation);

    @GET("rsa/api/v4/relation/parents")
    Object getParentAccounts(Continuation<? super Response<BaseApiResponse<ParentAccountResult>>> continuation);

    /**
     * The three query parameters are appended in declaration order: ?version=…&msisdn=…&planKey=…
     * .
     */
    @GET("rsa/api/v5/easy-plan/price")
    Object getBririBexPrice(@Query("version") String version, @Query("msisdn") String msisdn, @Query("planKey") String planKey,
            Continuation<? super Response<BaseApiResponse<BririBexPackPrice>>> continuation);

    /**
     * Starts the secondary-account request; the OTP that follows is checked through
     * verifySecondaryAccountOtp.
     */
    @POST("rsa/api/v4/relation/create-request")
    Object createSecondaryAccountRequest(@Body SecondaryOtpSendModel body,
            Continuation<? super Response<BaseApiResponse<SecondaryOtpResponse>>> continuation);

    /**
     * Rooted at the host by its leading slash, like getBririBexReportLastNDays.
     */
    @GET("/rsa/api/v5/feature-block-info/all")
    Object getFeatureBlockInfo(Continuation<? super Response<BaseApiResponse<FeaturesBlockInfoData>>> continuation);

    /**
     * Ends the session only on the server; local session state in AppManager is not changed by
     * this call.
     */
    @DELETE("rsa/api/v5/session/delete")
    Object logout(Continuation<? super Response<BaseApiResponse<LogoutResult>>> continuation);

    @GET
    @Streaming
    Object downloadFile(@Url String url, Continuation<? super Response<ResponseBody>> continuation);

    /**
     * A GET that sends the msisdn as a query parameter and gets SendOtpResult inside
     * BaseApiResponse.
     */
    @GET("rsa/api/v5/password/request-new")
    Object sendOTPForgetPass(@Query("msisdn") String msisdn, Continuation<? super Response<BaseApiResponse<SendOtpResult>>> continuation);

    /**
     * Also rooted at the host, and it shares BririBexReportResponse with the last-n-days variant.
     */
    @GET("/rsa/api/v5/easy-plan/history/today")
    Object getBririBexReportToday(Continuation<? super Response<BririBexReportResponse>> continuation);

    /**
     * Unlike the last-n-days variant, this one POSTs a body, yet it decodes into the same
     * RechargeReportLastNDaysResponse model.
     */
    @POST("/rsa/api/v5/transaction-history/recharge/today")
    Object getRechargeReportToday(@Body RechargeReportTodayRequestModel body,
            Continuation<? super Response<RechargeReportLastNDaysResponse>> continuation);

    /**
     * The reply carries LoginResult inside BaseApiResponse, the same type addDevice returns.
     */
    @POST("rsa/api/v5/session/login")
    Object login(@Body LoginSubmitModel body, Continuation<? super Response<BaseApiResponse<LoginResult>>> continuation);

    /**
     * Returns ProfilePicUploadResponse directly, without the BaseApiResponse wrapper.
     */
    @POST("rsa/api/v1/account/upload-profile-picture")
    Object uploadProfilePicture(@Body ProfilePicUploadRequest body, Continuation<? super Response<ProfilePicUploadResponse>> continuation);

    /**
     * Uses the same days query as the other last-n-days reports and decodes into
     * C2CReportResponse.
     */
    @GET("rsa/api/v5/transaction-history/receive/last-n-days")
    Object getC2CReceiveReportLastNDays(@Query("days") long days, Continuation<? super Response<C2CReportResponse>> continuation);

    @GET("rsa/api/v5/device/all")
    Object getAllDevices(Continuation<? super Response<DeviceDataResponse>> continuation);

    /**
     * The new password details are sent as a JSON body built from ResetPasswordSubmitModel.
     */
    @POST("rsa/api/v5/password/create")
    Object createPassword(@Body ResetPasswordSubmitModel body,
            Continuation<? super Response<BaseApiResponse<ResetPasswordResult>>> continuation);

    /**
     * Returns LoginResult just like login, so registering a device answers with the same model.
     */
    @POST("rsa/api/v5/device/registration/add-device")
    Object addDevice(@Body DeviceRegistrationRequest body, Continuation<? super Response<BaseApiResponse<LoginResult>>> continuation);

    @GET("rsa/api/v4/e-sc/offers")
    Object getEScratchCardOffers(Continuation<? super Response<BaseApiResponse<EScratchCardOfferResult>>> continuation);

    /**
     * Decoded directly into DsrInfoResponse, with no BaseApiResponse wrapper.
     */
    @GET("rsa/api/v1/retailer/dsr/info")
    Object getDsrInfo(Continuation<? super Response<DsrInfoResponse>> continuation);

    @GET("rsa/api/v4/e-sc/generation-history/rsa")
    Object getEScratchCardHistory(Continuation<? super Response<ESCHistoryResponse>> continuation);

    /**
     * Rooted at the host and takes no parameters.
     */
    @GET("/rsa/api/v5/recharge/otp")
    Object getSecondaryRechargeOtp(Continuation<? super Response<BaseApiResponse<SecondaryRechargeOtpResult>>> continuation);

    @GET("rsa/api/v5/forget-pin/temp-pin-otp-request")
    Object requestTempPinOtp(@Query("msisdn") String msisdn, Continuation<? super Response<TempPinOtpResponse>> continuation);

    /**
     * Sends the chosen segregated offer as a JSON body and returns the recharge result wrapped.
     */
    @POST("rsa/api/v4/icms/offer/opt-in")
    Object optInSegregatedOffer(@Body SegregatedOfferRechargeSubmitModel body,
            Continuation<? super Response<BaseApiResponse<SegregatedOfferRechargeResult>>> continuation);

    @GET("rsa/api/v5/campaign-box/login")
    Object getSydeVexLogin(Continuation<? super Response<BaseApiResponse<SydeVexLoginData>>> continuation);

    @GET("rsa/api/v5/quick-links")
    Object quickLinks(Continuation<? super Response<QuickLinksResponse>> continuation);

    /**
     * queryType is sent as a plain integer query parameter, so 1 gives ?queryType=1.
     */
    @GET("rsa/api/v1/commission/get-commission")
    Object getCommission(@Query("queryType") int queryType, Continuation<? super Response<BaseApiResponse<CommissionData>>> continuation);

    /**
     * Returns the same DeviceRemoveResponse model as deleteDevice, which then takes this deviceId
     * along with the otp.
     */
    @GET("rsa/api/v5/device/remove-otp-request")
    Object requestDeviceRemoveOtp(@Query("deviceId") String deviceId,
            Continuation<? super Response<BaseApiResponse<DeviceRemoveResponse>>> continuation);

    /**
     * version and msisdn must match those sent to getBririBexPrice for consistent plan data.
     */
    @GET("rsa/api/v5/easy-plan/view")
    Object getBririBexConfigView(@Query("version") String version, @Query("msisdn") String msisdn,
            Continuation<? super Response<BaseApiResponse<BririBexConfig>>> continuation);

    /**
     * Takes no parameters, unlike the forget-pin OTP requests, which pass an msisdn.
     */
    @GET("rsa/api/v1/otp/el-pin-reset")
    Object requestElPinResetOtp(Continuation<? super Response<BaseApiResponse<PinResetOtpResult>>> continuation);

    @GET("rsa/api/v5/app-info/latest-version-v2")
    Object getLatestAppVersion(Continuation<? super Response<BaseApiResponse<ApkVersionResult>>> continuation);

    /**
     * Rooted at the host, like the other leading-slash paths.
     */
    @GET("/rsa/api/v5/recharge/secondary/first-recharge-status")
    Object getSecondaryFirstRechargeStatus(Continuation<? super Response<BaseApiResponse<SecondaryFirstRechargeStatus>>> continuation);

    @GET("/rsa/api/v5/easy-plan/achievement-summary")
    Object getBririBexAchievement(Continuation<? super Response<BaseApiResponse<BririBexAchievement>>> continuation);

    @GET("rsa/api/v5/flash-offer/all")
    Object getFlashOffers(Continuation<? super Response<BaseApiResponse<FlashOffers>>> continuation);

    /**
     * A POST whose body is an ElPinRequest; it decodes into the same C2CReportResponse as the
     * last-n-days receive report.
     */
    @POST("rsa/api/v5/transaction-history/receive/today")
    Object getC2CReceiveReportToday(@Body ElPinRequest body, Continuation<? super Response<C2CReportResponse>> continuation);

    /**
     * The rating goes up as a JSON body, and the reply is decoded without the BaseApiResponse
     * wrapper.
     */
    @POST("rsa/api/v1/dsr/rating")
    Object submitDsrRating(@Body DsrRatingRequest body, Continuation<? super Response<DsrRatingResponse>> continuation);

    /**
     * The parent-side counterpart of removeChildAccount; the msisdn is URL-encoded into the path.
     */
    @DELETE("rsa/api/v4/relation/remove/parent/{msisdn}")
    Object removeParentAccount(@Path("msisdn") String msisdn,
            Continuation<? super Response<BaseApiResponse<RemoveParentResult>>> continuation);

    /**
     * A GET that passes purchaseId as a query string and returns ResendSmsResponse inside
     * BaseApiResponse.
     */
    @GET("rsa/api/v4/e-sc/resend-sms")
    Object resendEScratchCardSms(@Query("purchaseId") String purchaseId,
            Continuation<? super Response<BaseApiResponse<ResendSmsResponse>>> continuation);
}
