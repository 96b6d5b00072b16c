/*
 * begin and end only forward to LoadingUtils show and dismissCurrent.
 */
package app.platform.common.stats

import com.synonor.common.utils.LoadingUtils

/**
 * 分享前准备图片期间显示加载框
 */
object ShareStats {
    fun begin() = LoadingUtils.show()

    fun end() = LoadingUtils.dismissCurrent()
}
