/*
 * Groups plans into four kinds, each holding a lowercase label such as data for INTERNET.
 */
package app.model;

public enum PlanCategory {
    INTERNET("data"), MINUTES("voice"), COMBO("bundle"), RATE_CUTTER("rate_cutter"),;

    private final String label;

    PlanCategory(String label) {
        this.label = label;
    }
}
