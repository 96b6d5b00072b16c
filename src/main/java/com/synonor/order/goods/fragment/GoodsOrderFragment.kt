/*
 * Supplies the adapter, presenter and item spacing that BaseListFragment uses to list
 * GoodsOrderBean items; the fragment's arguments carry the order type to the presenter, so
 * instances come from newInstance.
 */
package com.synonor.order.goods.fragment

import app.order.adapter.GoodsOrderAdapter
import android.os.Bundle
import com.synonor.order.goods.bean.GoodsOrderBean
import com.synonor.order.widget.SpacingItemDecoration
import app.list.BaseListFragment
import presenter.GoodsOrderPresenter
import app.util.DensityUtils

class GoodsOrderFragment :
    BaseListFragment<GoodsOrderBean, GoodsOrderPresenter, GoodsOrderAdapter>() {
    override fun createAdapter(): GoodsOrderAdapter {
        return GoodsOrderAdapter()
    }

    override fun createPresenter(): GoodsOrderPresenter {
        // Passes null when no arguments are set, and 0 when the bundle has no "type" key.
        return GoodsOrderPresenter(arguments?.getInt("type"), this)
    }

    override fun createItemDecoration(): SpacingItemDecoration {
        val space = DensityUtils.dp2px(9f)
        val firstSpace = DensityUtils.dp2px(9f)
        return SpacingItemDecoration(space, includeEdge = true, firstSpace = firstSpace)
    }

    companion object {

        fun newInstance(bundle: Bundle): GoodsOrderFragment {
            return GoodsOrderFragment().also { it.arguments = bundle }
        }
    }
}
