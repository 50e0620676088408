/*
 * Declares three integer constants with consecutive values, each one above the previous.
 */
package app.ids;

public final class ResourceIdTriple {
    public static final int firstResourceId = 2131165375;
    public static final int secondResourceId = 2131165376;
    public static final int thirdResourceId = 2131165377;
}
