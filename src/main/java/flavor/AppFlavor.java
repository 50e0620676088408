/*
 * There are only two values, and their ordinals follow declaration order with RED_CUBE first.
 */
package flavor;

/**
 * The client a session belongs to: the retailer app itself, or the RDMS (business promoter) login.
 */
public enum AppFlavor {
    RED_CUBE,
    RDMS,
}
