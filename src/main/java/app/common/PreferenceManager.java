/*
 * Wraps one SharedPreferences instance and keeps app values under fixed keys. A set of seen
 * notification ids and two BririBexFormattedConfig objects are stored as Gson JSON, and a
 * location-access string and a notification count as plain values. The JSON getters return null
 * when their key is missing or empty and otherwise decode with a new Gson. Each setter encodes,
 * writes and commits with apply, which updates memory at once and writes to disk in the
 * background. Equality and hashing follow the wrapped preferences object.
 */
package app.common;

import android.content.SharedPreferences;

import bd.com.robi.redcube.model.easy_plan.BririBexFormattedConfig;

import com.google.gson.Gson;

import java.util.HashSet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceManager {
    public static final Companion Companion = new Companion(null);
    private final SharedPreferences preferences;


    public PreferenceManager(SharedPreferences sharedPref) {
        Intrinsics.checkNotNullParameter(sharedPref, "sharedPref");
        this.preferences = sharedPref;
    }

    public final HashSet<Long> getNotificationSeenIds() {
        // A missing key and an empty string both give null, not an empty set; e.g. stored "[3,7]"
        // decodes to the set of 3 and 7.
        String notificationIds = this.preferences.getString("PREF_KEY_NOTIFICATION_SEEN_IDS", "");
        // getString is declared nullable, so a null is treated like an empty value.
        if (notificationIds == null) {
            notificationIds = "";
        }

        // The SeenIdsTypeToken carries the Long element type, so Gson builds Long values rather
        // than its default number type.
        return notificationIds.length() == 0 ? null : (HashSet<Long>)new Gson().fromJson(notificationIds, new SeenIdsTypeToken().getType());
    }

    public final void setNotificationSeenIds(HashSet<Long> list) {
        Intrinsics.checkNotNullParameter(list, "ids");

        // The whole set replaces the previous JSON; an empty set is stored as "[]", which the
        // getter decodes to an empty set rather than null.
        String json = new Gson().toJson(list);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(ids)");

        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("PREF_KEY_NOTIFICATION_SEEN_IDS", json);
        editor.apply();
    }

    public final String getLocationAccessCount() {
        String string = this.preferences.getString("PREF_KEY_LOCATION_ACCESS_COUNT", "");
        // Stored and returned as a plain string with no parsing, and "" when missing.
        return string == null ? "" : string;
    }

    public final void setLocationAccessCount(String lastLocationAccessDate) {
        Intrinsics.checkNotNullParameter(lastLocationAccessDate, "lastLocationAccessDate");

        SharedPreferences.Editor preference = preferences.edit();
        preference.putString("PREF_KEY_LOCATION_ACCESS_COUNT",lastLocationAccessDate);
        preference.apply();
    }

    public final int getNotificationCount() {
        // Gives 0 when the count was never set.
        return this.preferences.getInt("PREF_KEY_NOTIFICATION_COUNT", 0);
    }

    public final void setNotificationCount(int count) {
        SharedPreferences.Editor preference = preferences.edit();
        preference.putInt("PREF_KEY_NOTIFICATION_COUNT", count);
        preference.apply();
    }

    public final BririBexFormattedConfig getBririBexRobiData() {
        String mainBrandData = this.preferences.getString("PREF_KEY_EP_ROBI_DATA", "");
        if (mainBrandData == null) {
            mainBrandData = "";
        }

        // Follows the same empty-means-null rule; malformed JSON makes Gson throw
        // JsonSyntaxException, which is not caught here.
        return mainBrandData.length() == 0 ? null : (BririBexFormattedConfig)new Gson().fromJson(mainBrandData, BririBexFormattedConfig.class);
    }

    public final void setBririBexRobiData(BririBexFormattedConfig bririBexFormattedConfig) {
        Intrinsics.checkNotNullParameter(bririBexFormattedConfig, "bririBexFormattedConfig");

        String json = new Gson().toJson(bririBexFormattedConfig);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(bririBexFormattedConfig)");

        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("PREF_KEY_EP_ROBI_DATA", json);
        editor.apply();
    }

    public final BririBexFormattedConfig getBririBexAirtelData() {
        String secondBrandData = this.preferences.getString("PREF_KEY_EP_AIRTEL_DATA", "");
        if (secondBrandData == null) {
            secondBrandData = "";
        }

        // Uses the same scheme as getBririBexRobiData but under its own key, so the two configs
        // never overwrite each other.
        return secondBrandData.length() == 0 ? null : (BririBexFormattedConfig)new Gson().fromJson(secondBrandData, BririBexFormattedConfig.class);
    }

    public final void setBririBexAirtelData(BririBexFormattedConfig bririBexFormattedConfig) {
        Intrinsics.checkNotNullParameter(bririBexFormattedConfig, "bririBexFormattedConfig");

        String json = new Gson().toJson(bririBexFormattedConfig);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(bririBexFormattedConfig)");

        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString("PREF_KEY_EP_AIRTEL_DATA", json);
        editor.apply();
    }

    public final void clearBannerSeen() {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Removing a key that is absent leaves the preferences unchanged.
        editor.remove("BANNER_SEEN_DATA");
        editor.apply();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreferenceManager)) {
            return false;
        }
        PreferenceManager preferenceManager = (PreferenceManager) other;
        // Two managers are equal exactly when their wrapped preferences objects are equal.
        if (!Intrinsics.areEqual(this.preferences, preferenceManager.preferences)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.preferences.hashCode();
    }

    @Override
    public String toString() {
        return "PreferenceManager(sharedPref=" + this.preferences + ")";
    }

    public static final class Companion {

        /**
         * The marker parameter is ignored; this just delegates to the private no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
