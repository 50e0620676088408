/*
 * Compares two objects with null tolerance: same reference or both null is equal, a null first is
 * unequal, else equals decides.
 */
package app.analytics;

public final class NullSafeEquals {
    public static boolean areEqual(Object obj, Object obj2) {
        boolean result = true;
        if (obj != obj2) {
            if (obj == null) {
                result = false;
            } else if (!obj.equals(obj2)) {
                return false;
            }
        }
        return result;
    }
}
