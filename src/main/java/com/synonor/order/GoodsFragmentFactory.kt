/*
 * Each call creates a new goods order fragment and passes it an empty argument bundle.
 */
package com.synonor.order

import android.os.Bundle
import com.synonor.order.goods.fragment.GoodsOrderFragment

internal object GoodsFragmentFactory : () -> GoodsOrderFragment {
    override fun invoke(): GoodsOrderFragment {
        return GoodsOrderFragment.newInstance(Bundle())
    }
}
