/*
 * Lists three ways a reset can proceed: by mobile number, OTP or password.
 */
package app.model;

public enum ResetMethod {
    MOBILE_NUMBER, OTP, PASSWORD
}
