package dorvebex;

/**
 * The bridge listener that DorveBexManager holds; GameBridgeListener is the one it reads.
 */
public interface BridgeListener {
}
