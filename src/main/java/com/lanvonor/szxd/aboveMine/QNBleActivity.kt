/*
 * Scans for a QN body-fat scale over Bluetooth, connects to the first one found, shows the live
 * weight, and offers to upload the final weight and body fat rate to the server. initView builds
 * the QNUser from the logged-in profile, registers the discovery and data listeners, then starts
 * scanning. The discovery callback stops the scan and calls startMetage, and onGetScaleData opens
 * a dialog whose upload button calls updateUserInfo. The isConnected flag and qnBleDevice are
 * shared by these callbacks and by the back and destroy handlers, and qnBleDevice is set only when
 * isConnected turns true.
 */
package com.lanvonor.szxd.aboveMine

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.android.volley.Request
import com.android.volley.Response
import com.lanvonor.szxd.R
import com.lanvonor.szxd.app.AppConfig
import com.lanvonor.szxd.app.SApplication as SZXDApplication
import com.lanvonor.szxd.app.ServerUrl
import com.lanvonor.szxd.framework.BaseTitleActivity
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.UTF8StringRequest
import com.lanvonor.szxd.utils.Utils
import com.yolanda.health.qnblesdk.constant.CheckStatus
import com.yolanda.health.qnblesdk.listener.QNBleDeviceDiscoveryListener
import com.yolanda.health.qnblesdk.listener.QNDataListener
import com.yolanda.health.qnblesdk.listener.QNResultCallback
import com.yolanda.health.qnblesdk.out.QNBleApi
import com.yolanda.health.qnblesdk.out.QNBleBroadcastDevice
import com.yolanda.health.qnblesdk.out.QNBleDevice
import com.yolanda.health.qnblesdk.out.QNScaleData
import com.yolanda.health.qnblesdk.out.QNScaleStoreData
import com.yolanda.health.qnblesdk.out.QNUser
import java.util.Date

class QNBleActivity : BaseTitleActivity() {
    private lateinit var context:Context
    private lateinit var qnUser: QNUser
    private lateinit var tv_qnble_detail: TextView
    private lateinit var tv_qnble_detail2: TextView
    lateinit var tv_qnble_state: TextView
    private lateinit var qnBleDevice:QNBleDevice
    /**
     * Set true as soon as the first device is picked, before the connect result arrives, and set
     * false only in the disconnect callback; while true, later discoveries cannot replace
     * qnBleDevice.
     */
    private var isConnected=false
    val TAG: String = this.javaClass.name

    override fun setContView(): View {
        return View.inflate(this, R.layout.activity_qnble,null)

    }

