/*
 * Waits half a second, then releases ImageLoader on the fragment activity's UI thread and calls
 * initLoader with that activity; run returns Unit and onResult does nothing.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import com.lanvonor.szxd.z_new_szxd.utils.AsyncHelper as TaskExecutor
import app.image2.ImageLoader

class ClearCacheTask(private val fragment: LocalRunListFragment) : TaskExecutor.BackgroundTask<Any?>() {
    override fun run(): Any? {
        sleepThenDismiss()
        return Unit
    }

    override fun onResult(result: Any?) {
    }

    /**
     * 等待500毫秒后清除图片内存缓存和磁盘缓存
     */
    private fun sleepThenDismiss() {
        try {
            Thread.sleep(500)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // With a null attachActivity the release is skipped, but initLoader is still called and
        // receives null.
        fragment.attachActivity?.runOnUiThread {
            ImageLoader.releaseLoader(
                    fragment.attachActivity
            )
        }
        ImageLoader.initLoader(fragment.attachActivity)
    }
}
