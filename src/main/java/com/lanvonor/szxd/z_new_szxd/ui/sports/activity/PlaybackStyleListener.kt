/*
 * Takes a pair of asset file names for the playback map. The style_6 pair switches AMap to
 * satellite tiles. Any other pair is read from assets as bytes and passed to the activity as a
 * custom style. If the activity's map is still null, the satellite branch does nothing.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import com.amap.api.maps.AMap
import com.lanvonor.szxd.z_new_szxd.utils.MediaUtils2

internal class PlaybackStyleListener(private val activity: TrackPlaybackActivity) :
    Function2<String, String, Unit> {
    override fun invoke(mainKey: String, extraKey: String) {
        // The style_6 pair selects the built-in satellite map instead of a custom style
        if (
            "style_6.data" == mainKey &&
            extraKey == "style_extra_6.data"
        ) {
            activity.aMap?.mapType = AMap.MAP_TYPE_SATELLITE
        } else {
            activity.applyCustomMapStyle(
                MediaUtils2.readAssetBytes(mainKey),
                MediaUtils2.readAssetBytes(extraKey)
            )
        }
    }
}
