/*
 * Declares the RDMS endpoints for login sessions, password reset by OTP and retailer tagging and
 * search. Each method takes a Kotlin Continuation and returns Object, the Java form of a suspend
 * function that Retrofit runs asynchronously. Results come wrapped in retrofit2 Response around
 * BaseRdmsApiResponse, so callers can read the HTTP status as well as the body. Paths are relative
 * to the base URL ApiClient2 configures.
 */
package app.network;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import bd.com.robi.redcube.core.BaseRdmsApiResponse;
import bd.com.robi.redcube.model.bp_login_revamp.BPRevampSubmitModel;
import bd.com.robi.redcube.model.bp_login_revamp.BpRevampLoginResponse;
import bd.com.robi.redcube.model.bp_logout.BpLogoutResponse;
import bd.com.robi.redcube.model.bp_password_reset_revamp.BPRevampResetPassSubmitModel;
import bd.com.robi.redcube.model.bp_password_reset_revamp.BpRevampOtpResponse;
import bd.com.robi.redcube.model.bp_retailer.BpRetailerSearchResponse;
import bd.com.robi.redcube.model.bp_retailer.BpRetailerTagRequest;
import bd.com.robi.redcube.model.bp_retailer.BpRetailerTagResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface RdmsApiService {
    
    @POST("api/v1/session/create")
    Object createSession(
            @Body BPRevampSubmitModel request,
            Continuation<? super Response<BaseRdmsApiResponse<BpRevampLoginResponse>>> continuation
    );
    
    /**
     * Sends no body or parameters; the session to end is identified by the headers ApiClient2
     * attaches.
     */
    @DELETE("api/v1/session/delete")
    Object endSession(
            Continuation<? super Response<BaseRdmsApiResponse<BpLogoutResponse>>> continuation
    );

    @GET("api/v1/password/request-otp")
    Object requestOtp(
            @Query("msisdn") String msisdn,
            Continuation<? super Response<BaseRdmsApiResponse<BpRevampOtpResponse>>> continuation
    );

    /**
     * Returns the same login response type as createSession.
     */
    @POST("api/v1/password/create")
    Object createPassword(
            @Body BPRevampResetPassSubmitModel request,
            Continuation<? super Response<BaseRdmsApiResponse<BpRevampLoginResponse>>> continuation
    );

    @POST("api/v1/retailer/tag")
    Object tagRetailer(
            @Body BpRetailerTagRequest request,
            Continuation<? super Response<BaseRdmsApiResponse<BpRetailerTagResponse>>> continuation
    );

    /**
     * The Java parameter named msisdn is sent as the retailerElNumber query value.
     */
    @GET("api/v1/retailer/search")
    Object searchRetailer(
            @Query("retailerElNumber") String msisdn,
            Continuation<? super Response<BaseRdmsApiResponse<BpRetailerSearchResponse>>> continuation
    );
}
