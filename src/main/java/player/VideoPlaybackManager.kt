/*
 * Wraps GSYVideoManager's shared instance. getCurrent gives its current listener, which may be
 * null, and release frees every video it holds.
 */
package player

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener

/**
 * The video player currently held by the shared GSY manager, and its release.
 */
object VideoPlaybackManager {

    @JvmStatic
    fun getCurrent(): GSYMediaPlayerListener? = GSYVideoManager.instance().listener()

    @JvmStatic
    fun release() {
        GSYVideoManager.releaseAllVideos()
    }
}
