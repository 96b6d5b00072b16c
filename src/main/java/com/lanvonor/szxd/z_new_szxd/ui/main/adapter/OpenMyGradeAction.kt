/*
 * Singleton callback routing to "/szxd/myGrade" like OpenGradePageAction, but adding
 * "raceOnlineType" set to 2 in the bundle.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import androidx.core.os.bundleOf
import com.synonor.router.navigator.Router

object OpenMyGradeAction : () -> Unit {
    override fun invoke() {
        Router.navigateWithBundle(
            "/szxd/myGrade",
            bundleOf("raceOnlineType" to 2)
        )
    }
}
