/*
 * Builds one Retrofit instance, caches it, and hands out CampaignApiService implementations from
 * it. The OkHttp client underneath adds JSON and token headers through an application interceptor,
 * rewrites Cache-Control on network responses to allow ten seconds of caching, logs at basic
 * level, and allows sixty seconds each for connect, read and write. Retrofit is built lazily on
 * the first getApiService call and kept in a static field until reset clears it.
 */
package app.network2;

import android.os.Build;

import bd.com.robi.redcube.application.AppManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.text.StringsKt;

import app.common.AppConfig;
import app.common.SslHelper;

import retrofit2.Retrofit;

public final class RetrofitClient {
   /**
    * The single shared instance, set in the static initializer. The constructor is private.
    */
   public static final RetrofitClient instance;
   private static final Interceptor headerInterceptor = (RetrofitClient::addRequestHeaders);
   private static final Interceptor cacheInterceptor = (RetrofitClient::overrideCacheControl);
   /**
    * Null until the first build and again after reset.
    */
   private static Retrofit retrofit;

   // Adds the JSON headers and the user's access token, or the guest token when logged out
   private static final Response addRequestHeaders(Interceptor.Chain chain) throws IOException {
      Request.Builder requestBuilder = chain.request().newBuilder();
      // Looked up on every request, so a login or logout applies to the next call without
      // rebuilding the client.
      boolean isLoggedIn = AppManager.Companion.getConfig().isLoggedIn();
      AppConfig config = AppManager.Companion.getConfig();
      String token = isLoggedIn ? config.getAccessToken() : config.getGuestToken();
      requestBuilder.addHeader("Accept", "application/json;versions=1");
      requestBuilder.addHeader("Content-Type", "application/json");
      requestBuilder.addHeader("accesstoken", token);
      return chain.proceed(requestBuilder.build());
   }

   // Replaces a missing or non-caching Cache-Control header with a short public cache
   private static final Response overrideCacheControl(Interceptor.Chain chain) throws IOException {
      Response response = chain.proceed(chain.request());
      String cacheControl = response.header("Cache-Control");
      // Plain substring checks. For example "private, max-age=60" is kept, while a missing header,
      // "no-cache" or "max-age=0" becomes "public, max-age=10".
      if (cacheControl != null && !cacheControl.contains("no-store") && !cacheControl.contains("no-cache") && !cacheControl.contains("must-revalidate") && !cacheControl.contains("max-age=0")) {
         return response;
      } else {
         return response.newBuilder().header("Cache-Control", "public, max-age=10").build();
      }
   }

   private final Retrofit getRetrofitClient() {
      if (retrofit != null) {
         return retrofit;
      } else {
         HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
         logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
         // Registered as a network interceptor, so it runs on the server's response before
         // OkHttp's cache layer reads the headers.
         OkHttpClient.Builder builder = (new OkHttpClient.Builder()).addNetworkInterceptor(cacheInterceptor);
         TimeUnit unit = TimeUnit.SECONDS;
         // The application interceptors run in the order added, so logging happens after the
         // header interceptor has built the request.
         OkHttpClient.Builder okHttpClientBuilder = builder.connectTimeout(60L, unit).readTimeout(60L, unit).writeTimeout(60L, unit).addInterceptor(headerInterceptor).addInterceptor(logging);
         // Devices below API 21 use the socket factory and trust manager from SslHelper
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            SslHelper sslHelper = SslHelper.INSTANCE;
            okHttpClientBuilder.sslSocketFactory(sslHelper.createSocketFactory(), sslHelper.getTrustManager());
            okHttpClientBuilder.hostnameVerifier(RetrofitClient::verifyHostname);
         }

         OkHttpClient okHttpClient = okHttpClientBuilder.build();
         // The base URL comes from the api.host system property with a fallback. The appended
         // slash lets the relative paths in CampaignApiService resolve beneath it.
         Retrofit newRetrofit = (new Retrofit.Builder()).baseUrl(System.getProperty("api.host", "https://campaign.example") + "/").addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).client(okHttpClient).build();
         retrofit = newRetrofit;
         return newRetrofit;
      }
   }

   /**
    * Delegates to the platform's default hostname verifier.
    */
   private static final boolean verifyHostname(String hostname, SSLSession sslSession) {
      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
   }

   public final CampaignApiService getApiService() {
      // Calls create on every invocation, returning a new service proxy over the same cached
      // client.
      return this.getRetrofitClient().create(CampaignApiService.class);
   }

   public final void reset() {
      // The next getApiService rebuilds the client and rereads the api.host property.
      retrofit = null;
   }

   private RetrofitClient() {
   }

   static {
      RetrofitClient client = new RetrofitClient();
      instance = client;
   }
}
