/*
 * Groups fixed integer arrays of attribute values with named int positions into them, so a value
 * can be read from a set through a constant instead of a bare index. Every array lists its values
 * in ascending order, and each index constant equals the zero-based position it names. Inserting
 * or removing a value therefore shifts every later position, and the matching constants must be
 * renumbered with it. Several sets share values, and two pairs of sets are exact copies of each
 * other.
 */
package app.res.ids;

// Attribute sets, each followed by the indices into it.
public final class StyleableIds {

    /**
     * Two values with no index constants defined for them, so their positions are just 0 and 1.
     */
    public static final int[] pairAttrs = {
            16843534,
            2130969562
    };

    /**
     * Six ascending values; the six constants below name positions 0 through 5 and stay correct
     * only while this order holds.
     */
    public static final int[] sixAttrs = {
            16843247,
            16843248,
            16843249,
            2130968954,
            2130969692,
            2130969693
    };

    /**
     * For example sixAttrs[sixAttrsIndex0] yields 16843247.
     */
    public static final int sixAttrsIndex0 = 0;

    public static final int sixAttrsIndex1 = 1;

    public static final int sixAttrsIndex2 = 2;

    /**
     * The value here, 2130968954, sits at position 5 in tenAttrs, so the same value needs a
     * different constant in each set.
     */
    public static final int sixAttrsIndex3 = 3;

    public static final int sixAttrsIndex4 = 4;

    public static final int sixAttrsIndex5 = 5;

    /**
     * Twelve ascending values; constants 0 to 11 below match them one to one.
     */
    public static final int[] twelveAttrs = {
            16843250,
            16843251,
            16843252,
            16843253,
            16843254,
            16843255,
            2130968947,
            2130968948,
            2130968949,
            2130968953,
            2130969448,
            2130969500
    };

    public static final int twelveAttrsIndex0 = 0;

    public static final int twelveAttrsIndex1 = 1;

    public static final int twelveAttrsIndex2 = 2;

    public static final int twelveAttrsIndex3 = 3;

    public static final int twelveAttrsIndex4 = 4;

    public static final int twelveAttrsIndex5 = 5;

    public static final int twelveAttrsIndex6 = 6;

    public static final int twelveAttrsIndex7 = 7;

    public static final int twelveAttrsIndex8 = 8;

    public static final int twelveAttrsIndex9 = 9;

    public static final int twelveAttrsIndex10 = 10;

    /**
     * Last valid position: the array length is 12, so any index above 11 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int twelveAttrsIndex11 = 11;

    /**
     * One-value set whose only value, 2130969880, is also the last entry of fiveAttrs.
     */
    public static final int[] singleAttr = {
            2130969880
    };

    public static final int singleAttrIndex0 = 0;

    /**
     * Its first four values equal fourAttrs in the same order, so fiveAttrsIndex0 to
     * fiveAttrsIndex3 carry the same numbers as fourAttrsIndex0 to fourAttrsIndex3.
     */
    public static final int[] fiveAttrs = {
            16842930,
            16843256,
            2130969020,
            2130969021,
            2130969880
    };

    public static final int fiveAttrsIndex0 = 0;

    public static final int fiveAttrsIndex1 = 1;

    public static final int fiveAttrsIndex2 = 2;

    public static final int fiveAttrsIndex3 = 3;

    /**
     * Points at 2130969880, the one value fourAttrs does not hold.
     */
    public static final int fiveAttrsIndex4 = 4;

    /**
     * The shared prefix with fiveAttrs lasts only while both arrays keep these four values in this
     * order.
     */
    public static final int[] fourAttrs = {
            16842930,
            16843256,
            2130969020,
            2130969021
    };

    public static final int fourAttrsIndex0 = 0;

    public static final int fourAttrsIndex1 = 1;

    public static final int fourAttrsIndex2 = 2;

    public static final int fourAttrsIndex3 = 3;

    /**
     * Thirty-six ascending values, the largest set here; its constants run from 0 to 35 with no
     * gaps.
     */
    public static final int[] thirtySixAttrs = {
            16842754,
            16842765,
            16842766,
            16842994,
            16843233,
            16843238,
            16843240,
            16843241,
            16843242,
            16843243,
            16843244,
            16843245,
            16843246,
            16843491,
            16844124,
            16844129,
            2130968623,
            2130968625,
            2130968941,
            2130968944,
            2130969006,
            2130969008,
            2130969118,
            2130969148,
            2130969153,
            2130969181,
            2130969211,
            2130969221,
            2130969461,
            2130969488,
            2130969561,
            2130969580,
            2130969601,
            2130969691,
            2130969824,
            2130969899
    };

    /**
     * For example thirtySixAttrs[thirtySixAttrsIndex0] is 16842754 and
     * thirtySixAttrs[thirtySixAttrsIndex35] is 2130969899.
     */
    public static final int thirtySixAttrsIndex0 = 0;

    public static final int thirtySixAttrsIndex1 = 1;

    public static final int thirtySixAttrsIndex2 = 2;

    public static final int thirtySixAttrsIndex3 = 3;

    public static final int thirtySixAttrsIndex4 = 4;

    public static final int thirtySixAttrsIndex5 = 5;

    public static final int thirtySixAttrsIndex6 = 6;

    public static final int thirtySixAttrsIndex7 = 7;

    public static final int thirtySixAttrsIndex8 = 8;

    public static final int thirtySixAttrsIndex9 = 9;

    public static final int thirtySixAttrsIndex10 = 10;

    public static final int thirtySixAttrsIndex11 = 11;

