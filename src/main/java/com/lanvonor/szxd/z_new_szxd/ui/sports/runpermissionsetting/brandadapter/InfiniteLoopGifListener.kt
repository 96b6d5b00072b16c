/*
 * A Glide request listener that makes a loaded GIF loop forever instead of stopping after the loop
 * count encoded in the file.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Desc，自定义监听器实现无限循环
 */
class InfiniteLoopGifListener : RequestListener<GifDrawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide continue its normal handling, so the target still shows the
        // drawable or the error state.
        return false
    }

    override fun onResourceReady(resource: GifDrawable?, model: Any, target: Target<GifDrawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // 将循环次数设置为GifDrawable.LOOP_FOREVER，实现无限循环
        resource?.setLoopCount(GifDrawable.LOOP_FOREVER)
        return false
    }
}
