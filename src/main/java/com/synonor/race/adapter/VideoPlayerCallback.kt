package com.synonor.race.adapter

import com.synonor.race.databinding.MatchItemMatchDetailMatchVideoLayoutBinding
import nd.b_2

class VideoPlayerCallback(private val binding: MatchItemMatchDetailMatchVideoLayoutBinding) :
    b_2() {
    override fun n(url: String, vararg objects: Any) {
        super.n(url, *objects)
    }

    override fun o0(url: String, vararg objects: Any) {
        super.o0(url, *objects)
        // 以 objects[0] 作为当前播放器标题
        binding.gsyPlayer.getCurrentPlayer().titleTextView.text = objects[0] as String
    }

    override fun w(url: String, vararg objects: Any) {
        super.w(url, *objects)
    }
}
