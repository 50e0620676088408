/*
 * Two language codes, "en" and "bn"; SessionManager falls back to EN.
 */
package app.device;

public enum Language {
    EN("en"),
    BN("bn");

    private final String code;

    Language(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
