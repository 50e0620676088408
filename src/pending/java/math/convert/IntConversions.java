package math.convert;

/**
 * Converts numeric values to int.
 */
public final class IntConversions extends NumericUtils {
    /**
     * Returns the {@code Int} value of this number.
     *
     * @param d double to be converted to an int.
     * @return the {@code Int} value of this number.
     */
    public static int toInt(double d) {
        // Rounding and out-of-range behaviour are those of NumericUtils.toInt.
        return NumericUtils.toInt(d);
    }
}
