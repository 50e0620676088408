/*
 * Holds the app's mutable session state in one object: auth and campaign tokens, distributor
 * codes, the current and secondary phone numbers, operator, language, popup settings and a set of
 * reload and status flags. The String and Operator setters each replace one field and reject null,
 * while several getters return the same field under different names. equals, hashCode and toString
 * cover the same 22 fields in one fixed order and leave guestToken out. reset returns 17 fields to
 * their defaults and keeps the rest, and the mask constructor supplies a default for any argument
 * whose bit is set.
 */
package app.common;

import bd.com.robi.redcube.model.popup.PopupConfig;

import app.model.Language;
import app.model.Operator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every String field and currentBrand are non-null once built, because the constructor and each of
 * their setters check for null and reset writes only empty strings or OTHERS. hashCode depends on
 * this, since it calls hashCode on those fields directly; only popupConfig and isBP may hold null.
 */
public final class AppConfig {

    /**
     * Written only by the constructors and setAppDataExists; reset leaves it as it is.
     */
    private boolean isAppDataExists;
    /**
     * Boxed so it can hold null, which setBP accepts; equals compares it with a null-safe check
     * and hashCode maps null to 0. The no-argument constructor gives it Boolean.FALSE.
     */
    private Boolean isBP;
    private boolean isLoggedIn;
    /**
     * Written by setFirstRecharge and read by isFirstRecharge; reset does not clear it.
     */
    private boolean isSecondaryAccountFirstAttempt;
    private boolean isSecondaryAccountSelected;
    private boolean shouldClearRechargeData;
    private boolean shouldReloadAccountApi;
    private boolean shouldReloadCydPerformanceApi;
    private boolean shouldReloadTradePerformanceApi;
    /**
     * Must stay non-null because hashCode dereferences it without a check; reset sets it to the
     * empty string.
     */
    private String authToken;
    private String campaignAccessToken;
    private String campaignDistributorCode;
    private String campaignSecondaryAccessToken;
    private String campaignSecondaryDistributorCode;
    private String currentDsrNumber;
    private String currentDHNumber;
    private String currentMsisdn;
    private String faqUrl;
    private String secondaryAccountMsisdn;
    /**
     * No setter in this class writes it, so it keeps the constructor value, Language.BN's label by
     * default, even across reset.
     */
    private String selectedLanguage;
    private Operator currentBrand;
    /**
     * May be null, which is the default from the no-argument constructor; no method here changes
     * it after construction.
     */
    private PopupConfig popupConfig;
    /**
     * Set by its initializer only and left out of equals, hashCode and toString.
     */
    private String guestToken = "";

    public AppConfig() {
        // 4194303 is 2^22 - 1, so bits 0 through 21 are all set, one per data parameter of the
        // mask constructor, and every null or false passed here is replaced by its default before
        // the non-null checks run.
        this(null, false, false, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, false, false, false, null, 4194303, null);
    }

    /**
     * Intrinsics.checkNotNullParameter throws at once on null, so a bad caller fails here rather
     * than later inside hashCode, which reads this field unchecked.
     */
    public final void setAccessToken(String campaignAccessToken) {
        Intrinsics.checkNotNullParameter(campaignAccessToken, "<set-?>");
        this.campaignAccessToken = campaignAccessToken;
    }

    public final void setDistributorCode(String campaignDistributorCode) {
        Intrinsics.checkNotNullParameter(campaignDistributorCode, "<set-?>");
        this.campaignDistributorCode = campaignDistributorCode;
    }

    public final void setSecondaryAccessToken(String campaignSecondaryAccessToken) {
        Intrinsics.checkNotNullParameter(campaignSecondaryAccessToken, "<set-?>");
        this.campaignSecondaryAccessToken = campaignSecondaryAccessToken;
    }

    public final void setSecondaryDistributorCode(String campaignSecondaryDistributorCode) {
        Intrinsics.checkNotNullParameter(campaignSecondaryDistributorCode, "<set-?>");
        this.campaignSecondaryDistributorCode = campaignSecondaryDistributorCode;
    }

    /**
     * Sets the field getOperator returns; rejecting null here means hashCode never meets a null
     * brand.
     */
    public final void setCarrier(Operator currentBrand) {
        Intrinsics.checkNotNullParameter(currentBrand, "<set-?>");
        this.currentBrand = currentBrand;
    }

