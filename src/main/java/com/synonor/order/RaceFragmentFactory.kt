/*
 * Each call creates a new race confirmation fragment through its own factory method.
 */
package com.synonor.order

import com.synonor.order.race.fragment.ConfirmRaceFragment

internal object RaceFragmentFactory : () -> ConfirmRaceFragment {
    override fun invoke(): ConfirmRaceFragment {
        return ConfirmRaceFragment.createInstance()
    }
}
