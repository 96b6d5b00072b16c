/*
 * Lists the user's bound sport devices fetched from the backend in a RecyclerView with a footer,
 * and routes each tap by the item's equipmentType. Treadmills and three scan-based types open
 * their own flows. Every other type opens GarminBindingActivity through resultLauncher, and a
 * RESULT_OK from it reloads the list. The devices field is shared: loadData replaces it and hands
 * that same list to the adapter, so the click handler's position lookup matches what is displayed.
 * A BLE service is started in initView and stopped in onBackPressed.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import api.ApiException
import api.ApiObserver
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityDeviceBindingListBinding
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillConnectActivity
import com.lanvonor.szxd.z_new_szxd.ui.personal.adapter.DeviceStatusAdapter
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.SportDeviceStatusBean
import com.synonor.base.wiget.HorizontalDividerItemDecoration
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.lepu.observer.ServiceLifecycle as OnServiceStatusListener
import com.synonor.lepu.utils.ScanNavigator
import com.synonor.lepu.utils.SettingsHolder
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import rx.RxSchedulers
import app.util.ActivityLauncher
import app.util.AppContext
import util.ToastUtils

@Route(path = "/szxd/smartWear")
class DeviceBindingListActivity : BaseActivity() {
    /**
     * Whichever access comes first inflates the layout and makes it the content view.
     */
    private val binding by lazy {
        ActivityDeviceBindingListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_device_binding_list
    }
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    private val resultLauncher=registerForActivityResult(StartActivityForResult()) {
        onBleResult(it)
    }
    /**
     * Only RESULT_OK triggers a reload; any other result leaves the current list as it is.
     */
    private fun onBleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }
    private fun onBackClick(view: View?) {
        onBackPressed()
    }
    /**
     * Replaced on every successful load and indexed by adapter position in the click handler.
     */
    private var devices: MutableList<SportDeviceStatusBean>  = mutableListOf()
    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("智能穿戴设置")
            .setLeftClickListener { onBackClick(it) }
            .create()
    }
    /**
     * The listener's callbacks are empty; only the start call matters, and it is paired with
     * stopBle in onBackPressed.
     */
    private fun initBle() {
        SettingsHolder.instance.startBle(application,object :OnServiceStatusListener{
            override fun onServiceCreate() {
            }

            override fun onServiceDestroy() {
            }

        })
    }
    private val adapter by lazy {

        DeviceStatusAdapter().apply {
            setOnItemClickListener { _, view, position ->
                with(ClickThrottle) {
                    view.throttleClick {
                        // A null equipmentType matches no case and falls through to the binding
                        // page.
                        val itemViewType: Int? = devices.get(position).equipmentType
                        // some equipment types open their own connect flow, the rest go to the binding page
                        when (itemViewType) {
                            4 -> {
                                // Launched without resultLauncher, so returning from this screen
                                // does not reload the list.
                                ActivityLauncher.startActivity(this@DeviceBindingListActivity, TreadmillConnectActivity::class.java)
                            }
                            73 -> {
                                // Types 73, 72 and 71 each open the scan screen with a different
                                // first argument. None of these calls goes through resultLauncher,
                                // so none of them triggers a reload here.
                                ScanNavigator.openScanActivity(4, false)
                            }
                            72 -> {
                                ScanNavigator.openScanActivity(8, false)
                            }
                            71 -> {
                                ScanNavigator.openScanActivity(19, false)
                            }
                            else -> {
                                // This is the only branch that launches for a result. It passes
                                // the whole bean as the "deviceModel" Parcelable.
                                val intent = Intent(this@DeviceBindingListActivity, GarminBindingActivity::class.java)
                                val bundle = Bundle()
                                bundle.putParcelable("deviceModel", devices.get(position))
                                intent.putExtras(bundle)
                                resultLauncher.launch(intent)
                            }
                        }
                    }
                }
            }

        }
    }


    /**
     * BLE is started before the list is set up. The footer is added through the lazy adapter,
     * which creates the adapter on this first access.
     */
    override fun initView() {
        initBle()
        val footerView: View = View.inflate(this, R.layout.item_device_binding_list_footer, null)
        adapter.setFooterView(footerView)
        binding?.rvList?.let { rvList ->
            rvList.adapter = adapter
            // A transparent divider sized by spacing_medium, including one after the last item,
            // acts purely as vertical spacing between cards.
            rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .color(AppContext.getContext().getColor(R.color.transparent))
                .sizeResId(R.dimen.spacing_medium).showLastDivider().build()
            )
        }
    }

    override fun loadData() {

        AppModule.instance.newService.getDeviceBindingList()
            .compose(RxSchedulers.applyLifecycle(this)).subscribe(object : ApiObserver<List<SportDeviceStatusBean>>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                // A null response clears the list, and a non-null one replaces it with a mutable
                // copy. Either way the adapter then receives the same object the click handler
                // indexes.
                override fun onSuccess(sportDeviceStatusBeans: List<SportDeviceStatusBean>?) {
                    if(sportDeviceStatusBeans != null) {
                        devices= sportDeviceStatusBeans.toMutableList()
                    }else{
                        devices.clear()
                    }
                    adapter.setNewInstance(devices)
                    adapter.notifyDataSetChanged()
                }
            })
    }


    override fun showLoading() {
        LoadingUtils.show(this, AppContext.getContext().getString(R.string.platform_loading))
    }

    override fun hideLoading() {
        LoadingUtils.hide()
    }
    override fun onBackPressed() {
        // BLE is stopped before the default back handling finishes the activity.
        SettingsHolder.instance.stopBle(application)
        super.onBackPressed()
    }

    companion object Launcher {
        fun start(context: Context?) {
            // A null context launches nothing.
            context?.let { ActivityLauncher.startActivity(it, DeviceBindingListActivity::class.java) }
        }
    }
}
