/*
 * Opens the scan screen through the router, passing the device model and pairing flag in a bundle.
 */
package com.synonor.lepu.utils

import androidx.core.os.bundleOf
import com.synonor.router.navigator.Router

object ScanNavigator {
    fun openScanActivity(model: Int, needPair: Boolean) {
        Router.navigateWithBundle("/lepuBle/scanActivity", bundleOf("model" to model, "needPair" to needPair))
    }
}
