/*
 * Builds and caches the Retrofit client for the RDMS business promoter API and hands out
 * RdmsApiService proxies from it. Every request gets JSON, device, language and auth headers read
 * from the app config at send time. Network responses pass through a session check that sends the
 * user to login on a 401, and a step that replaces missing or no-cache headers with a ten-second
 * public max-age. Callers go through the shared instance; resetClient drops the cached Retrofit so
 * the next createApiService builds a fresh one.
 */
package app.network;

import android.os.Build;
import android.os.Bundle;

import app.common.DeviceInfo;
import app.common.SslHelper;
import util.ActivityNavigator;

import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.ui.auth.login.LoginActivity;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ApiClient2 {
    
    /**
     * Static and lazily built; shared by every service proxy until resetClient clears it.
     */
    private static Retrofit retrofit;
    
    private static final Interceptor headerInterceptor = chain -> addHeaders(chain);
    
    private static final Interceptor cacheInterceptor = chain -> applyCacheControl(chain);
    
    private static final Interceptor sessionInterceptor = chain -> handleUnauthorized(chain);
    
    private ApiClient2() {
    }
    
    /**
     * Config values are read per request, so a new token, language or child number applies without
     * rebuilding the client.
     */
    private static Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        
        builder.addHeader("Accept", "application/json;versions=1");
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("X-Device-ID", DeviceInfo.INSTANCE.getAndroidId());
        builder.addHeader("Accept-Language", AppManager.Companion.getConfig().getLanguage());
        builder.addHeader("Authorization", AppManager.Companion.getConfig().getAuthToken());
        
        // Child-Msisdn is sent only for secondary accounts; other requests omit the header
        // entirely.
        if(AppManager.Companion.getConfig().isSecondaryAccount()) {
            builder.addHeader("Child-Msisdn", AppManager.Companion.getConfig().getChildMsisdn());
        }
        Request request = builder.build();
        
        return chain.proceed(request);
    }
    
    private static Response handleUnauthorized(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        
        // Redirects to login only while the logged-in flag is set; clearing it first means
        // concurrent 401s open the login screen once. The response still goes back to the caller.
        if (response.code() == 401) {
            if(AppManager.Companion.getConfig().isLoggedIn()) {
                AppManager.Companion.getConfig().setLoggedIn(false);
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_AUTH_ERROR", true);
                ActivityNavigator.startActivityFromContext(AppManager.Companion.getAppManager(),
                        LoginActivity.class,
                        bundle,
                        true);
            }
        }
        
        return response;
    }

    // Replaces missing or restrictive cache headers with a short public max-age.
    private static Response applyCacheControl(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        
        String cacheControl = response.header("Cache-Control");
        
        // Checks are substring matches: "private, max-age=0" or any header naming no-cache is
        // rewritten, while "max-age=60" with no other listed directive passes through unchanged.
        if (cacheControl == null || 
            cacheControl.contains("no-store") ||
            cacheControl.contains("no-cache") ||
            cacheControl.contains("must-revalidate") ||
            cacheControl.contains("max-age=0")) {
            
            return response.newBuilder()
                    .header("Cache-Control", "public, max-age=10")
                    .build();
        }
        
        return response;
    }
    /**
     * Returns the cached instance when present, so timeouts, interceptors and base URL are fixed
     * until resetClient runs.
     */
    private Retrofit getRetrofitClient() {
        if (retrofit != null) {
            return retrofit;
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        

       // Application interceptors run in the order added, so headers are attached before logging;
       // of the network interceptors, the session check wraps the cache step and sees its
       // rewritten response.
       OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(sessionInterceptor)
                .addNetworkInterceptor(cacheInterceptor)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(logging);

        // Devices below API 21 get the helper's socket factory and trust manager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            SslHelper helper = SslHelper.INSTANCE;
            builder.sslSocketFactory(
                    helper.createSocketFactory(),
                    helper.getTrustManager()
            );
        }

        OkHttpClient client = builder.build();

        // The host comes from the api.host system property when set; the appended path ends in a
        // slash, which Retrofit requires of a base URL.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.host", "https://dms.operator.example") + "/rdms-business-promoter/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .client(client)
                .build();
        
        return retrofit;
    }
    
    /**
     * Each call creates a new proxy, but all proxies share the cached Retrofit and its
     * OkHttpClient.
     */
    public final RdmsApiService createApiService() {
        return getRetrofitClient().create(RdmsApiService.class);
    }
    
    /**
     * Services already created keep the old client; only later createApiService calls build with
     * current settings.
     */
    public final void resetClient() {
        retrofit = null;
    }

    /**
     * Shared entry point; the constructor is private, so this is the only ApiClient2.
     */
    public static final ApiClient2 instance = new ApiClient2();
}
