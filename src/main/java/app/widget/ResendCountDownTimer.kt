/*
 * Drives a resend label: while counting it is disabled and shows the remaining seconds, and at the
 * end it is re-enabled; the caller must call start().
 */
package app.widget

import android.os.CountDownTimer
import android.widget.TextView

/**
 * 重新发送倒计时处理。
 */
class ResendCountDownTimer(
    private val textView: TextView?,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    private var tickText = "重新发送"
    private var idleText = "重新发送"
    override fun onFinish() {
        textView?.isEnabled = true
        textView?.text = idleText
    }

    override fun onTick(millisUntilFinished: Long) {
        textView?.isEnabled = false
        // Integer division truncates, so 59999 ms shows 59s.
        textView?.text = "$tickText(${millisUntilFinished / 1000}s)"
    }
}
