/*
 * Acts as a no-argument factory that returns a fresh RaceUserInfoAdapter on every invocation.
 */
package com.synonor.order.race.fragment

import com.synonor.order.race.adapter.RaceUserInfoAdapter

object RaceAdapterProvider : () -> RaceUserInfoAdapter {
    override fun invoke(): RaceUserInfoAdapter {
        return RaceUserInfoAdapter()
    }
}
