package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import com.amap.api.maps.AMap
import com.lanvonor.szxd.z_new_szxd.utils.MediaUtils2

/**
 * Applies the given pair of map style files to the map.
 * The style_6 pair switches the map to the satellite type instead.
 */
class MapStyleListener(
    private val activity: SportDetailActivity
) : (String?, String?) -> Unit {

    /**
     * The satellite pair is matched exactly by both file names. Any other pair, including nulls,
     * is read from assets and applied as custom style data.
     */
    override fun invoke(path1: String?, path2: String?) {
        // Only this exact pair switches the map type.
        if ("style_6.data" == path1 && path2 == "style_extra_6.data") {
            activity.aMap?.mapType = AMap.MAP_TYPE_SATELLITE
            return
        }
        activity.setMapStyle(
            MediaUtils2.readAssetBytes(path1),
            MediaUtils2.readAssetBytes(path2)
        )
    }
}
