/*
 * Builds and caches the Retrofit clients used to reach the service API, and picks one of two
 * clients by the source client in the session configuration. Both clients share the same base URL,
 * timeouts and logging. They also share two network interceptors: one reports 401 responses to a
 * session callback, the other makes uncacheable responses cacheable for ten seconds. The clients
 * differ only in their header interceptor, which copies token and device fields from the session
 * configuration onto every request. Timeouts are read only when a client is built, so a new
 * timeout reaches a client only after clearRetrofit drops the cached one.
 */
package app.resource;

import android.os.Build;

import app.device.ConfigData;
import app.device.RegistrationType;
import app.device.SessionManager;
import app.device.SimSaleState;
import app.device.TlsHelper;

import flavor.AppFlavor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class ApiClient {
    /**
     * Single shared instance. All caching state lives in static fields, so every caller shares the
     * same clients and timeouts.
     */
    public static final ApiClient INSTANCE = new ApiClient();
    /**
     * Connect, read and write timeouts in seconds, 120 by default. They are copied into an
     * OkHttpClient only when one is built, so changing them later leaves a cached client as it is.
     */
    private static long connectTimeout = 120;
    private static long readTimeout = 120;
    private static long writeTimeout = 120;
    /**
     * Wrappers that let the private static handlers below be registered as OkHttp interceptors.
     * authHeaderInterceptor goes to the SVS client and bpHeaderInterceptor to the RDMS client,
     * while the other two are shared by both.
     */
    private static final Interceptor authHeaderInterceptor = (chain) -> { return addHeaders(chain); };
    private static final Interceptor cacheInterceptor = (chain) -> { return overrideCacheControl(chain); };
    private static final Interceptor unauthorizedInterceptor = (chain) -> { return handleUnauthorized(chain); };
    private static final Interceptor bpHeaderInterceptor = (chain) -> { return addBpHeaders(chain); };

    /**
     * Lazily built clients, null until first use or after clearRetrofit. A null value makes the
     * matching getter build a new one.
     */
    private static Retrofit svsRetrofit;
    private static Retrofit rdmsRetrofit;

    private ApiClient() {
    }



    /**
     * Header interceptor for the RDMS client. Each config field falls back to an empty string when
     * the configuration or the field is null, so every header is present even if empty.
     */
    private static final Response addBpHeaders(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.addHeader("Accept", "application/json;versions=1");
        requestBuilder.addHeader("Content-Type", "application/json");
        ConfigData cfg = SessionManager.INSTANCE.getConfigData();

        String userId = "";
        String authToken = "";
        if (cfg == null || (authToken = cfg.getAuthToken()) == null) {
            authToken = "";
        }
        requestBuilder.addHeader("token", authToken);

        String deviceId = "";
        if (cfg == null || (deviceId = cfg.getDeviceId()) == null) {
            deviceId = "";
        }
        requestBuilder.addHeader("Device-ID", deviceId);

        String deviceImei = "";
        if (cfg == null || (deviceImei = cfg.getDeviceImei()) == null) {
            deviceImei = "";
        }
        requestBuilder.addHeader("Device-IMEI", deviceImei);

        String deviceMac = "";
        if (cfg == null || (deviceMac = cfg.getDeviceMacAddress()) == null) {
            deviceMac = "";
        }
        requestBuilder.addHeader("Device-MAC-Address", deviceMac);

        String appVer = "";
        if (cfg == null || (appVer = cfg.getAppVersion()) == null) {
            appVer = "";
        }
        requestBuilder.addHeader("App-Version-Code", appVer);

        // UserId comes from the SIM-sale state's device id rather than the configuration's device
        // id, and stays empty when that id is null.
        String deviceId2 = SimSaleState.instance.getDeviceId();
        if (deviceId2 != null) {
            userId = deviceId2;
        }
        requestBuilder.addHeader("UserId", userId);


        // App-Name is sent on every RDMS request, whereas addHeaders sends it only for retailers.
        requestBuilder.addHeader("App-Name", "rsa");


        if ((cfg != null ? cfg.getUserType() : null) == RegistrationType.RETAILER) {
            requestBuilder.addHeader("App-Name", "rsa");
        }

        // X-User-Type is fixed to the RDMS_BP code here, whatever user type the configuration
        // holds.
        requestBuilder.addHeader("X-User-Type", RegistrationType.RDMS_BP.getCode());


        String msisdn = "";
        // MSISDN keeps its empty initial value when there is no configuration, and is reset to
        // empty when the configuration has none, so the header value is never null.
        if (cfg != null && (msisdn = cfg.getUserMsisdn()) == null) {
            msisdn = "";
        }
        requestBuilder.addHeader("X-User-MSISDN", msisdn);

        // Proceeds with the rebuilt request; the chain's original request object is not modified.
        return chain.proceed(requestBuilder.build());
    }

    /**
     * Network interceptor that invokes the configuration's onUnauthorized callback on a 401. The
     * response is returned untouched either way, so the caller still sees the 401 status.
     */
    private static final Response handleUnauthorized(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 401) {
            ConfigData cfg = SessionManager.INSTANCE.getConfigData();
            Function0<Unit> onUnauthorized = cfg != null ? cfg.getOnUnauthorized() : null;
            if (onUnauthorized != null) {
                onUnauthorized.invoke();
            }
        }
        return response;
    }

    // Makes responses cacheable for 10 seconds when the server disables or limits caching.
    private static final Response overrideCacheControl(Interceptor.Chain chain) throws IOException {
        // The contains checks are case-sensitive. Example: a response with "private, max-age=0",
        // or with no Cache-Control at all, is rewritten to "public, max-age=10", while
        // "max-age=300" passes through unchanged.
        Response response = chain.proceed(chain.request());
        String header = response.header("Cache-Control");
        if (header == null || StringsKt.contains(header, "no-store", false) || StringsKt.contains(header, "no-cache", false) || StringsKt.contains(header, "must-revalidate", false) || StringsKt.contains(header, "max-age=0", false)) {
            return response.newBuilder().header("Cache-Control", "public, max-age=10").build();
        }
        return response;
    }

    /**
     * Header interceptor for the SVS client. It uses the same fields and empty-string fallbacks as
     * addBpHeaders, except that App-Name is sent only for retailers and X-User-Type comes from the
     * configured user type.
     */
    private static final Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.addHeader("Accept", "application/json;versions=1");
        requestBuilder.addHeader("Content-Type", "application/json");
        ConfigData cfg = SessionManager.INSTANCE.getConfigData();

        String oauthToken = "";
        if (cfg == null || (oauthToken = cfg.getAuthToken()) == null) {
            oauthToken = "";
        }
        requestBuilder.addHeader("token", oauthToken);

        String deviceId = "";
        if (cfg == null || (deviceId = cfg.getDeviceId()) == null) {
            deviceId = "";
        }
        requestBuilder.addHeader("Device-ID", deviceId);

        String deviceImei = "";
        if (cfg == null || (deviceImei = cfg.getDeviceImei()) == null) {
            deviceImei = "";
        }
        requestBuilder.addHeader("Device-IMEI", deviceImei);

        String deviceMac = "";
        if (cfg == null || (deviceMac = cfg.getDeviceMacAddress()) == null) {
            deviceMac = "";
        }
        requestBuilder.addHeader("Device-MAC-Address", deviceMac);

        String appVer = "";
        if (cfg == null || (appVer = cfg.getAppVersion()) == null) {
            appVer = "";
        }
        requestBuilder.addHeader("App-Version-Code", appVer);

        String deviceId2 = SimSaleState.instance.getDeviceId();
        if (deviceId2 == null) {
            deviceId2 = "";
        }
        requestBuilder.addHeader("UserId", deviceId2);


        if ((cfg != null ? cfg.getUserType() : null) == RegistrationType.RETAILER) {
            requestBuilder.addHeader("App-Name", "rsa");
        }

        RegistrationType userType;
        String xUserType = "";
        // Empty when there is no configuration, no user type, or the type has no code.
        if (cfg == null || (userType = cfg.getUserType()) == null || (xUserType = userType.getCode()) == null) {
            xUserType = "";
        }
        requestBuilder.addHeader("X-User-Type", xUserType);

        String xUserMsisdn = "";
        if (cfg != null && (xUserMsisdn = cfg.getUserMsisdn()) == null) {
            xUserMsisdn = "";
        }
        requestBuilder.addHeader("X-User-MSISDN", xUserMsisdn);

        return chain.proceed(requestBuilder.build());
    }

    /**
     * Returns the cached RDMS client, building it on the first call. Application interceptors run
     * in the order added, so the BP headers are attached before the logging interceptor sees the
     * request, and the network interceptors run after both.
     */
    private final Retrofit getRdmsRetrofit() {
        Retrofit existing = rdmsRetrofit;
        if (existing != null) {
            return existing;
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addNetworkInterceptor(unauthorizedInterceptor).addNetworkInterceptor(cacheInterceptor).connectTimeout(connectTimeout, TimeUnit.SECONDS).readTimeout(readTimeout, TimeUnit.SECONDS).writeTimeout(writeTimeout, TimeUnit.SECONDS).addInterceptor(bpHeaderInterceptor).addInterceptor(logging);
        // Before Lollipop, the client gets a socket factory and trust manager from TlsHelper, plus
        // a hostname verifier that delegates to the platform default. On newer versions OkHttp's
        // own defaults apply.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            TlsHelper tlsHelper = TlsHelper.INSTANCE;
            builder.sslSocketFactory(tlsHelper.createSslSocketFactory(), tlsHelper.createDefaultTrustManager());
            builder.hostnameVerifier((hostname, session) -> { return verifyRdmsHostname(hostname, session); });
        }

        OkHttpClient client = builder.build();

        // The base URL comes from the api.host system property, falling back to the built-in host,
        // with the service path appended. The trailing slash is needed because Retrofit rejects
        // base URLs without one.
        Retrofit.Builder urlBuilder = new Retrofit.Builder().baseUrl(System.getProperty("api.host", "https://api.example") + "/nll/service-api/");
        Retrofit built = urlBuilder.addConverterFactory(GsonConverterFactory.create()).client(client).build();

        // Cached so that later calls reuse the same OkHttpClient and its connection pool.
        rdmsRetrofit = built;
        return built;
    }

    private static final boolean verifyRdmsHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * Same construction as getRdmsRetrofit, but with addHeaders in place of addBpHeaders; both
     * clients reach the same base URL.
     */
    private final Retrofit getSvsRetrofit() {
        Retrofit existing = svsRetrofit;
        if (existing != null) {
            return existing;
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder().addNetworkInterceptor(unauthorizedInterceptor).addNetworkInterceptor(cacheInterceptor).connectTimeout(connectTimeout, TimeUnit.SECONDS).readTimeout(readTimeout, TimeUnit.SECONDS).writeTimeout(writeTimeout, TimeUnit.SECONDS).addInterceptor(authHeaderInterceptor).addInterceptor(logging);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            TlsHelper tlsHelper = TlsHelper.INSTANCE;
            builder.sslSocketFactory(tlsHelper.createSslSocketFactory(), tlsHelper.createDefaultTrustManager());
            builder.hostnameVerifier((hostname, session) -> { return verifySvsHostname(hostname, session); });
        }

        OkHttpClient client = builder.build();

        Retrofit.Builder urlBuilder = new Retrofit.Builder().baseUrl(System.getProperty("api.host", "https://api.example") + "/nll/service-api/");
        Retrofit built = urlBuilder.addConverterFactory(GsonConverterFactory.create()).client(client).build();

        svsRetrofit = built;
        return built;
    }

    private static final boolean verifySvsHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    /**
     * RED_CUBE source clients get the SVS client, and any other source, including a missing
     * configuration, gets the RDMS client. A new service proxy is created on each call, while the
     * underlying Retrofit instance is reused.
     */
    public final SvsApi getApiService() {
        ConfigData cfg = SessionManager.INSTANCE.getConfigData();
        if ((cfg != null ? cfg.getSourceClient() : null) == AppFlavor.RED_CUBE) {
            Object service = getSvsRetrofit().create(SvsApi.class);
            return (SvsApi) service;
        }
        Object service2 = getRdmsRetrofit().create(SvsApi.class);
        return (SvsApi) service2;
    }

    /**
     * Drops only the client for the current source client, chosen by the same RED_CUBE test as
     * getApiService; the other cached client is kept.
     */
    public final void clearRetrofit() {
        ConfigData cfg = SessionManager.INSTANCE.getConfigData();
        if ((cfg != null ? cfg.getSourceClient() : null) == AppFlavor.RED_CUBE) {
            svsRetrofit = null;
        } else {
            rdmsRetrofit = null;
        }
    }

    /**
     * Sets all three timeouts, in seconds, to one value. Example: setTimeout(30) followed by
     * clearRetrofit makes the next getApiService build a client with 30-second timeouts.
     */
    public final void setTimeout(long timeout) {
        connectTimeout = timeout;
        readTimeout = timeout;
        writeTimeout = timeout;
    }
}
