/*
 * Two languages, each labelled with its lowercase code, en or bn.
 */
package app.model;

public enum Language {
    EN("en"),
    BN("bn"),
    ;
    private final String label;

    Language(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }


}
