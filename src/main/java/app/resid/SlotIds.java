package app.resid;

/**
 * Each slot holds the position of one entry in attributeIds, so a slot and its array entry must
 * stay in step.
 */
public final class SlotIds {
    public static final int firstSlot;
    public static final int secondSlot;
    public static final int thirdSlot;
    // Attribute ids; the slot constants above are indices into this array.
    public static final int[] attributeIds;

    static {
        firstSlot = 0;
        secondSlot = 1;
        thirdSlot = 2;
        attributeIds = new int[]{2130969140, 2130969500, 2130969835};
    }
}
