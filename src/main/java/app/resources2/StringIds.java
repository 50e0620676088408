/*
 * Holds four integer resource id constants as static finals for other code to reference.
 */
package app.resources2;

/**
 * String resource ids.
 */
public final class StringIds {
    public static final int firstStringId = 2132017156;

    public static final int secondStringId = 2132017726;

    public static final int thirdStringId = 2132017738;

    public static final int fourthStringId = 2132017739;
}
