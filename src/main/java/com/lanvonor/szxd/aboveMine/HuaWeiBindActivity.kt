/*
 * Asks the health kit for read access to one data type as soon as the screen is built, then
 * queries that same type over the previous 30 days when the upload text is tapped. Both the
 * authorization request and the query report through callbacks that log the result code and
 * payload, then show them in a toast. The context field is set in initView before the
 * authorization request, which reads it.
 */
package com.lanvonor.szxd.aboveMine

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.framework.BaseTitleActivity
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.Utils
import com.huawei.hihealth.listener.ResultCallback
import com.huawei.hihealthkit.HiHealthDataQuery
import com.huawei.hihealthkit.HiHealthDataQueryOption
import com.huawei.hihealthkit.auth.HiHealthAuth
import com.huawei.hihealthkit.auth.IAuthorizationListener
import com.huawei.hihealthkit.data.store.HiHealthDataStore

class HuaWeiBindActivity : BaseTitleActivity() {

    internal val TAG: String = javaClass.name
    private lateinit var context: Context
    override fun setContView(): View {
        return View.inflate(this, R.layout.activity_huawei_bind, null)
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // This must run before requestHWPermission, because that method and both callbacks read
        // this lateinit field, and reading it unassigned would throw.
        context = this
        isShowBack(true)
        setTitle("绑定HuaWei")
        requestHWPermission()
    }

    override fun initData() {

    }

    override fun initListener() {
        val tvUpload = findViewById<TextView>(R.id.tv_huawei_bind_upload)
        setOnClick(tvUpload)

    }

    override fun processClick(v: View?) {
        val viewId = v?.id
        if(viewId == R.id.tv_huawei_bind_upload){
            //查询

            // the last 30 days
            val endTime = System.currentTimeMillis()
            // The window is 30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms. The L suffix keeps the
            // product in Long, since it is larger than Int's maximum of about 2.147 billion.
            val startTime = endTime - (30L * 24 * 60 * 60 * 1000)

            val builder = HiHealthDataQueryOption()
            // This uses the same type code as the read permission requested in
            // requestHWPermission.
            val query = HiHealthDataQuery(40002, startTime, endTime, builder)
            LogUtils.d(TAG, "sampletype = " + query.sampleType)
            HiHealthDataStore.execQuery(this, query, 2000, object : ResultCallback {
                override fun onResult(i: Int, o: Any?) {
                    LogUtils.d(TAG,"查询数据--code:"+i+"--data:"+o)
                    // The toast goes through runOnUiThread, so it runs on the main thread
                    // whichever thread delivers the callback.
                    runOnUiThread {
                        Utils.toastMessage(context, "enter query not null i:$i--$o")
                    }

                }
            })
        }
    }

    /**
     * 申请权限
     */
    private fun requestHWPermission() {
        val readType = intArrayOf(40002)
        // The write array is empty, so only read access is requested.
        val writeType = intArrayOf()
        HiHealthAuth.requestAuthorization(context, writeType, readType, object : IAuthorizationListener {
            override fun onResult(i: Int, o: Any?) {
                LogUtils.d(TAG,"请求权限--code:"+i+"--o:"+o)
                runOnUiThread {
                    Utils.toastMessage(context, "requestAuthorization onResult:$i--$o")
                }


            }
        })
    }


}
