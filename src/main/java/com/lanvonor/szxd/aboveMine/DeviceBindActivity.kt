/*
 * Lists the wearable devices the user can link and routes a tap on each of the seven rows either
 * to a dedicated binding screen or to the main activity. Rows are registered in initListener and
 * dispatched by view id in processClick.
 */
package com.lanvonor.szxd.aboveMine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity as HomeActivityCopy
import com.lanvonor.szxd.app.AppConfig
import com.lanvonor.szxd.framework.BaseTitleActivity

class DeviceBindActivity : BaseTitleActivity() {

     private lateinit var context: Context

    private var TAG = "javaClass"

    override fun setContView(): View {
        return View.inflate(this,R.layout.activity_device_bind,null)
    }
    override fun initView() {
        super.initView()
        setTitle("可穿戴设备绑定")
        isShowBack(true)
        isShowAdd(false)
        context = this
    }

    override fun initData() {
    }

    override fun initListener() {
        // All seven rows are registered here, and each id has a matching branch in processClick.
        setOnClick(findViewById<RelativeLayout>(R.id.rl_device_bind_suunto))
        setOnClick(findViewById<RelativeLayout>(R.id.rl_device_bind_heart))
        setOnClick(findViewById<RelativeLayout>(R.id.rl_device_bind_balance))
        setOnClick(findViewById<RelativeLayout>(R.id.rl_device_bind_polar))
        setOnClick(findViewById<RelativeLayout>(R.id.rl_device_bind_zzni))
        setOnClick(findViewById<RelativeLayout>(R.id.rl_device_bind_garming))
        setOnClick(findViewById<RelativeLayout>(R.id.rl_device_bind_huawei))
    }

    /**
     * v may be null; then no branch matches and the tap does nothing.
     */
    override fun processClick(v: View?) {
        when(v?.id){
            R.id.rl_device_bind_suunto-> startActivity(Intent(this,SuuntoBindActivity::class.java))
            R.id.rl_device_bind_heart ->{//心率
                // Handled by the main activity's shared instance instead of by opening a new
                // screen, with an empty second argument.
                HomeActivityCopy.instance.onClickRecommendItem("HeartRate","")
            }
            R.id.rl_device_bind_balance ->{//平衡
                startActivity(Intent(this,QNBleActivity::class.java))
            }
            R.id.rl_device_bind_polar ->{
                startActivity(Intent(this,PolarBindActivity::class.java))
            }
            R.id.rl_device_bind_zzni ->{
                // Same hand-off as the heart-rate row, but with the current user id as the second
                // argument.
                HomeActivityCopy.instance.onClickRecommendItem("SleepMode",AppConfig.USER_ID)
            }
            R.id.rl_device_bind_garming ->{//佳明
                startActivity(Intent(this,GarminBindActivity::class.java))
            }
            R.id.rl_device_bind_huawei ->{
                startActivity(Intent(this,HuaWeiBindActivity::class.java))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
