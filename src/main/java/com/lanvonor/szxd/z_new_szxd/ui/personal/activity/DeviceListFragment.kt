/*
 * DeviceListFragment is one list screen for device bindings that runs in two modes, chosen by its
 * arguments. When the argument stored under MY_DEVICES_LIST equals that same constant, the screen
 * runs in my-devices mode and changes three things: how results are handled, what the no-data
 * retry does, and which empty page is shown. In the other mode every one of these falls back to
 * BaseListFragment. The list rows come from DeviceBindingListAdapter and the data from the binding
 * presenter.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.activity

import api.ApiException
import com.lanvonor.szxd.z_new_szxd.ui.personal.adapter.DeviceBindingListAdapter
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.DeviceBindingListBean
import com.synonor.common.utils.DefaultPageRegistry
import app.list.BaseListFragment
import app.personal.presenter.DeviceBindingPresenter as DeviceListPresenter

/**
 * 我的设备列表  Fragment  和 绑定运动设备 列表Fragment  复用
 */
class DeviceListFragment : BaseListFragment<DeviceBindingListBean, DeviceListPresenter, DeviceBindingListAdapter>() {

    /**
     * The key and the value for my-devices mode are the same string, so a caller turns the mode on
     * by putting this constant under itself.
     */
    companion object {
        const val MY_DEVICES_LIST = "MY_DEVICES_LIST"
    }

    /**
     * The base class handles the data first; after that, in my-devices mode, the add-device button
     * is hidden when the host is a MyDeviceListActivity.
     */
    override fun onDataLoaded(data: MutableList<DeviceBindingListBean>?, isLoadMore: Boolean, e: ApiException?) {
        super.onDataLoaded(data, isLoadMore, e)
        // Only this call's data is checked, so a failed load, where data is null, also counts as
        // empty here.
        if (MY_DEVICES_LIST == arguments?.get(MY_DEVICES_LIST)) {
            if (data.isNullOrEmpty()) {
                (attachActivity as? MyDeviceListActivity)?.hideAddDeviceButton()
            }
        }
    }

    override fun createAdapter(): DeviceBindingListAdapter {
        return DeviceBindingListAdapter()
    }

    override fun createPresenter(): DeviceListPresenter {
        return DeviceListPresenter(this)
    }

    /**
     * In my-devices mode the retry action on the empty page opens the add-device screen instead of
     * reloading the list.
     */
    override fun onNoDataRetry() {
        if (MY_DEVICES_LIST == arguments?.get(MY_DEVICES_LIST)) {
            AddDeviceListActivity.start(attachActivity)
        } else {
            super.onNoDataRetry()
        }

    }

    /**
     * My-devices mode shows the NO_DEVICES empty page; any other mode uses the base class's
     * default.
     */
    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType {
        return if (MY_DEVICES_LIST == arguments?.get(MY_DEVICES_LIST)) {
            DefaultPageRegistry.EmptyPageType.NO_DEVICES
        } else {
            super.getDefaultErrorType()
        }
    }
}
