/*
 * Declares one integer constant identifier that other code can read from this class.
 */
package app.ids;

public final class ResourceIdSingle {
    public static final int resourceId = 2130969535;
}
