package dorvebex;

/**
 * Told when the SudMGSDK GameObject is ready; GameReadyCallback is the one DorveBexManager calls.
 */
public interface GameReadyListener {
}
