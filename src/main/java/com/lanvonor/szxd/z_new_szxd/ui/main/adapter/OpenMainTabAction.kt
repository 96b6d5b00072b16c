/*
 * Singleton callback that routes to "/szxd/mainActivity" with a bundle whose "tabPosition" int is
 * 1.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import android.os.Bundle
import com.synonor.router.navigator.Router

object OpenMainTabAction : () -> Unit {
    override fun invoke() {
        Router.navigateWithBundle("/szxd/mainActivity", Bundle().apply {
            putInt("tabPosition", 1)
        })
    }
}
