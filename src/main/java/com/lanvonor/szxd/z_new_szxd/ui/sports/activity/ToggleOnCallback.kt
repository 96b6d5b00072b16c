/*
 * On a non-null value, stores it as showKilometerMarkers, then redraws the markers so they reflect
 * it.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

class ToggleOnCallback(
    private val activity: SportDetailActivity
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        value?.let {
            activity.showKilometerMarkers = it
            activity.updateMarkers()
        }
    }
}
