/*
 * Holds two integer resource identifiers as public compile-time constants.
 */
package app.resources;

public final class ResourceIds {
    public static final int firstResourceId = 0x7f0d00a5;
    public static final int secondResourceId = 0x7f0d00fb;
}
