/*
 * Names three operators, each built with a fixed numeric code from 1 to 3.
 */
package app.model;

public enum Operator {
    AIRTEL(1), ROBI(2), OTHERS(3);

    private final int code;

    Operator(int code) {
        this.code = code;
    }
}