    public static final int thirtySixAttrsIndex12 = 12;

    public static final int thirtySixAttrsIndex13 = 13;

    public static final int thirtySixAttrsIndex14 = 14;

    public static final int thirtySixAttrsIndex15 = 15;

    public static final int thirtySixAttrsIndex16 = 16;

    public static final int thirtySixAttrsIndex17 = 17;

    public static final int thirtySixAttrsIndex18 = 18;

    public static final int thirtySixAttrsIndex19 = 19;

    public static final int thirtySixAttrsIndex20 = 20;

    public static final int thirtySixAttrsIndex21 = 21;

    public static final int thirtySixAttrsIndex22 = 22;

    public static final int thirtySixAttrsIndex23 = 23;

    public static final int thirtySixAttrsIndex24 = 24;

    public static final int thirtySixAttrsIndex25 = 25;

    public static final int thirtySixAttrsIndex26 = 26;

    public static final int thirtySixAttrsIndex27 = 27;

    public static final int thirtySixAttrsIndex28 = 28;

    public static final int thirtySixAttrsIndex29 = 29;

    public static final int thirtySixAttrsIndex30 = 30;

    public static final int thirtySixAttrsIndex31 = 31;

    public static final int thirtySixAttrsIndex32 = 32;

    public static final int thirtySixAttrsIndex33 = 33;

    public static final int thirtySixAttrsIndex34 = 34;

    /**
     * Last valid position, one less than the array length of 36.
     */
    public static final int thirtySixAttrsIndex35 = 35;

    /**
     * Four values with no index constants of their own, equal in content and order to
     * threePlusOneAttrsAlt.
     */
    public static final int[] threePlusOneAttrs = {
            16842994,
            16843049,
            16843050,
            2130968624
    };

    /**
     * A separate array object with the same four values as threePlusOneAttrs, so writing an
     * element of one does not change the other.
     */
    public static final int[] threePlusOneAttrsAlt = {
            16842994,
            16843049,
            16843050,
            2130968624
    };

    /**
     * Three values; only positions 1 and 2 have named constants, and position 0 holds 16843239.
     */
    public static final int[] threeAttrs = {
            16843239,
            2130969175,
            2130969462
    };

    public static final int threeAttrsIndex1 = 1;

    public static final int threeAttrsIndex2 = 2;

    /**
     * Four values; only positions 2 and 3 have named constants.
     */
    public static final int[] twoPlusTwoAttrs = {
            16843039,
            16843040,
            2130969373,
            2130969377
    };

    public static final int twoPlusTwoAttrsIndex2 = 2;

    public static final int twoPlusTwoAttrsIndex3 = 3;

    /**
     * Seventeen ascending values with no index constants; valid positions run from 0 to 16.
     */
    public static final int[] seventeenAttrs = {
            2130968756,
            2130968950,
            2130968991,
            2130968998,
            2130969501,
            2130969502,
            2130969503,
            2130969504,
            2130969505,
            2130969506,
            2130969507,
            2130969508,
            2130969509,
            2130969510,
            2130969559,
            2130969697,
            2130969698
    };

    /**
     * Seven values; positions 1 to 6 are named, and position 0 holds 16842994, the same value that
     * opens threePlusOneAttrs.
     */
    public static final int[] sevenAttrs = {
            16842994,
            16843062,
            2130968618,
            2130969383,
            2130969558,
            2130969589,
            2130969876
    };

    public static final int sevenAttrsIndex1 = 1;

    public static final int sevenAttrsIndex2 = 2;

    public static final int sevenAttrsIndex3 = 3;

    public static final int sevenAttrsIndex4 = 4;

    public static final int sevenAttrsIndex5 = 5;

    public static final int sevenAttrsIndex6 = 6;

    /**
     * Its first three values and positions 5 to 7 repeat sixAttrs; the two values at positions 3
     * and 4 move 2130968954 from position 3 there to position 5 here.
     */
    public static final int[] tenAttrs = {
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130968954,
            2130969692,
            2130969693,
            2130969701,
            2130969702
    };

    public static final int tenAttrsIndex0 = 0;

    public static final int tenAttrsIndex1 = 1;

    public static final int tenAttrsIndex2 = 2;

    public static final int tenAttrsIndex3 = 3;

    public static final int tenAttrsIndex4 = 4;

    public static final int tenAttrsIndex5 = 5;

    public static final int tenAttrsIndex6 = 6;

    public static final int tenAttrsIndex7 = 7;

    public static final int tenAttrsIndex8 = 8;

    public static final int tenAttrsIndex9 = 9;

    /**
     * A separate array equal in content and order to tenAttrs, so each tenAttrsAltIndexN carries
     * the same number as tenAttrsIndexN.
     */
    public static final int[] tenAttrsAlt = {
            16843247,
            16843248,
            16843249,
            16843627,
            16843628,
            2130968954,
            2130969692,
            2130969693,
            2130969701,
            2130969702
    };

    public static final int tenAttrsAltIndex0 = 0;

    public static final int tenAttrsAltIndex1 = 1;

    public static final int tenAttrsAltIndex2 = 2;

    public static final int tenAttrsAltIndex3 = 3;

    public static final int tenAttrsAltIndex4 = 4;

    public static final int tenAttrsAltIndex5 = 5;

    public static final int tenAttrsAltIndex6 = 6;

    public static final int tenAttrsAltIndex7 = 7;

    public static final int tenAttrsAltIndex8 = 8;

    /**
     * Last valid position in tenAttrsAlt, whose length is 10.
     */
    public static final int tenAttrsAltIndex9 = 9;
}
