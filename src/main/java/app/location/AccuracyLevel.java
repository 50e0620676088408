/*
 * Four accuracy tiers, declared from lowest to highest; LocationRequest2 presets use HIGH, MEDIUM
 * and LOW.
 */
package app.location;

public enum AccuracyLevel {
    LOWEST,
    LOW,
    MEDIUM,
    HIGH
}
