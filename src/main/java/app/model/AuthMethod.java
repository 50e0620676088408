/*
 * Names the two authentication choices: a one-time password or a PIN.
 */
package app.model;

public enum AuthMethod {
    OTP, PIN
}
