/*
 * Lets the user choose which step-counting source is stored under STEP_MODEL: STEP_COUNTER,
 * STEP_CURRENT or STEP_ACCELEROMETER. initView marks the stored choice. Each row's click then
 * marks its own tag, saves the model through selectSensor and resets the other two tags. On
 * Android 10 and later, the counter and current rows first request ACTIVITY_RECOGNITION and save
 * nothing if it is refused. The accelerometer row needs no permission.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.Manifest
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import app.util.ActivityLauncher
import app.util.SharedPrefs
import util.ToastUtils
import base.BaseActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivitySetStepGaugeBinding
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * 计步设定
 */
class SetStepGaugeActivity : BaseActivity() {
    companion object {
        fun start(context: Context?) {
            ActivityLauncher.startActivity(context, SetStepGaugeActivity::class.java)
        }
    }

    // 通过反射调用 inflate 创建视图绑定，并设置为内容视图
    private val mViewBinDing: ActivitySetStepGaugeBinding by lazy {
        // The first read inflates the binding through reflection and installs its root as the
        // content view; that first read happens in initView.
        val inflated = ActivitySetStepGaugeBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySetStepGaugeBinding
        setContentView(inflated.root)
        inflated
    }


    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("计步设定")
            .create()
    }

    override fun initView() {
        // A missing value counts as STEP_COUNTER, and an unrecognised value marks no tag. The two
        // unmarked tags keep whatever background the layout gives them.
        when (SharedPrefs.getString("STEP_MODEL", "STEP_COUNTER")) {
            "STEP_CURRENT" -> mViewBinDing.sensorCurrentTag.setBackgroundResource(R.drawable.icon_select_status)
            "STEP_ACCELEROMETER" -> mViewBinDing.sensorAccelerometerTag.setBackgroundResource(R.drawable.icon_select_status)
            "STEP_COUNTER" -> mViewBinDing.sensorCounterTag.setBackgroundResource(R.drawable.icon_select_status)
        }
        mViewBinDing.sensorCounterDetector.setOnClickListener {
            // ACTIVITY_RECOGNITION is a runtime permission from API 29 (Q) onward; on older
            // versions the choice is applied directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A new request is made on each click, and the subscriber receives the granted
                // result.
                RxPermissions(this)
                    .request(Manifest.permission.ACTIVITY_RECOGNITION)
                    .subscribe { granted: Boolean ->
                        if (granted) {
                            selectSensor(mViewBinDing.sensorCounterTag, "STEP_COUNTER")
                            mViewBinDing.sensorCurrentTag.setBackgroundResource(R.drawable.ic_run_step_unselect)
                            mViewBinDing.sensorAccelerometerTag.setBackgroundResource(R.drawable.ic_run_step_unselect)
                        } else {
                            // A refusal leaves STEP_MODEL and every tag unchanged.
                            ToastUtils.showToast("未能获取健身运动权限，请去设置手动设置权限")
                        }
                    }
            }else{
                selectSensor(mViewBinDing.sensorCounterTag, "STEP_COUNTER")
                mViewBinDing.sensorCurrentTag.setBackgroundResource(R.drawable.ic_run_step_unselect)
                mViewBinDing.sensorAccelerometerTag.setBackgroundResource(R.drawable.ic_run_step_unselect)
            }
        }
        mViewBinDing.sensorCurrentDetector.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                RxPermissions(this)
                    .request(Manifest.permission.ACTIVITY_RECOGNITION)
                    .subscribe { granted: Boolean ->
                        if (granted) {
                            selectSensor(mViewBinDing.sensorCurrentTag, "STEP_CURRENT")
                            mViewBinDing.sensorCounterTag.setBackgroundResource(R.drawable.ic_run_step_unselect)
                            mViewBinDing.sensorAccelerometerTag.setBackgroundResource(R.drawable.ic_run_step_unselect)
                        } else {
                            ToastUtils.showToast("未能获取健身运动权限，请去设置手动设置权限")
                        }
                    }
            }else{
                selectSensor(mViewBinDing.sensorCurrentTag, "STEP_CURRENT")
                mViewBinDing.sensorCounterTag.setBackgroundResource(R.drawable.ic_run_step_unselect)
                mViewBinDing.sensorAccelerometerTag.setBackgroundResource(R.drawable.ic_run_step_unselect)
            }
        }
        // The accelerometer row requests no permission.
        mViewBinDing.sensorAccelerometerDetector.setOnClickListener {
            selectSensor(mViewBinDing.sensorAccelerometerTag, "STEP_ACCELEROMETER")
            mViewBinDing.sensorCounterTag.setBackgroundResource(R.drawable.ic_run_step_unselect)
            mViewBinDing.sensorCurrentTag.setBackgroundResource(R.drawable.ic_run_step_unselect)
        }
    }

    /**
     * Marks only the chosen tag and saves it; callers clear the other two tags themselves.
     */
    private fun selectSensor(view: View, model: String) {
        view.setBackgroundResource(R.drawable.icon_select_status)
        SharedPrefs.putString("STEP_MODEL", model)
    }

}
