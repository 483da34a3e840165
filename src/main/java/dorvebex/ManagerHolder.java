/*
 * Holds the bridge manager for the UnityPlayerView callback and adds no behaviour of its own.
 */
package dorvebex;

import player.UnityPlayerView;

/**
 * UnityPlayer ViewGroup 的回调
 * UnityPlayer ViewGroup callback
 */
public class ManagerHolder implements UnityPlayerView.Callback {

    public final DorveBexManager manager;

    public ManagerHolder(DorveBexManager manager) {
        this.manager = manager;
    }
}
