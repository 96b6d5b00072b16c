/*
 * Shows the goods order list in the content area, with a title dropdown that switches which order
 * type is listed. Clicking the title opens or closes a GoodsOrderTypePopup and flips the title's
 * arrow. Picking an entry renames the title and replaces the list fragment with one built for that
 * type. The popup's dismiss listener is the only path that turns the arrow back down.
 */
package com.synonor.order.goods.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util.FragmentHelper
import base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.R
import com.synonor.order.goods.fragment.GoodsOrderFragment
import com.synonor.order.goods.popupwindow.GoodsOrderTypePopup

class GoodsOrderActivity : BaseActivity() {

    private lateinit var mNavigationBar: DefaultNavigationBar
    private var popupWindow: GoodsOrderTypePopup? = null

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        // Starts on order type 0 and puts that fragment in the content area.
        showOrderFragment(0)
        return 0
    }

    override fun initHead() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        mNavigationBar = DefaultNavigationBar.Builder(this)
            .setTitle("全部订单").create()
        mNavigationBar.titleView.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_lib_order_arrow_bottom,
                0
            )
            // Inside apply, this is the title TextView, so onTitleClicked receives the view whose
            // arrow it swaps.
            setOnClickListener {
                onTitleClicked(this, it)
            }
        }
    }

    /**
     * A new popup is built on each open. A click while it is showing only dismisses it.
     */
    private fun onTitleClicked(view: TextView, v: View) {
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        } else {
            popupWindow =
                GoodsOrderTypePopup(this, 0) {
                    // For a picked entry named A, the title becomes A订单 and the list reloads with
                    // the entry's type value.
                    mNavigationBar.titleView.text = "${it.name}订单"
                    showOrderFragment(it.type)
                }.apply {
                    // The arrow is reset here rather than in the click branch, so every dismissal
                    // restores the down arrow.
                    setOnDismissListener {
                        onPopupDismissed()
                    }
                }
            view.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_lib_order_arrow_top,
                0
            )
            popupWindow?.showAsDropDown(mNavigationBar.navigationView)
        }
    }

    private fun onPopupDismissed() {
        mNavigationBar.titleView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.icon_lib_order_arrow_bottom,
            0
        )
    }

    /**
     * Each call puts a new GoodsOrderFragment in android.R.id.content in place of the fragments
     * already there.
     */
    private fun showOrderFragment(type: Int) {
        val bundle = Bundle().apply {
            putInt("type", type)
        }
        FragmentHelper.replace(
            supportFragmentManager,
            GoodsOrderFragment.newInstance(bundle),
            android.R.id.content,
            false
        )
    }
}
