/*
 * Passes video player events on to the base callback and, on entering fullscreen, sets the current
 * player's title text from the first extra argument, which must be a String.
 */
package com.synonor.race.adapter

import com.synonor.race.databinding.MatchItemMatchDetailMatchVideoLayoutBinding
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class VideoPlayerCallback(private val binding: MatchItemMatchDetailMatchVideoLayoutBinding) :
    GSYSampleCallBack() {
    override fun onPrepared(url: String, vararg objects: Any) {
        super.onPrepared(url, *objects)
    }

    override fun onEnterFullscreen(url: String, vararg objects: Any) {
        super.onEnterFullscreen(url, *objects)
        // 以 objects[0] 作为当前播放器标题
        binding.gsyPlayer.getCurrentPlayer().titleTextView.text = objects[0] as String
    }

    override fun onQuitFullscreen(url: String, vararg objects: Any) {
        super.onQuitFullscreen(url, *objects)
    }
}
