/*
 * Shows how much more the user must top up, taken from the double extra named difference.
 */
package com.lanvonor.szxd.aboveMine

import android.view.View
import android.widget.TextView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.framework.BaseTitleActivity

/**
 * 充值: shows the amount the caller says is missing ("difference").
 */
class RechargeActivity : BaseTitleActivity() {

    override fun setContView(): View = View.inflate(this, R.layout.activity_recharge, null)

    override fun initData() {
        setTitle("充值")
        isShowBack(true)
        // A missing extra reads as 0.0. The Double is printed in Kotlin's default form, so 12.5
        // shows as 12.5 and 12 as 12.0.
        val difference = intent.getDoubleExtra("difference", 0.0)
        findViewById<TextView>(R.id.tv_recharge_difference).text = "还需充值：$difference"
    }

    override fun initListener() {
    }

    override fun processClick(v: View?) {
    }
}
