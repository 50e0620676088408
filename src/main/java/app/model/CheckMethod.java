/*
 * Lists three ways a check can be done: by mobile number, OTP or balance.
 */
package app.model;

public enum CheckMethod {
    MOBILE_NUMBER, OTP, BALANCE
}
