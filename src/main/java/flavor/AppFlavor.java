package flavor;

/**
 * The client app a session belongs to; ConfigData defaults to RED_CUBE.
 */
public enum AppFlavor {
    RED_CUBE,
    RDMS
}
