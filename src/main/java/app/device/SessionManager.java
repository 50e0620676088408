package app.device;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * A process-wide holder. After clear() runs, configData is null until init, and every reader below
 * copes with that.
 */
public final class SessionManager {
    public static final SessionManager INSTANCE = new SessionManager();
    /**
     * Starts with the all-defaults config (mask 2047), so reads before init see empty values.
     */
    private static ConfigData configData = new ConfigData(null, null, null, null, null, null, false, null, null, null, null, 2047, null);
    private static Context context;

    public final void clear() {
        context = null;
        configData = null;
    }

    public final Context getContext() {
        return context;
    }

    public final ConfigData getConfigData() {
        return configData;
    }

    public final String getCurrentLanguage() {
        ConfigData current = configData;
        String currentLanguage = current != null ? current.getCurrentLanguage() : null;
        // Falls back to "en" when no config is present.
        return currentLanguage != null ? currentLanguage : Language.EN.getCode();
    }

    public final boolean isEnglish() {
        return Intrinsics.areEqual(getCurrentLanguage(), Language.EN.getCode());
    }

    public final void init(Context context, ConfigData configData) {
        Intrinsics.checkNotNullParameter(configData, "configData");
        SessionManager.context = context;
        SessionManager.configData = configData;
    }

    public final boolean isLoggedIn() {
        String str;
        ConfigData current = configData;
        if (current != null) {
            str = current.getAuthToken();
        } else {
            str = null;
        }
        // The user counts as logged in only when a config is present and its authToken is
        // non-empty.
        return !(str == null || str.length() == 0);
    }

    public final void setSecondarySelected(boolean isSecondarySelected) {
        // The field is copied to a local first, so a clear() running in between cannot cause a
        // null dereference here.
        ConfigData current = configData;
        if (current != null) {
            current.setSecondarySelected(isSecondarySelected);
        }
    }

    public final void setUserMsisdn(String userMsisdn) {
        Intrinsics.checkNotNullParameter(userMsisdn, "userMsisdn");
        ConfigData current = configData;
        if (current != null) {
            current.setUserMsisdn(userMsisdn);
        }
    }

    private SessionManager() {
    }
}
