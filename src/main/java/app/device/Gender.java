/*
 * Three genders with display values; TRANSGENDER's value is "Others", not its constant name.
 */
package app.device;

public enum Gender {
    MALE("Male"),
    FEMALE("Female"),
    TRANSGENDER("Others");

    private final String value;

    Gender(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
