/*
 * Immutable value for one bottom-navigation entry, holding its id, its icon resource and its
 * label, with equality, hashing and a text form built from all three fields.
 */
package app.navigation;

import java.util.Objects;

public final class CustomBottomNavigationItem {
    private final int menuId;
    private final int menuIcon;
    private final String menuName;

    public CustomBottomNavigationItem(int menuId, int menuIcon, String menuName) {
        this.menuId = menuId;
        this.menuIcon = menuIcon;
        this.menuName = menuName;
    }

    public final int getMenuIcon() {
        return menuIcon;
    }

    public final int getMenuId() {
        return menuId;
    }

    public final String getMenuName() {
        return menuName;
    }

    /**
     * Two items are equal only when the id, the icon and the name all match; the name comparison
     * accepts null on either side.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomBottomNavigationItem)) {
            return false;
        }
        CustomBottomNavigationItem other = (CustomBottomNavigationItem) o;
        if (menuId != other.menuId) {
            return false;
        }
        if (menuIcon != other.menuIcon) {
            return false;
        }
        if (!Objects.equals(menuName, other.menuName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are combined with multiplier 31. For example, id 1, icon 2 and name hash h
        // give (1*31+2)*31+h = 1023+h.
        return (menuId * 31 + menuIcon) * 31 + menuName.hashCode();
    }

    @Override
    public String toString() {
        return "CustomBottomNavigationItem(menuId=" + menuId + ", menuIcon=" + menuIcon + ", menuName=" + menuName + ")";
    }
}
