/*
 * Builds a new RaceMapAdapter on each call, wired with RaceCardDiffCallback so list updates are
 * diffed by race id.
 */
package com.lanvonor.szxd.z_new_szxd.ui.online_race

import com.lanvonor.szxd.z_new_szxd.ui.online_race.adapter.RaceMapAdapter

object AdapterFactory : () -> RaceMapAdapter {
    override fun invoke(): RaceMapAdapter {
        return RaceMapAdapter().apply {
            setDiffCallback(RaceCardDiffCallback())
        }
    }
}
