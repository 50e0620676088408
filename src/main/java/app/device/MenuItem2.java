/*
 * Pairs a title and an icon resource id as an immutable value for the flow registry, with
 * value-based equals, hashCode and toString.
 */
package app.device;

public final class MenuItem2 {
    private final int title;
    private final int icon;

    public MenuItem2(int title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 menuItem2 = (MenuItem2) other;
        if (!(this.title == menuItem2.title)) {
            return false;
        }
        return this.icon == menuItem2.icon;
    }

    /**
     * Example: title 2 and icon 5 give 2 * 31 + 5 = 67, and equal pairs always hash equally.
     */
    public int hashCode() {
        return (this.title * 31) + this.icon;
    }

    public String toString() {
        return "Menu(title=" + this.title + ", icon=" + this.icon + ")";
    }
}
