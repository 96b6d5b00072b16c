/*
 * Both constants are fixed; only the pixel offset depends on the device.
 */
package app.client.core.module.widget.card

import android.content.Context
import android.util.TypedValue

/**
 * 卡片堆叠的参数：显示张数、每层缩放与下移
 */
object CardConfig {
    const val MAX_SHOW_COUNT = 4
    const val SCALE_GAP = 0.05f
    /**
     * Stays zero until init runs; init turns 15dp into pixels, for example 45 at density 3.
     */
    var TRANS_Y_GAP = 0

    fun init(context: Context) {
        TRANS_Y_GAP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics).toInt()
    }
}