    override fun initView() {
        super.initView()
        context=this
        isShowBack(true)
        setTitle("绑定")
        tv_qnble_detail=findViewById(R.id.tv_qnble_detail)
        tv_qnble_state=findViewById(R.id.tv_qnble_state)
        tv_qnble_detail2=findViewById(R.id.tv_qnble_detail2)

        val date = Date()
        // birthday is read as seconds and scaled to milliseconds for Date, so a birthday of 1
        // gives 1000 ms.
        date.time = (AppConfig.SELFINFO.birthday * 1000).toLong()
        // Both "0" and "1" give "male"; every other value gives "female".
        val sex = if (AppConfig.SELFINFO.sex == "0") {
            "male"
        } else {
            if (AppConfig.SELFINFO.sex == "1") {
                "male"
            } else "female"
        }
        //用昵称或者其他可以唯一识别用户的字符串
        qnUser = QNBleApi.getInstance(context).buildUser(AppConfig.USER_ID, AppConfig.SELFINFO.height.toInt(), sex, date, 0
        ) { code, msg -> LogUtils.d(TAG,"创建qnUser--code:$code--msg:$msg") }

        // Listeners are registered before scanning starts so no discovery is missed, and qnUser is
        // already built for the connect that the first discovery triggers.
        initQNBLEApi()
        startScan()
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun processClick(view: View?) {
        when(view?.id){

        }
    }
    fun initQNBLEApi(){
        QNBleApi.getInstance(context).setBleDeviceDiscoveryListener(object :QNBleDeviceDiscoveryListener{
            override fun onDeviceDiscover(device: QNBleDevice?) {
                LogUtils.d(TAG,"扫描:$device")
                // Only the first scale found is used; scanning stops once a connect is started.
                if (isConnected) return
                // device is asserted non-null here, and qnBleDevice stays unset until this point,
                // which is why onBack checks isConnected before using it.
                qnBleDevice = device!!
                tv_qnble_state.text = "已扫描到体脂秤..."
                isConnected=true
                // Scanning is stopped before connecting, and the stop result is only logged.
                QNBleApi.getInstance(context).stopBleDeviceDiscovery { code, msg ->
                    LogUtils.d(TAG,"停止扫描--code:$code--msg:$msg")
                }
                startMetage()
            }

            override fun onStartScan() {
                LogUtils.d(TAG,"开始扫描")
            }

            override fun onStopScan() {
                LogUtils.d(TAG,"结束扫描")
            }

            override fun onScanFail(failCode: Int) {
                LogUtils.d(TAG,"扫描失败code:$failCode")
                // Only the UI and a toast react here; no rescan is started and isConnected is not
                // changed.
                tv_qnble_state.text="未搜索到设备"
                Utils.toastMessage(context,"扫描失败，请稍后重试！code:$failCode")
            }

            override fun onBroadcastDeviceDiscover(device: QNBleBroadcastDevice?) {
                LogUtils.d(TAG,"扫描回调:$device")
            }
        })

        QNBleApi.getInstance(context).setDataListener(object :QNDataListener{
            override fun onGetStoredScale(bleDevice: QNBleDevice?, dataList: List<QNScaleStoreData>?) {
                LogUtils.d(TAG,"获取秤端存储数据--dataList:$dataList")
            }

            override fun onGetElectric(bleDevice: QNBleDevice?, electric: Int) {
                LogUtils.d(TAG,"获取电量百分比--dataList:$electric")
            }

            @SuppressLint("SetTextI18n")
            override fun onGetUnsteadyWeight(device: QNBleDevice?, weight: Double) {
                LogUtils.d(TAG,"获取不确定体重数据--data:$weight")
                // Live readings overwrite the state text while the weight settles, e.g. 65.3 is
                // shown as "65.3KG".
                tv_qnble_state.text="$weight" +"KG"
            }

            override fun onGetScaleData(device: QNBleDevice?, data: QNScaleData?) {
                LogUtils.d(TAG,"获取确定体重数据--dataList:$data")
                tv_qnble_state.text="测量完毕!"
                // A dialog shown on a finishing activity has no usable window, so the report is
                // skipped then. The dialog shows item 1 as weight and item 3 as body fat rate, the
                // same indices that updateUserInfo sends.
                if(!this@QNBleActivity.isFinishing) {
                    AlertDialog.Builder(this@QNBleActivity)
                        .setTitle("健康报告")
                        .setMessage("测量完毕,体重:" + data!!.getItem(1).value + " KG\n体脂率:" + data.getItem(3).value + " %")
                        .setPositiveButton("上传", DialogInterface.OnClickListener { di, i ->
                            updateUserInfo(data, device!!)
                        })
                        .setNegativeButton("取消", null)
                        .show()
                }

            }

        })
    }

    /**
     * 开始称量
     */
    fun startMetage() {
        // The connect result code is only logged; measurement values arrive through the data
        // listener registered in initQNBLEApi.
        QNBleApi.getInstance(context).connectDevice(qnBleDevice, qnUser,
            QNResultCallback { code, msg ->
                LogUtils.d(TAG,"开始称量--code:$code--msg:$msg")
            })
    }
    /**
     * 开始扫描
     */
    fun startScan() {
        // Only a non-OK start code is logged; failures during the scan itself arrive through
        // onScanFail.
        QNBleApi.getInstance(context)
            .startBleDeviceDiscovery { code, msg ->
                if (code != CheckStatus.OK.code) {
                    LogUtils.d(TAG,"开始扫描--code$code--msg:$msg")
                }
            }
    }
    internal fun updateUserInfo(data:QNScaleData,device:QNBleDevice) {
        // POSTs the reading to the user short-info endpoint. Volley calls getParams when it builds
        // the form body, so the values are read from data at send time. Success shows a toast, and
        // errors are only logged.
        val request: UTF8StringRequest = object : UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/systemSetting/updateUserShortInfo",
            Response.Listener { response ->
                LogUtils.d(TAG,"updateUserInfo--response:$response")
                Utils.toastMessage(context,"上传成功！数据已同步到首页-->当前体重")
            },
            Response.ErrorListener { error -> LogUtils.d(TAG,"updateUserInfo--error:$error") }) {
            override fun getParams(): Map<String, String> {
                val params = Utils.getBaseParams()
                params["bodyFatRate"] = data.getItem(3).value.toString()
                params["weight"] = data.getItem(1).value.toString()
                params["src"] = "轻牛云体脂称"
                LogUtils.d(TAG,"updateUserInfo--params:$params")
                return params
            }
        }
        SZXDApplication.requestQueue.add(request)
    }
    fun stopConnect(device:QNBleDevice){
        QNBleApi.getInstance(context).disconnectDevice(device) { code, msg ->
            LogUtils.d(TAG,"断开连接")
            // Cleared only after the SDK reports the disconnect, so onBack may finish the activity
            // before this flag changes.
            isConnected=false
        }
    }

    override fun onBack() {
        // qnBleDevice is lateinit and is set only once a device is found, so calling stopConnect
        // without this check would throw.
        if(isConnected)
            stopConnect(qnBleDevice)
        super.onBack()
    }

    override fun onDestroy() {
        // Scanning is stopped and both listeners are cleared, so the SDK no longer calls back into
        // this activity and its views after it is destroyed.
        QNBleApi.getInstance(context).stopBleDeviceDiscovery { code, msg ->
            LogUtils.d(TAG,"停止扫描--code:$code--msg:$msg")
        }
        QNBleApi.getInstance(context).setBleDeviceDiscoveryListener(null)
        QNBleApi.getInstance(context).setDataListener(null)
        super.onDestroy()
    }
}
