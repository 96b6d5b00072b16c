// Stand-in for com.shuyu.gsyvideoplayer.player.IPlayerManager (GSYVideoPlayer): a playback kernel. The
// stand-in manager decodes nothing, so no kernel member is needed.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
