/*
 * Builds and caches one Retrofit instance and hands out ApiService proxies from it. Its OkHttp
 * client stamps each request with JSON, device, language, version and session headers. Requests
 * pass through the header interceptor and the logger first, then go over the network through the
 * 401 handler and the Cache-Control rewriter. Session values from AppManager are read on each
 * request, so a new token or language applies without a rebuild. Base URL, timeouts and TLS setup
 * are fixed when the client is built, and stay fixed until resetRetrofitClient clears the cached
 * instance.
 */
package app.network;

import android.os.Build;
import android.os.Bundle;

import app.common.DeviceInfo;
import app.common.SslHelper;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.ui.auth.login.LoginActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import util.ActivityNavigator;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class ApiClient {

    /**
     * Null until the first getApiService call, and null again after resetRetrofitClient.
     */
    private static Retrofit retrofitClient;
    public static final ApiClient INSTANCE = new ApiClient();
    /**
     * Static lambdas over the methods below, so every rebuilt client reuses the same interceptor
     * objects.
     */
    private static final Interceptor headerInterceptor = chain -> addHeaders(chain);
    private static final Interceptor cacheInterceptor = chain -> rewriteCacheControl(chain);
    private static final Interceptor authInterceptor = chain -> handleUnauthorized(chain);

    /**
     * addHeader appends, so any of these names already on the incoming request ends up with a
     * second value.
     */
    private static final Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Accept", "application/json;versions=1");
        builder.addHeader("Content-Type", "application/json");
        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        builder.addHeader("Device-ID", deviceInfo.getDeviceId());
        // Device-ID and Device-IMEI both carry the same getDeviceId value.
        builder.addHeader("Device-IMEI", deviceInfo.getDeviceId());
        builder.addHeader("Device-MAC-Address", deviceInfo.getWifiMacAddress());
        AppManager.Companion companion = AppManager.Companion;
        builder.addHeader("Accept-Language", companion.getSession().getLanguage());
        // The version code is a fixed string, not read from build metadata.
        builder.addHeader("App-Version-Code", "4023");
        builder.addHeader("Device-Vendor", Build.MANUFACTURER);
        builder.addHeader("Device-Model", Build.MODEL);
        builder.addHeader("Device-API-Version", String.valueOf(Build.VERSION.SDK_INT));
        builder.addHeader("Authorization", companion.getSession().getAuthToken());
        // Child-Msisdn is sent only while the session is on a secondary account; otherwise the
        // header is absent.
        if (companion.getSession().isSecondaryAccount()) {
            builder.addHeader("Child-Msisdn", companion.getSession().getChildMsisdn());
        }
        return chain.proceed(builder.build());
    }

    // On 401 the logged-in user is logged out and sent back to the login screen
    private static final Response handleUnauthorized(Interceptor.Chain chain) throws IOException {
        // Proceeds first and checks the status afterwards, so the 401 response still reaches the
        // caller unchanged.
        Response response = chain.proceed(chain.request());
        if (response.code() == 401) {
            AppManager.Companion companion = AppManager.Companion;
            // The session is marked logged out before navigating, so later 401s skip navigation
            // until something marks the session logged in again.
            if (companion.getSession().isLoggedIn()) {
                companion.getSession().setLoggedIn(false);
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_AUTH_ERROR", true);
                ActivityNavigator.startActivityFromContext(companion.getAppManager(), LoginActivity.class, bundle, true);
            }
        }
        return response;
    }

    // Responses that forbid caching are rewritten to be cacheable for 10 seconds
    private static final Response rewriteCacheControl(Interceptor.Chain chain) throws IOException {
        // Runs as a network interceptor, so it alters the raw server response before outer
        // interceptors and the caller read it.
        Response response = chain.proceed(chain.request());
        String cacheControl = response.header("Cache-Control");
        // Example: "no-cache" or a missing header becomes "public, max-age=10", while "private,
        // max-age=60" matches no check and is returned untouched.
        return cacheControl == null || cacheControl.contains("no-store") || cacheControl.contains("no-cache")
                || cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0")
                ? response.newBuilder().header("Cache-Control", "public, max-age=10").build() : response;
    }

    /**
     * Returns the cached instance if there is one; otherwise builds it once and stores it in the
     * static field.
     */
    private final Retrofit getRetrofitClient() {
        Retrofit retrofit = ApiClient.retrofitClient;
        if (retrofit != null) {
            return retrofit;
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // authInterceptor is added first and so wraps cacheInterceptor, which means the 401 check
        // sees the already rewritten response.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addNetworkInterceptor(authInterceptor).addNetworkInterceptor(cacheInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        // Connect, read and write each time out after 60 seconds; headers are added before the
        // logger runs.
        OkHttpClient.Builder clientBuilder = builder.connectTimeout(60L, unit).readTimeout(60L, unit).writeTimeout(60L, unit).addInterceptor(headerInterceptor).addInterceptor(loggingInterceptor);
        // Below API 21 the client uses SslHelper's socket factory and trust manager, and delegates
        // hostname checks to the platform default verifier.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            SslHelper sslHelper = SslHelper.INSTANCE;
            clientBuilder.sslSocketFactory(sslHelper.createSocketFactory(), sslHelper.getTrustManager());
            clientBuilder.hostnameVerifier((hostname, session) -> verifyHostname(hostname, session));
        }
        OkHttpClient client = clientBuilder.build();
        // The host comes from the api.host system property or the fixed default, plus the trailing
        // slash Retrofit requires on a base URL; Gson converts bodies in both directions.
        Retrofit newClient = new Retrofit.Builder().baseUrl(System.getProperty("api.host", "https://api.example") + "/").addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).client(client).build();
        ApiClient.retrofitClient = newClient;
        return newClient;
    }

    private static final boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * A proxy is bound to the Retrofit it came from, so one obtained before resetRetrofitClient
     * keeps using the old client.
     */
    public final ApiService getApiService() {
        Object service = getRetrofitClient().create(ApiService.class);
        return (ApiService) service;
    }

    /**
     * The next getApiService call rebuilds the client, reading api.host and the SDK level again.
     */
    public final void resetRetrofitClient() {
        retrofitClient = null;
    }

    /**
     * Private, so INSTANCE is the only ApiClient.
     */
    private ApiClient() {}
}
