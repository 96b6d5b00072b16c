package com.synonor.order

import com.synonor.order.goods.fragment.GoodsFragment

internal object GoodsFragmentFactory : () -> GoodsFragment {
    override fun invoke(): GoodsFragment {
        // Each invocation returns a new fragment instance rather than caching one, so callers get
        // separate fragments.
        return GoodsFragment.newInstance()
    }
}
