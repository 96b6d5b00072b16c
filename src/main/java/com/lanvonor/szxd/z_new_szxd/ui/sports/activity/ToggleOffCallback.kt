/*
 * On any non-null value, reapplies the map style from settings and then redraws the markers.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

class ToggleOffCallback(
    private val activity: SportDetailActivity
) : (Boolean?) -> Unit {

    override fun invoke(value: Boolean?) {
        value?.let {
            activity.applyMapStyleFromSettings()
            activity.updateMarkers()
        }
    }
}
