/*
 * Holds the session settings passed into the module: auth token, device identifiers, app version,
 * language, user type, MSISDN, an unauthorized-response callback and the source client flavor. The
 * eleven-argument constructor rejects null for every reference field except the callback. The
 * masked constructor substitutes defaults and delegates to it, and the no-argument constructor
 * uses it with every bit set. After construction only secondarySelected and userMsisdn can change,
 * through their setters. equals and hashCode cover all eleven fields in the same order, so
 * instances built from equal values compare equal.
 */
package app.device;

import flavor.AppFlavor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigData {
    private String authToken;
    private String deviceId;
    private String deviceImei;
    private String deviceMacAddress;
    private String appVersion;
    private String currentLanguage;
    private boolean secondarySelected;
    private RegistrationType userType;
    private String userMsisdn;
    /**
     * Nullable, unlike the other reference fields: the constructor does not check it, and hashCode
     * maps null to 0.
     */
    private Function0<Unit> onUnauthorized;
    private AppFlavor sourceClient;

    /**
     * Mask 2047 is binary 11111111111, all eleven default bits, so the result has empty strings,
     * false, RETAILER, a null callback and RED_CUBE; the null arguments passed here are never
     * used.
     */
    public ConfigData() {
        this(null, null, null, null, null, null, false, null, null, null, null, 2047, null);
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    public final String getCurrentLanguage() {
        return this.currentLanguage;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceImei() {
        return this.deviceImei;
    }

    public final String getDeviceMacAddress() {
        return this.deviceMacAddress;
    }

    public final Function0<Unit> getOnUnauthorized() {
        return this.onUnauthorized;
    }

    public final AppFlavor getSourceClient() {
        return this.sourceClient;
    }

    public final String getUserMsisdn() {
        return this.userMsisdn;
    }

    public final RegistrationType getUserType() {
        return this.userType;
    }

    public final boolean isSecondarySelected() {
        return this.secondarySelected;
    }

    public final void setSecondarySelected(boolean secondarySelected) {
        this.secondarySelected = secondarySelected;
    }

    /**
     * Throws on null, which keeps userMsisdn non-null so hashCode can call userMsisdn.hashCode()
     * without a null check.
     */
    public final void setUserMsisdn(String userMsisdn) {
        Intrinsics.checkNotNullParameter(userMsisdn, "<set-?>");
        this.userMsisdn = userMsisdn;
    }

    public String toString() {
        return "SimSaleModuleConfigData(authToken=" + this.authToken + ", deviceId=" + this.deviceId + ", deviceImei=" + this.deviceImei + ", deviceMacAddress=" + this.deviceMacAddress + ", appVersion=" + this.appVersion + ", currentLanguage=" + this.currentLanguage + ", isSecondarySelected=" + this.secondarySelected + ", userType=" + this.userType + ", userMsisdn=" + this.userMsisdn + ", onUnauthorized=" + this.onUnauthorized + ", sourceClient=" + this.sourceClient + ")";
    }

    /**
     * Fails fast on a null for any of the nine checked references; secondarySelected is primitive
     * and onUnauthorized may be null.
     */
    public ConfigData(String authToken, String deviceId, String deviceImei, String deviceMacAddress, String appVersion, String currentLanguage, boolean secondarySelected, RegistrationType userType, String userMsisdn, Function0<Unit> onUnauthorized, AppFlavor sourceClient) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceImei, "deviceImei");
        Intrinsics.checkNotNullParameter(deviceMacAddress, "deviceMacAddress");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(currentLanguage, "currentLanguage");
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(userMsisdn, "userMsisdn");
        Intrinsics.checkNotNullParameter(sourceClient, "sourceClient");
        this.authToken = authToken;
        this.deviceId = deviceId;
        this.deviceImei = deviceImei;
        this.deviceMacAddress = deviceMacAddress;
        this.appVersion = appVersion;
        this.currentLanguage = currentLanguage;
        this.secondarySelected = secondarySelected;
        this.userType = userType;
        this.userMsisdn = userMsisdn;
        this.onUnauthorized = onUnauthorized;
        this.sourceClient = sourceClient;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
    public ConfigData(String authToken, String deviceId, String deviceImei, String deviceMacAddress, String appVersion, String currentLanguage, boolean secondarySelected, RegistrationType userType, String userMsisdn, Function0 onUnauthorized, AppFlavor sourceClient, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, 1 for authToken up to 1024 for sourceClient. Example: mask
        // 257 (1 + 256) replaces authToken and userMsisdn with empty strings and keeps the other
        // nine arguments as passed.
        this((mask & 1) != 0 ? "" : authToken, (mask & 2) != 0 ? "" : deviceId, (mask & 4) != 0 ? "" : deviceImei, (mask & 8) != 0 ? "" : deviceMacAddress, (mask & 16) != 0 ? "" : appVersion, (mask & 32) != 0 ? "" : currentLanguage, (mask & 64) != 0 ? false : secondarySelected, (mask & 128) != 0 ? RegistrationType.RETAILER : userType, (mask & 256) != 0 ? "" : userMsisdn, (mask & 512) != 0 ? null : onUnauthorized, (mask & 1024) != 0 ? AppFlavor.RED_CUBE : sourceClient);
    }

    /**
     * Identical references skip every check and return true; otherwise fields are compared in
     * declaration order and the first difference returns false.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ConfigData)) {
                return false;
            }
            ConfigData configData = (ConfigData) obj;
            if (!Intrinsics.areEqual(this.authToken, configData.authToken)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deviceId, configData.deviceId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deviceImei, configData.deviceImei)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.deviceMacAddress, configData.deviceMacAddress)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.appVersion, configData.appVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currentLanguage, configData.currentLanguage)) {
                return false;
            }
            if (!(this.secondarySelected == configData.secondarySelected)) {
                return false;
            }
            // userType and sourceClient are enums, so an identity comparison is enough.
            if (!(this.userType == configData.userType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userMsisdn, configData.userMsisdn)) {
                return false;
            }
            // The callback counts too, so configs that differ only in their onUnauthorized object
            // are unequal unless that object's equals says otherwise.
            if (!Intrinsics.areEqual(this.onUnauthorized, configData.onUnauthorized)) {
                return false;
            }
            if (!(this.sourceClient == configData.sourceClient)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier chain over the fields in equals order; the string fields are
        // dereferenced directly because the constructor and setter keep them non-null.
        int hashCode = ((((((((((this.authToken.hashCode() * 31) + this.deviceId.hashCode()) * 31) + this.deviceImei.hashCode()) * 31) + this.deviceMacAddress.hashCode()) * 31) + this.appVersion.hashCode()) * 31) + this.currentLanguage.hashCode()) * 31;
        // A true flag adds 1 and false adds 0 at this point in the chain.
        int secondary = this.secondarySelected ? 1 : 0;
        int result = (((((hashCode + secondary) * 31) + this.userType.hashCode()) * 31) + this.userMsisdn.hashCode()) * 31;
        Function0<Unit> function0 = this.onUnauthorized;
        return ((result + (function0 == null ? 0 : function0.hashCode())) * 31) + this.sourceClient.hashCode();
    }
}
