/*
 * Turns player settings into menu text. Speed prints as the float does, for example 1.0f as 1.0,
 * and any unknown screen type shows as the default label.
 */
package manager

import com.shuyu.gsyvideoplayer.utils.GSYVideoType

/**
 * 播放参数与菜单文字的转换
 */
object VideoTextUtils {

    @JvmStatic
    fun speedToText(speed: Float): String = speed.toString()

    @JvmStatic
    fun showTypeToText(showType: Int): String {
        return when (showType) {
            GSYVideoType.SCREEN_TYPE_4_3 -> "4:3"
            GSYVideoType.SCREEN_TYPE_16_9 -> "16:9"
            GSYVideoType.SCREEN_TYPE_FULL -> "满屏"
            else -> "默认"
        }
    }
}
