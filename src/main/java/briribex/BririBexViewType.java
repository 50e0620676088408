package briribex;

/**
 * Row view types for BririBexAdapter. The values must stay distinct, since onCreateViewHolder
 * picks the holder by int.
 */
public enum BririBexViewType {
    PACK(0),
    VAS(1);
    
    private final int value;

    private BririBexViewType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
