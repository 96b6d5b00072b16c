/*
 * Shows a connection tip screen in which a checkbox gates the connect button, and the button's
 * colour follows the checkbox. Tapping connect checks the fine location permission first and then
 * whether Bluetooth is enabled. When both hold, it asks the host TreadmillConnectActivity to
 * showFragment(true); otherwise a dialog leads the user to the Bluetooth settings or the app
 * details settings. A BluetoothStateReceiver is registered on the attached activity in initData
 * and removed in onDestroyView. It also calls showFragment(true) when Bluetooth reaches STATE_ON,
 * so turning Bluetooth on in settings moves the flow forward without another tap. The host must be
 * a TreadmillConnectActivity, because both paths cast requireActivity() to it.
 */
package com.lanvonor.szxd.z_new_szxd.ui.peripherals.fragment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import base.BaseFragment
import com.clj.fastble.BleManager
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentConnectTipBinding
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillConnectActivity
import com.lanvonor.szxd.z_new_szxd.ui.peripherals.activity.TreadmillIntroducedActivity
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.ClickThrottle.throttleClick
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.ImageHeaderDialogFragment
import androidx.core.content.ContextCompat
import listener.ClickAction
import com.tbruyelle.rxpermissions2.RxPermissions
import app.util.ActivityLauncher
import util.ToastUtils

/**
 * 连接跑步机
 */

class ConnectTipFragment : BaseFragment() {
    /**
     * Builds the fragment with the model number stored in its arguments under the key
     * "currentModel", which is the key any reader must use to fetch it.
     */
    companion object {
        fun newInstance(model: Int): ConnectTipFragment {
            val arguments = Bundle()
            val fragment = ConnectTipFragment()
            arguments.apply {
                putInt("currentModel", model)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    private val dataBing: FragmentConnectTipBinding by FragmentBindingDelegate(
        FragmentConnectTipBinding::class.java
    )

    val limit = 10

    /**
     * Stays null until initData creates it, and is then the same instance that onDestroyView
     * unregisters.
     */
    var receiver: BluetoothStateReceiver? = null

    val binding: FragmentConnectTipBinding
        get() = dataBing


    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_connect_tip
    }

    /**
     * The receiver is registered on the attached activity rather than on the fragment, so it must
     * be unregistered from that same activity. If attachActivity is null, the registration is
     * skipped.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //注册蓝牙状态广播
        receiver = BluetoothStateReceiver()
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        attachActivity?.registerReceiver(receiver, filter)
    }


    override fun initView(view: View?) {
        // The colour change is only visual. The real gate is the click handler below, which reads
        // checkbox.isChecked again on every tap.
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.tvConnect.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorAccent
                    )
                )
            } else {
                binding.tvConnect.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_D8D8D8
                    )
                )
            }
        }

        binding.tvTip1.setOnClickListener {
            ActivityLauncher.start(requireContext(), TreadmillIntroducedActivity::class.java)
        }

        binding.tvConnect.setOnClickListener {
            it.throttleClick {
                if (binding.checkbox.isChecked) {
                    // isGranted only checks the permission and never prompts for it. When the
                    // check fails, the user is sent to the system settings and must tap connect
                    // again after returning.
                    val requester = RxPermissions(requireActivity())
                    val isGranted: Boolean =
                        requester.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                    if (isGranted) {
                        //是否打开蓝牙
                        if (BleManager.getInstance().isBlueEnable) {
                            (requireActivity() as TreadmillConnectActivity).showFragment(true)
                        } else {
                            ImageHeaderDialogFragment.Builder(childFragmentManager)
                                .setTitle("")
                                .setContent("”数字心动”需要使用蓝牙配置功能并获取运动数据")
                                .setCancelText("取消")
                                .setConfirmText("开启")
                                .setConfirmListener(object : ClickAction() {
                                    override fun onClick() {
                                        val intent: Intent =
                                            Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                                        startActivity(intent)
                                    }
                                }).show()
                        }
                    } else {
                        // Cancelling this dialog finishes the whole host activity, not just the
                        // dialog. Confirming opens the app details page for this package through a
                        // "package:" URI built from packageName.
                        ImageHeaderDialogFragment.Builder(childFragmentManager)
                            .setTitle("权限请求")
                            .setContent("数字心动向您申请定位权限，以提供蓝牙连接服务")
                            .setCancelText("取消")
                            .setConfirmText("去设置")
                            .setOnCancelListener(object : ClickAction() {
                                override fun onClick() {
                                    requireActivity().finish()
                                }
                            })
                            .setConfirmListener(object : ClickAction() {
                                override fun onClick() {
                                    val intent = Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:" + requireActivity().packageName)
                                    )
                                    startActivity(intent)
                                }
                            }).show()
                    }
                } else {
                    // Shown when the checkbox is unchecked, so nothing else happens on that tap.
                    ToastUtils.show("请确认上述操作已完成")
                }
            }
        }

    }

    override fun showLoading() {
        LoadingUtils.show(requireContext(), "正在开启蓝牙")
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }


    /**
     * Declared as an inner class so it can call the fragment's hideLoading and requireActivity.
     */
    inner class BluetoothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            when (intent?.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // A missing extra yields 0, which does not match STATE_ON, so such broadcasts
                    // are ignored. Intermediate states such as STATE_TURNING_ON fall through as
                    // well.
                    val blueState =
                        intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                    when (blueState) {
                        BluetoothAdapter.STATE_ON -> {
                            // This hides the loading dialog before switching fragments, and it
                            // relies on the fragment still being attached when the broadcast
                            // arrives.
                            hideLoading()
                            (requireActivity() as TreadmillConnectActivity).showFragment(true)
                        }
                    }

                }
            }


        }
    }


    /**
     * The receiver is unregistered from the same activity it was registered on, before the base
     * class tears down the view.
     */
    override fun onDestroyView() {
        //解除广播
        attachActivity?.unregisterReceiver(receiver)
        super.onDestroyView()
    }
}
