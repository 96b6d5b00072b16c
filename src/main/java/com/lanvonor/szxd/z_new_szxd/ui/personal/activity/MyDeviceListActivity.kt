/*
 * Shows the user's smart-device screen: a titled navigation bar, a DeviceListFragment placed in
 * R.id.frameLayout with a MY_DEVICES_LIST argument, and an add-device button that opens
 * AddDeviceListActivity. The binding is created lazily, so its first access also sets the content
 * view.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.activity

import android.os.Bundle
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityMyDeviceListBinding
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import androidx.core.os.bundleOf
import app.util.FragmentHelper
import base.BaseActivity
import base.BaseFragment

/**
 * 我的智能设备
 */
class MyDeviceListActivity : BaseActivity() {

    /**
     * Inflation and setContentView run once, on first access, and later calls return the same
     * binding.
     */
    private val binding: ActivityMyDeviceListBinding by lazy {
        ActivityMyDeviceListBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    @JvmName("requireBinding")
    fun getBinding() = binding

    /**
     * 隐藏添加新设备按钮
     */
    fun hideAddDeviceButton() {
        // GONE also frees the button's layout space, unlike INVISIBLE.
        getBinding().flAddDevice.visibility = View.GONE
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this@MyDeviceListActivity)
            .setTitle("我的智能设备")
            .build()
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {

        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // already holds, so adding it again would stack a second copy.
        if (savedInstanceState == null) FragmentHelper.addFragment(
            supportFragmentManager, BaseFragment.newInstance(
                DeviceListFragment::class.java, bundleOf(
                    Pair("MY_DEVICES_LIST", "MY_DEVICES_LIST")
                )
            ), R.id.frameLayout, false
        );

        return R.layout.activity_my_device_list
    }

    override fun initView() {
        getBinding().tvAddDevice.setOnClickListener {
            // Records the click before navigating.
            Tracker.onClick(it)
            AddDeviceListActivity
                .start(this)
        }
    }

    companion object

}
