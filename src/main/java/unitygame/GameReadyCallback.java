/*
 * Adds onGameObjectReady to GameReadyListener; the bridge test supplies one as a lambda.
 */
package unitygame;

import dorvebex.GameReadyListener;

public interface GameReadyCallback extends GameReadyListener {

    void onGameObjectReady();
}
