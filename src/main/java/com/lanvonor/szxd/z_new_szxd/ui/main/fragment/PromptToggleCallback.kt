/*
 * Asks the home fragment for camera permission when told the prompt is visible; false does
 * nothing.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

internal class PromptToggleCallback(
    private val homeFragment: HomeFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            homeFragment.requestCameraPermission()
        }
    }
}
