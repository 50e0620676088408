/*
 * Process-wide holder for app-level SIM sale state: the current screen, loading and submit flags,
 * retry and paging limits, tokens and identifiers, and lists of pending screens and districts. All
 * values live in static fields shared through INSTANCE, also named instance, and the instance
 * accessors read and write those same fields. Unlike SimSaleSession, this class has no reset, so
 * values persist until a setter replaces them.
 */
package app.device;

import app.svs.common.BaseVmActivity;
import feature.simsale.model.svs_district.District;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class SimSaleState {
   @NotNull
   public static final SimSaleState INSTANCE = new SimSaleState();
   @NotNull
   public static final SimSaleState instance = INSTANCE;
   /**
    * Holds a screen reference statically; it stays set until setCurrentScreen is called with
    * another value or null.
    */
   @Nullable
   public static BaseVmActivity<?, ?> currentScreen;
   public static boolean isLoading;
   public static boolean isSubmitted;
   public static int retryCount;
   private static boolean syncing;
   private static long lastSyncTime;
   @NotNull
   private static String lastErrorMessage = "";
   /**
    * Default retry ceiling of 5, read back through getRetryLimit rather than a getter named after
    * the field.
    */
   public static int maxRetries = 5;
   /**
    * Defaults are maxItems 10, timeoutMillis 100 and pageSize 30. Each is a plain int whose setter
    * has no range check, so zero or negative values are stored as given.
    */
   public static int maxItems = 10;
   @NotNull
   private static String baseUrl = "";
   /**
    * Tokens and identifiers start as empty strings, and their setters reject null, so an empty
    * string marks a value not yet set.
    */
   @NotNull
   public static String authToken = "";
   @NotNull
   public static String appVersion = "";
   public static int timeoutMillis = 100;
   public static boolean isFirstLaunch;
   @NotNull
   public static String sessionToken = "";
   @NotNull
   public static String userId = "";
   @NotNull
   public static String deviceId = "";
   /**
    * The setters for pendingItems, districts and labels replace the reference, so lists or maps
    * obtained earlier from the getters keep the old contents and no longer reflect the shared
    * state.
    */
   @NotNull
   public static ArrayList<BaseVmActivity<?, ?>> pendingItems = new ArrayList<BaseVmActivity<?, ?>>();
   public static int pageSize = 30;
   /**
    * Starts as an empty mutable ArrayList, so callers may add to the returned list directly until
    * setDistricts swaps in another list.
    */
   @NotNull
   public static List<District> districts = new ArrayList<District>();
   /**
    * Private and reached only through getLabels and setLabels; the getter returns the live map,
    * not a copy.
    */
   @NotNull
   private static HashMap<String, String> labels = new HashMap<String, String>();

   private SimSaleState() {
   }

   @Nullable
   public final BaseVmActivity<?, ?> getCurrentScreen() {
      return currentScreen;
   }

   public final void setCurrentScreen(@Nullable BaseVmActivity<?, ?> value) {
      currentScreen = value;
   }

   public final boolean isLoading() {
      return isLoading;
   }

   public final void setLoading(boolean value) {
      isLoading = value;
   }

   public final boolean isSubmitted() {
      return isSubmitted;
   }

   public final void setSubmitted(boolean value) {
      isSubmitted = value;
   }

   public final int getRetryCount() {
      return retryCount;
   }

   public final void setRetryCount(int value) {
      retryCount = value;
   }

   public final void setSyncing(boolean value) {
      syncing = value;
   }

   public final void setLastSyncTime(long value) {
      lastSyncTime = value;
   }

   public final int getRetryLimit() {
      return maxRetries;
   }

   public final void setMaxRetries(int value) {
      maxRetries = value;
   }

   public final int getMaxItems() {
      return maxItems;
   }

   public final void setMaxItems(int value) {
      maxItems = value;
   }

   @NotNull
   public final String getAuthToken() {
      return authToken;
   }

   public final void setAuthToken(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      authToken = value;
   }

   @NotNull
   public final String getAppVersion() {
      return appVersion;
   }

   public final void setAppVersion(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      appVersion = value;
   }

   public final int getTimeoutMillis() {
      return timeoutMillis;
   }

   public final void setTimeoutMillis(int value) {
      timeoutMillis = value;
   }

   public final boolean isFirstLaunch() {
      return isFirstLaunch;
   }

   public final void setFirstLaunch(boolean value) {
      isFirstLaunch = value;
   }

   @NotNull
   public final String getSessionToken() {
      return sessionToken;
   }

   public final void setSessionToken(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      sessionToken = value;
   }

   @NotNull
   public final String getUserId() {
      return userId;
   }

   public final void setUserId(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      userId = value;
   }

   @NotNull
   public final String getDeviceId() {
      return deviceId;
   }

   public final void setDeviceId(@NotNull String value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      deviceId = value;
   }

   /**
    * Returns the live list, so additions made through it are visible to every other reader.
    */
   @NotNull
   public final ArrayList<BaseVmActivity<?, ?>> getPendingItems() {
      return pendingItems;
   }

   public final void setPendingItems(@NotNull ArrayList<BaseVmActivity<?, ?>> value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      pendingItems = value;
   }

   public final int getPageSize() {
      return pageSize;
   }

   public final void setPageSize(int value) {
      pageSize = value;
   }

   @NotNull
   public final List<District> getDistricts() {
      return districts;
   }

   public final void setDistricts(@NotNull List<District> value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      districts = value;
   }

   @NotNull
   public final HashMap<String, String> getLabels() {
      return labels;
   }

   public final void setLabels(@NotNull HashMap<String, String> value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      labels = value;
   }
}
