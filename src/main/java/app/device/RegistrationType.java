/*
 * Registration kinds, each holding a fixed string code that getCode returns unchanged.
 */
package app.device;

/**
 * Registration type and its code.
 */
public enum RegistrationType {

    RETAILER("RSA_RT"),
    BP("RSA_BP"),
    RDMS_BP("RDMS_BP");

    private final String code;

    RegistrationType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }
}
