package com.lanvonor.szxd.aboveMine

import android.view.View
import com.lanvonor.szxd.activity.HomeActivityCopy

/**
 * Stateless, so one shared instance serves every click. It opens the Wallet item on the home
 * screen.
 */
internal object RedBaoDetailActivityInitListenerClosure : View.OnClickListener {
    override fun onClick(view: View?) {
        HomeActivityCopy.instance.onClickRecommendItem("Wallet", "")
    }
}
