/*
 * Singleton function object; each call returns RaceOrderDetailFragment.newInstance().
 */
package com.synonor.order

import com.synonor.order.race.fragment.RaceOrderDetailFragment

internal object RaceFragmentProvider : () -> RaceOrderDetailFragment {
    override fun invoke(): RaceOrderDetailFragment {
        return RaceOrderDetailFragment.newInstance()
    }
}