    public final void setCurrentDHNumber(String currentDHNumber) {
        Intrinsics.checkNotNullParameter(currentDHNumber, "<set-?>");
        this.currentDHNumber = currentDHNumber;
    }

    public final void setCurrentDsrNumber(String currentDsrNumber) {
        Intrinsics.checkNotNullParameter(currentDsrNumber, "<set-?>");
        this.currentDsrNumber = currentDsrNumber;
    }

    /**
     * The single number field behind getPhoneNumber, getMsisdn and getUserNumber, so one call
     * changes what all three return.
     */
    public final void setMsisdn(String currentMsisdn) {
        Intrinsics.checkNotNullParameter(currentMsisdn, "<set-?>");
        this.currentMsisdn = currentMsisdn;
    }

    public final void setFaqUrl(String faqUrl) {
        Intrinsics.checkNotNullParameter(faqUrl, "<set-?>");
        this.faqUrl = faqUrl;
    }

    public final void setLoggedIn(boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    /**
     * Writes isSecondaryAccountFirstAttempt, the flag isFirstRecharge reads back; reset does not
     * clear it.
     */
    public final void setFirstRecharge(boolean isSecondaryAccountFirstAttempt) {
        this.isSecondaryAccountFirstAttempt = isSecondaryAccountFirstAttempt;
    }

    /**
     * Read back through getChildMsisdn.
     */
    public final void setSecondaryAccountMsisdn(String secondaryAccountMsisdn) {
        Intrinsics.checkNotNullParameter(secondaryAccountMsisdn, "<set-?>");
        this.secondaryAccountMsisdn = secondaryAccountMsisdn;
    }

    /**
     * isSecondaryAccount, isSecondaryUser and isPostpaid all read this one field, so this call
     * changes all three answers together; reset sets it back to false.
     */
    public final void setSecondarySelected(boolean isSecondaryAccountSelected) {
        this.isSecondaryAccountSelected = isSecondaryAccountSelected;
    }

    public final void setShouldClearRechargeData(boolean shouldClearRechargeData) {
        this.shouldClearRechargeData = shouldClearRechargeData;
    }

    /**
     * These reload and clear flags are all set back to false by reset; in this class they are read
     * only by their getters, equals, hashCode and toString.
     */
    public final void setShouldReloadAccountApi(boolean shouldReloadAccountApi) {
        this.shouldReloadAccountApi = shouldReloadAccountApi;
    }

    public final void setShouldReloadCydPerformanceApi(boolean shouldReloadCydPerformanceApi) {
        this.shouldReloadCydPerformanceApi = shouldReloadCydPerformanceApi;
    }

    public final void setShouldReloadTradePerformanceApi(boolean shouldReloadTradePerformanceApi) {
        this.shouldReloadTradePerformanceApi = shouldReloadTradePerformanceApi;
    }

    /**
     * Returns the empty string after reset or when built with mask bit 1 set.
     */
    public final String getAuthToken() {
        return this.authToken;
    }

    public final String getAccessToken() {
        return this.campaignAccessToken;
    }

    public final String getDistributorCode() {
        return this.campaignDistributorCode;
    }

    /**
     * Reads the same field as getDistributorCode, so the two always return the same value.
     */
    public final String getPrepaidValue() {
        return this.campaignDistributorCode;
    }

    public final String getSecondaryAccessToken() {
        return this.campaignSecondaryAccessToken;
    }

    public final String getSecondaryDistributorCode() {
        return this.campaignSecondaryDistributorCode;
    }

    /**
     * Reads the same field as getSecondaryDistributorCode.
     */
    public final String getPostpaidValue() {
        return this.campaignSecondaryDistributorCode;
    }

    /**
     * Compares 22 of the 23 fields, skipping guestToken, and returns false at the first mismatch;
     * hashCode reads exactly these fields, so configs equal here also hash the same.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference is equal without any field comparison.
        if (this == other) {
            return true;
        } else if (!(other instanceof AppConfig)) {
            return false;
        } else {
            AppConfig config = (AppConfig) other;
            // Intrinsics.areEqual is null-safe: two nulls are equal, null against a value is not,
            // and otherwise it defers to equals.
            if (!Intrinsics.areEqual(this.authToken, config.authToken)) {
                return false;
            } else if (this.isSecondaryAccountSelected != config.isSecondaryAccountSelected) {
                return false;
            } else if (this.isSecondaryAccountFirstAttempt != config.isSecondaryAccountFirstAttempt) {
                return false;
            } else if (!Intrinsics.areEqual(this.secondaryAccountMsisdn, config.secondaryAccountMsisdn)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedLanguage, config.selectedLanguage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentMsisdn, config.currentMsisdn)) {
                return false;
            } else if (this.currentBrand != config.currentBrand) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentDsrNumber, config.currentDsrNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentDHNumber, config.currentDHNumber)) {
                return false;
            } else if (this.isLoggedIn != config.isLoggedIn) {
                return false;
            } else if (this.shouldReloadAccountApi != config.shouldReloadAccountApi) {
                return false;
            } else if (!Intrinsics.areEqual(this.popupConfig, config.popupConfig)) {
                return false;
            } else if (!Intrinsics.areEqual(this.campaignAccessToken, config.campaignAccessToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.campaignDistributorCode, config.campaignDistributorCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.campaignSecondaryAccessToken, config.campaignSecondaryAccessToken)) {
                return false;
            } else if (!Intrinsics.areEqual(this.campaignSecondaryDistributorCode, config.campaignSecondaryDistributorCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.faqUrl, config.faqUrl)) {
                return false;
            } else if (this.shouldReloadCydPerformanceApi != config.shouldReloadCydPerformanceApi) {
                return false;
            } else if (this.shouldReloadTradePerformanceApi != config.shouldReloadTradePerformanceApi) {
                return false;
            } else if (this.shouldClearRechargeData != config.shouldClearRechargeData) {
                return false;
            } else if (this.isAppDataExists != config.isAppDataExists) {
                return false;
            } else {
                // With every earlier field matching, the result rests on isBP alone, where null
                // equals only null.
                return Intrinsics.areEqual(this.isBP, config.isBP);
            }
        }
    }

    public final Operator getOperator() {
        return this.currentBrand;
    }

    public final String getCurrentDHNumber() {
        return this.currentDHNumber;
    }

    public final String getCurrentDsrNumber() {
        return this.currentDsrNumber;
    }

    // Booleans contribute 1 or 0 to the hash
    @Override
    public int hashCode() {
        // A 31-multiplier polynomial over the same fields in the same order as equals, with int
        // overflow wrapping silently. For example, if authToken hashes to h and
        // isSecondaryAccountSelected is true, the first two steps give h*31 + 1, and each later
        // field multiplies the running value by 31 before adding its own hash. The direct hashCode
        // calls would throw on a null String field or brand, which the constructor and setters
        // keep from happening.
        var result = (((((this.authToken.hashCode() * 31 + (this.isSecondaryAccountSelected ? 1 : 0)) * 31 + (this.isSecondaryAccountFirstAttempt ? 1 : 0)) * 31 + this.secondaryAccountMsisdn.hashCode()) * 31 + this.selectedLanguage.hashCode()) * 31 + this.currentMsisdn.hashCode()) * 31 + this.currentBrand.hashCode();
        // The expression is split across statements, so fieldHash and value are scratch locals
        // reused for several fields.
        int fieldHash = this.currentDsrNumber.hashCode();
        // A null popupConfig adds 0 instead of calling hashCode.
        result = ((((((result * 31 + fieldHash) * 31 + this.currentDHNumber.hashCode()) * 31 + (this.isLoggedIn ? 1 : 0)) * 31 + (this.shouldReloadAccountApi ? 1 : 0)) * 31 + (this.popupConfig == null ? 0 : this.popupConfig.hashCode())) * 31 + this.campaignAccessToken.hashCode()) * 31 + this.campaignDistributorCode.hashCode();
        var value = this.campaignSecondaryAccessToken;
        result = result * 31 + value.hashCode();
        value = this.campaignSecondaryDistributorCode;
        result = result * 31 + value.hashCode();
        value = this.faqUrl;
        result = result * 31 + value.hashCode();
        fieldHash = this.shouldReloadCydPerformanceApi ? 1 : 0;
        // The four trailing flags add 1 or 0 each and a null isBP adds 0, matching the null-safe
        // isBP check in equals.
        result = ((((result * 31 + fieldHash) * 31 + (this.shouldReloadTradePerformanceApi ? 1 : 0)) * 31 + (this.shouldClearRechargeData ? 1 : 0)) * 31 + (this.isAppDataExists ? 1 : 0)) * 31 + (this.isBP != null ? this.isBP.hashCode() : 0);
        return result;
    }

    public final String getFaqUrl() {
        return this.faqUrl;
    }

    public final String getPhoneNumber() {
        return this.currentMsisdn;
    }

    public final String getMsisdn() {
        return this.currentMsisdn;
    }

    public final String getUserNumber() {
        return this.currentMsisdn;
    }

    /**
     * May return null.
     */
    public final PopupConfig getPopupConfig() {
        return this.popupConfig;
    }

    /**
     * Nothing in this class writes guestToken after its initializer, so this returns that initial
     * empty string.
     */
    public final String getGuestToken() {
        return this.guestToken;
    }

    /**
     * Returns secondaryAccountMsisdn, the value setSecondaryAccountMsisdn stores.
     */
    public final String getChildMsisdn() {
        return this.secondaryAccountMsisdn;
    }

    /**
     * Returns selectedLanguage, which no setter here changes.
     */
    public final String getLanguage() {
        return this.selectedLanguage;
    }

    public final boolean getShouldClearRechargeData() {
        return this.shouldClearRechargeData;
    }

    public final boolean getShouldReloadAccountApi() {
        return this.shouldReloadAccountApi;
    }

    public final boolean getShouldReloadCydPerformanceApi() {
        return this.shouldReloadCydPerformanceApi;
    }

    public final boolean getShouldReloadTradePerformanceApi() {
        return this.shouldReloadTradePerformanceApi;
    }

    /**
     * Reads isAppDataExists, written only by the constructors and setAppDataExists.
     */
    public final boolean isAppDataExistsValue() {
        return this.isAppDataExists;
    }

    /**
     * Returns the boxed field, so callers must handle null; unboxing it directly would throw
     * NullPointerException.
     */
    public final Boolean isBP() {
        return this.isBP;
    }

    public final boolean isLoggedIn() {
        return this.isLoggedIn;
    }

    /**
     * Reads isSecondaryAccountFirstAttempt, written by setFirstRecharge.
     */
    public final boolean isFirstRecharge() {
        return this.isSecondaryAccountFirstAttempt;
    }

    public final boolean isSecondaryAccount() {
        return this.isSecondaryAccountSelected;
    }

    public final boolean isSecondaryUser() {
        return this.isSecondaryAccountSelected;
    }

    /**
     * Reads the same field as isSecondaryAccount and isSecondaryUser, so a secondary selection
     * also reads as postpaid.
     */
    public final boolean isPostpaid() {
        return this.isSecondaryAccountSelected;
    }

    /**
     * Copies each field into a local and then concatenates them under the label SessionData; it
     * prints the 22 fields equals compares, shows a null popupConfig or isBP as null, and omits
     * guestToken.
     */
    @Override
    public String toString() {
        var authToken = this.authToken;
        boolean isSecondaryAccountSelected = this.isSecondaryAccountSelected;
        boolean isSecondaryAccountFirstAttempt = this.isSecondaryAccountFirstAttempt;
        var secondaryAccountMsisdn = this.secondaryAccountMsisdn;
        var selectedLanguage = this.selectedLanguage;
        var currentMsisdn = this.currentMsisdn;
        var currentBrand = this.currentBrand;
        var currentDsrNumber = this.currentDsrNumber;
        var currentDHNumber = this.currentDHNumber;
        boolean isLoggedIn = this.isLoggedIn;
        boolean shouldReloadAccountApi = this.shouldReloadAccountApi;
        var popupConfig = this.popupConfig;
        var campaignAccessToken = this.campaignAccessToken;
        var campaignDistributorCode = this.campaignDistributorCode;
        var campaignSecondaryAccessToken = this.campaignSecondaryAccessToken;
        var campaignSecondaryDistributorCode = this.campaignSecondaryDistributorCode;
        var faqUrl = this.faqUrl;
        boolean shouldReloadCydPerformanceApi = this.shouldReloadCydPerformanceApi;
        boolean shouldReloadTradePerformanceApi = this.shouldReloadTradePerformanceApi;
        boolean shouldClearRechargeData = this.shouldClearRechargeData;
        boolean isAppDataExists = this.isAppDataExists;
        var isBP = this.isBP;
        return "SessionData(authToken=" + authToken + ", isSecondaryAccountSelected=" + isSecondaryAccountSelected + ", isSecondaryAccountFirstAttempt=" + isSecondaryAccountFirstAttempt + ", secondaryAccountMsisdn=" + secondaryAccountMsisdn + ", selectedLanguage=" + selectedLanguage + ", currentMsisdn=" + currentMsisdn + ", currentBrand=" + currentBrand + ", currentDsrNumber=" + currentDsrNumber + ", currentDHNumber=" + currentDHNumber + ", isLoggedIn=" + isLoggedIn + ", shouldReloadAccountApi=" + shouldReloadAccountApi + ", popupConfig=" + popupConfig + ", campaignAccessToken=" + campaignAccessToken + ", campaignDistributorCode=" + campaignDistributorCode + ", campaignSecondaryAccessToken=" + campaignSecondaryAccessToken + ", campaignSecondaryDistributorCode=" + campaignSecondaryDistributorCode + ", faqUrl=" + faqUrl + ", shouldReloadCydPerformanceApi=" + shouldReloadCydPerformanceApi + ", shouldReloadTradePerformanceApi=" + shouldReloadTradePerformanceApi + ", shouldClearRechargeData=" + shouldClearRechargeData + ", isAppDataExists=" + isAppDataExists + ", isBP=" + isBP + ")";
    }

    /**
     * Returns 17 fields to the same defaults the mask constructor uses, so every non-null field
     * stays non-null for hashCode. selectedLanguage, isSecondaryAccountFirstAttempt, popupConfig,
     * isAppDataExists, isBP and guestToken are not touched and survive a reset.
     */
    public final void reset() {
        this.authToken = "";
        this.isSecondaryAccountSelected = false;
        this.secondaryAccountMsisdn = "";
        this.currentMsisdn = "";
        // OTHERS rather than null keeps currentBrand valid for equals and hashCode.
        this.currentBrand = Operator.OTHERS;
        this.currentDHNumber = "";
        this.currentDsrNumber = "";
        this.isLoggedIn = false;
        this.shouldReloadAccountApi = false;
        this.campaignAccessToken = "";
        this.campaignDistributorCode = "";
        this.campaignSecondaryAccessToken = "";
        this.campaignSecondaryDistributorCode = "";
        this.faqUrl = "";
        this.shouldReloadCydPerformanceApi = false;
        this.shouldReloadTradePerformanceApi = false;
        this.shouldClearRechargeData = false;
    }

    public final void setAppDataExists(boolean isAppDataExists) {
        this.isAppDataExists = isAppDataExists;
    }

    public final void setAuthToken(String authToken) {
        Intrinsics.checkNotNullParameter(authToken, "<set-?>");
        this.authToken = authToken;
    }

    /**
     * Accepts null, unlike the String setters; a null then reads back from isBP and hashes to 0.
     */
    public final void setBP(Boolean isBP) {
        this.isBP = isBP;
    }

    /**
     * Twelve checks reject null for each String argument and currentBrand before any field is
     * written, so a null here throws and no object is returned. popupConfig and isBP may be null,
     * and the primitive booleans need no check.
     */
    public AppConfig(String authToken, boolean isSecondaryAccountSelected, boolean isSecondaryAccountFirstAttempt, String secondaryAccountMsisdn, String selectedLanguage, String currentMsisdn, Operator currentBrand, String currentDsrNumber, String currentDHNumber, boolean isLoggedIn, boolean shouldReloadAccountApi, PopupConfig popupConfig, String campaignAccessToken, String campaignDistributorCode, String campaignSecondaryAccessToken, String campaignSecondaryDistributorCode, String faqUrl, boolean shouldReloadCydPerformanceApi, boolean shouldReloadTradePerformanceApi, boolean shouldClearRechargeData, boolean isAppDataExists, Boolean isBP) {
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(secondaryAccountMsisdn, "secondaryAccountMsisdn");
        Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        Intrinsics.checkNotNullParameter(currentMsisdn, "currentMsisdn");
        Intrinsics.checkNotNullParameter(currentBrand, "currentBrand");
        Intrinsics.checkNotNullParameter(currentDsrNumber, "currentDsrNumber");
        Intrinsics.checkNotNullParameter(currentDHNumber, "currentDHNumber");
        Intrinsics.checkNotNullParameter(campaignAccessToken, "campaignAccessToken");
        Intrinsics.checkNotNullParameter(campaignDistributorCode, "campaignDistributorCode");
        Intrinsics.checkNotNullParameter(campaignSecondaryAccessToken, "campaignSecondaryAccessToken");
        Intrinsics.checkNotNullParameter(campaignSecondaryDistributorCode, "campaignSecondaryDistributorCode");
        Intrinsics.checkNotNullParameter(faqUrl, "faqUrl");
        this.authToken = authToken;
        this.isSecondaryAccountSelected = isSecondaryAccountSelected;
        this.isSecondaryAccountFirstAttempt = isSecondaryAccountFirstAttempt;
        this.secondaryAccountMsisdn = secondaryAccountMsisdn;
        this.selectedLanguage = selectedLanguage;
        this.currentMsisdn = currentMsisdn;
        this.currentBrand = currentBrand;
        this.currentDsrNumber = currentDsrNumber;
        this.currentDHNumber = currentDHNumber;
        this.isLoggedIn = isLoggedIn;
        this.shouldReloadAccountApi = shouldReloadAccountApi;
        this.popupConfig = popupConfig;
        this.campaignAccessToken = campaignAccessToken;
        this.campaignDistributorCode = campaignDistributorCode;
        this.campaignSecondaryAccessToken = campaignSecondaryAccessToken;
        this.campaignSecondaryDistributorCode = campaignSecondaryDistributorCode;
        this.faqUrl = faqUrl;
        this.shouldReloadCydPerformanceApi = shouldReloadCydPerformanceApi;
        this.shouldReloadTradePerformanceApi = shouldReloadTradePerformanceApi;
        this.shouldClearRechargeData = shouldClearRechargeData;
        this.isAppDataExists = isAppDataExists;
        this.isBP = isBP;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public AppConfig(String authToken, boolean isSecondaryAccountSelected, boolean isSecondaryAccountFirstAttempt, String secondaryAccountMsisdn, String selectedLanguage, String currentMsisdn, Operator currentBrand, String currentDsrNumber,
                     String currentDHNumber, boolean isLoggedIn, boolean shouldReloadAccountApi, PopupConfig popupConfig, String campaignAccessToken, String campaignDistributorCode, String campaignSecondaryAccessToken, String campaignSecondaryDistributorCode,
                     String faqUrl, boolean shouldReloadCydPerformanceApi, boolean shouldReloadTradePerformanceApi, boolean shouldClearRechargeData, boolean isAppDataExists, Boolean isBP, int mask, DefaultConstructorMarker marker) {
        // Each bit selects the default for one argument in order, from bit 0 for authToken up to
        // bit 21 for isBP. For mask 17 (1 + 16), authToken becomes the empty string and
        // selectedLanguage becomes Language.BN's label, while every other argument passes through
        // as given. A null passed for an unmasked String still fails the primary constructor's
        // check.
        this((mask & 1) != 0 ? "" : authToken,
                (mask & 2) != 0 ? false : isSecondaryAccountSelected,
                (mask & 4) != 0 ? false : isSecondaryAccountFirstAttempt,
                (mask & 8) != 0 ? "" : secondaryAccountMsisdn,
                (mask & 16) != 0 ? Language.BN.getLabel() : selectedLanguage,
                (mask & 32) != 0 ? "" : currentMsisdn,
                (mask & 64) != 0 ? Operator.OTHERS : currentBrand,
                (mask & 128) != 0 ? "" : currentDsrNumber,
                (mask & 256) != 0 ? "" : currentDHNumber,
                (mask & 512) != 0 ? false : isLoggedIn,
                (mask & 1024) != 0 ? false : shouldReloadAccountApi,
                (mask & 2048) != 0 ? null : popupConfig,
                (mask & 4096) != 0 ? "" : campaignAccessToken,
                (mask & 8192) != 0 ? "" : campaignDistributorCode,
                (mask & 16384) != 0 ? "" : campaignSecondaryAccessToken,
                (mask & 32768) != 0 ? "" : campaignSecondaryDistributorCode,
                (mask & 65536) != 0 ? "" : faqUrl,
                (mask & 131072) != 0 ? false : shouldReloadCydPerformanceApi,
                (mask & 262144) != 0 ? false : shouldReloadTradePerformanceApi,
                (mask & 524288) != 0 ? false : shouldClearRechargeData,
                (mask & 1048576) != 0 ? false : isAppDataExists,
                (mask & 2097152) != 0 ? Boolean.FALSE : isBP);
    }
}
