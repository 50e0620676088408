/*
 * Declares a single method that returns a text label for the implementing type.
 */
package app.asset;

public interface Labeled {
    String getLabel();
}
