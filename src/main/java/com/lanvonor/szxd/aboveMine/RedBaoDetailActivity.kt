/*
 * Shows the red packet detail layout under a title bar with a back button. The only action wired
 * here is the wallet text, whose click goes to a shared listener object.
 */
package com.lanvonor.szxd.aboveMine

import android.view.View
import com.lanvonor.szxd.R
import com.lanvonor.szxd.framework.BaseTitleActivity

/**
 * 红包详情: the page its detail requests ask for, and the wallet entry.
 */
class RedBaoDetailActivity : BaseTitleActivity() {
    val TAG: String = this.javaClass.name
    var currentPage = 1

    override fun setContView(): View = View.inflate(this, R.layout.activity_red_bao_detail, null)

    override fun initData() {
        setTitle("红包详情")
        isShowBack(true)
    }

    override fun initListener() {
        findViewById<View>(R.id.tv_red_bao_wallet).setOnClickListener(RedBaoDetailActivityInitListenerClosure)
    }

    override fun processClick(v: View?) {
    }
}
