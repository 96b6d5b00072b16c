// Stand-in for com.shuyu.gsyvideoplayer.player.PlayerFactory (GSYVideoPlayer): remembers the chosen kernel.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<? extends IPlayerManager> sPlayerManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayerManager = playManager;
    }

    /**
     * Returns the stored class, or null if none was set, unlike the library, which returns a new
     * kernel instance.
     */
    public static Class<? extends IPlayerManager> getPlayManager() {
        return sPlayerManager;
    }
}
