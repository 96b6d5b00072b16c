/*
 * Single shared click listener that, for any clicked view, calls onClickRecommendItem("Wallet",
 * "") on the main activity's instance.
 */
package com.lanvonor.szxd.aboveMine

import android.view.View
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity as HomeActivityCopy

internal object RedBaoDetailActivityInitListenerClosure : View.OnClickListener {
    override fun onClick(view: View?) {
        HomeActivityCopy.instance.onClickRecommendItem("Wallet", "")
    }
}
