/*
 * Fires a callback only after several taps on one view land within a time window.
 */
package app.widget

import android.os.SystemClock
import android.view.View

object ThrottledClick {

    /**
     * 在 period 毫秒内连续点击 clickCount 次后触发回调
     */
    fun setThrottledClickListener(
        clickView: View,
        period: Long,
        clickCount: Int,
        callback: ((String?) -> Unit)?
    ) {
        var mHits = LongArray(clickCount)
        clickView.setOnClickListener {
            // Shifts out the oldest timestamp and appends the current one. With clickCount 3 and
            // period 500, taps at 0, 200 and 400 ms give 400 ≤ 500, so the callback fires and the
            // history resets.
            System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
            mHits[mHits.size - 1] = SystemClock.uptimeMillis()
            if (SystemClock.uptimeMillis() - mHits[0] <= period) {
                mHits = LongArray(clickCount)
                callback?.let {
                    try {
                        it.invoke(null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
