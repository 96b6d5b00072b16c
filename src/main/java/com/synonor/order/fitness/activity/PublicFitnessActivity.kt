/*
 * Shows a horizontal strip of fitness labels under a navigation bar, with one entry that opens the
 * race calendar and one that shows a toast when tapped. The view binding and the adapter are both
 * lazy, so the layout is inflated and installed as the content view on the first read of binding,
 * not at construction. initView then wires the list to the adapter and adds 5dp side spacing per
 * item. initData fills the adapter with a fixed list, independent of anything the activity
 * receives.
 */
package com.synonor.order.fitness.activity

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.R
import com.synonor.order.databinding.ActivityPublicFitnessBinding
import com.synonor.order.fitness.adapter.PublicFitnessAdapter
import com.synonor.order.fitness.bean.PublicFitnessBean
import com.synonor.router.navigator.Router
import app.util.DensityUtils
import util.ToastUtils

/**
 * 大众健身列表
 */
@Route(path = "/order/fitness")
class PublicFitnessActivity : BaseActivity() {

    /**
     * The first read runs BindingFactory, which inflates the layout and calls setContentView. Any
     * later read returns the same binding.
     */
    private val binding: ActivityPublicFitnessBinding by lazy(BindingFactory(this))
    /**
     * AdapterFactory is a single shared object, but lazy calls it once per activity, so each
     * activity instance gets its own adapter.
     */
    private val adapter: PublicFitnessAdapter by lazy(AdapterFactory)

    override fun initData(args: Bundle?) {
        // setList replaces any current data; here it is seven entries with the same title.
        adapter.setList(
            listOf(
                PublicFitnessBean("跑步"),
                PublicFitnessBean("跑步"),
                PublicFitnessBean("跑步"),
                PublicFitnessBean("跑步"),
                PublicFitnessBean("跑步"),
                PublicFitnessBean("跑步"),
                PublicFitnessBean("跑步")
            )
        )
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle(getString(R.string.public_fitness))
            .create()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        binding.rlCalendar.setOnClickListener {
            // This path must equal the @Route path declared on RaceCalendarActivity, or navigation
            // finds no target.
            Router.navigateTo(this, "/order/race_calendar")
        }
        binding.rlQuery.setOnClickListener {
            ToastUtils.show("点击查询")
        }
        // A horizontal, non-reversed layout, so labels scroll sideways in list order.
        binding.rvLabel.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvLabel.adapter = adapter
        // Each label gets 5dp on both sides, so neighbours sit 10dp apart and the outer ends keep
        // 5dp.
        binding.rvLabel.addItemDecoration(SpaceItemDecoration())

        adapter.setOnItemClickListener { _, _, _ ->}
    }

    private class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Overwrites whatever the base call set. For example, 5dp left plus 5dp right between
            // two items gives a 10dp gap.
            outRect.set(DensityUtils.dp(5f), 0, DensityUtils.dp(5f), 0)
        }

    }

    /**
     * Reflectively finds the binding's static inflate(LayoutInflater) and invokes it with a null
     * receiver, since the method is static. It must install the root view itself, because lazy
     * calls it only once.
     */
    private class BindingFactory(private val activity: Activity) :
        Function0<ActivityPublicFitnessBinding> by {
            val inflate = ActivityPublicFitnessBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java
            )
            val binding = inflate.invoke(null, activity.layoutInflater)
                    as ActivityPublicFitnessBinding
            activity.setContentView(binding.root)
            binding
        }

    /**
     * Builds a new adapter on each invoke; the lazy delegate caches the result per activity.
     */
    private object AdapterFactory : Function0<PublicFitnessAdapter> by {
        PublicFitnessAdapter()
    }
}
