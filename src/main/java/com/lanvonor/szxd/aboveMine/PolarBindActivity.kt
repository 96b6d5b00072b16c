/*
 * Shows whether the user's account is linked to an external sports account and lets the user link
 * it, unlink it or request a data sync, all through Volley POST requests. initView first puts the
 * screen in the unlinked state and then asks the server for the real status. Every response ends
 * in refreshView, which rewrites the texts, shows or hides the sync card and sets isBindpolar.
 * When unlinked, clicking the bind card opens NewsActivity for authorization, and the code it
 * returns reaches savePolarDate through onActivityResult; when linked, the click asks to confirm
 * unlinking.
 */
package com.lanvonor.szxd.aboveMine

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.android.volley.Request
import com.android.volley.Response
import com.lanvonor.szxd.R
import com.lanvonor.szxd.aboveFind.NewsActivity
import com.lanvonor.szxd.app.AppConfig
import com.lanvonor.szxd.app.SApplication as SZXDApplication
import com.lanvonor.szxd.app.ServerUrl
import com.lanvonor.szxd.framework.BaseTitleActivity
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.UTF8StringRequest
import com.lanvonor.szxd.utils.Utils

import org.json.JSONException
import org.json.JSONObject

class PolarBindActivity : BaseTitleActivity() {
    /**
     * Only refreshView writes this flag, and processClick reads it to choose between the unlink
     * dialog and the authorization screen, so a click acts on whatever state the last server
     * response set.
     */
    private var isBindpolar:Boolean = false
    private lateinit var tv_polar_bind_detail: TextView
    private lateinit var tv_polar_bind_state:TextView
    private lateinit var cv_polar_bind: CardView
    private lateinit var tv_polar_bind_upload: TextView
    private lateinit var cv_polar_bind_update:CardView
    private lateinit var cl_polar_bind_root:ConstraintLayout
    /**
     * Set to the activity in initView and used for the dialog and for toasts shown from response
     * callbacks.
     */
    private lateinit var context: Context
    val TAG = javaClass.name
    override fun setContView(): View {return View.inflate(this, R.layout.activity_polar_bind, null)}
    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        context=this
        isShowBack(true)
        setTitle("绑定Polar(博能)账号")
        tv_polar_bind_detail = findViewById(R.id.tv_polar_bind_detail) as TextView
        tv_polar_bind_state = findViewById(R.id.tv_polar_bind_state) as TextView
        tv_polar_bind_upload = findViewById(R.id.tv_polar_bind_upload) as TextView
        cv_polar_bind = findViewById(R.id.cv_polar_bind) as CardView
        cv_polar_bind_update = findViewById(R.id.cv_polar_bind_update) as CardView
        cl_polar_bind_root = findViewById(R.id.cl_polar_bind_root) as ConstraintLayout

        // Puts the screen in the unlinked state first, with the sync card invisible, so nothing
        // offers sync before the status request answers; if no answer arrives, the screen stays
        // this way.
        refreshView(false)
        getPolarBindStatus()
    }

    override fun initData() {}
    override fun initListener() {
        cv_polar_bind_update.setOnClickListener(this)
        cv_polar_bind.setOnClickListener(this)
    }

    override fun processClick(v: View?) {
        when(v?.id) {
            R.id.cv_polar_bind_update -> syncPolarDataOfUser()
            R.id.cv_polar_bind -> {
                // The positive button runs unBindPolar; the negative button has no listener, so it
                // only closes the dialog.
                if (isBindpolar) {AlertDialog.Builder(context)
                        .setTitle("解绑Polar(博能)")
                        .setMessage("确认要解除与该Polar(博能)账号的关联吗？")
                        .setPositiveButton("确定", { _, _ ->unBindPolar() })
                        .setNegativeButton("取消", null)
                        .show()}else {
                    val intent = Intent()
                    intent.setClass(this@PolarBindActivity,NewsActivity::class.java)
                    intent.putExtra(AppConfig.ACTION_KEY,"PolarBinding")
                    // The request code 23456 must match the check in onActivityResult, or the
                    // returned authorization code is never posted.
                    startActivityForResult(intent,23456)
                }
            }
            else -> {}
        }
    }

    private fun savePolarDate(code:String) {
        val request = object:UTF8StringRequest(Request.Method.POST,ServerUrl.BASE_URL+"/userDevice/bindPolar",
                Response.Listener {response->
                    LogUtils.d(TAG,"savePolarDate--response:$response")
                    try {val json = JSONObject(response)
                        // The view follows the success flag directly: a response with success
                        // false turns a linked screen into the unlinked state, and a missing flag
                        // counts as false.
                        refreshView(json.optBoolean("success"))
                        if (json.optBoolean("success")) {
                            Utils.toastMessage(context,"绑定成功！正在自动同步Polar(博能)数据!")
                        } else {Utils.toastMessage(context,"同步失败！请稍后重试！")
                        }
                    } catch (e: JSONException) {e.printStackTrace()
                    }
                }, Response.ErrorListener { error ->
            Utils.toastMessage(context,"同步失败！请稍后重试！")
            LogUtils.d(TAG,"savePolarDate--error:$error")}) {
            override fun getParams(): MutableMap<String, String> {
                // The authorization code is added on top of the shared base parameters, and the
                // same map is logged.
                val map = Utils.getBaseParams()
                map.put("authCode",code)
                LogUtils.d(TAG,"savePolarDate--params:$map")
                return map}}
        SZXDApplication.requestQueue.add(request)}

    private fun getPolarBindStatus() {
        val request = object:UTF8StringRequest(Request.Method.POST,ServerUrl.BASE_URL+"/userDevice/getPolarBindStatus",
                Response.Listener {response->
                    LogUtils.d(TAG,"getPolarBindStatus--response:$response")
                    try {
                        val json = JSONObject(response)
                        // optInt yields 0 when "value" is absent or not numeric, so a response
                        // without it shows the unlinked state.
                        val status = json.optInt("value")
                        // 0 and 20 are treated as "not bound"
                        if(status == 0 || status == 20) {refreshView(false)
                        } else {refreshView(true)}
                    } catch (e: JSONException) {refreshView(false)
                        e.printStackTrace()}}, Response.ErrorListener { error ->
            refreshView(false)
            LogUtils.d(TAG,"getPolarBindStatus--error:$error")}) {
            override fun getParams(): MutableMap<String, String> {
                val map = Utils.getBaseParams()
                LogUtils.d(TAG,"getPolarBindStatus--params:$map")
                return map
            }
        }
        SZXDApplication.requestQueue.add(request)
    }

    private fun syncPolarDataOfUser() {
        // Posts to the same endpoint as savePolarDate but with only the base parameters and no
        // authCode.
        val request = object:UTF8StringRequest(Request.Method.POST,ServerUrl.BASE_URL+"/userDevice/bindPolar",
                Response.Listener {response->
                    LogUtils.d(TAG,"syncPolarDataOfUser--response:$response")
                    try {val json = JSONObject(response)
                        // As in savePolarDate, a response with success false refreshes to the
                        // unlinked state, which also hides the sync card.
                        refreshView(json.optBoolean("success"))
                        if (json.optBoolean("success")) {
                            Utils.toastMessage(context,"提交同步成功，同步操作正在后台处理！")
                            // The new label and the disabled card stay after this, because
                            // refreshView changes neither the upload label nor clickability.
                            // Further taps do nothing until the activity is recreated.
                            tv_polar_bind_upload.text = "同步中(预计延迟0-1分钟)"
                            cv_polar_bind_update.isClickable = false
                            } else {Utils.toastMessage(context,"同步失败，绑定过期请稍后重试!")
                        }} catch (e: JSONException) {e.printStackTrace()}}, Response.ErrorListener { error ->
            LogUtils.d(TAG,"syncPolarDataOfUser--error:$error")}) {
            override fun getParams(): MutableMap<String, String> {
                val map = Utils.getBaseParams()
                LogUtils.d(TAG,"syncPolarDataOfUser--params:$map")
                return map
            }}
        SZXDApplication.requestQueue.add(request)}

    private fun unBindPolar () {
        val request = object:UTF8StringRequest(Request.Method.POST,ServerUrl.BASE_URL+"/userDevice/unbindPolar",
                Response.Listener { response->
                    LogUtils.d(TAG,"unBindPolar--response:$response")
                    try {
                        val json = JSONObject(response)
                        // The flag is inverted on purpose: success true means the account is now
                        // unlinked, so refreshView(false) runs. Success false keeps the linked
                        // state.
                        refreshView(!json.optBoolean("success"))
                        if (json.optBoolean("success")) {Utils.toastMessage(context,"解绑成功!")
                        } else {Utils.toastMessage(context,"解绑失败，请稍后重试!")}
                    } catch (e: JSONException) {e.printStackTrace()}}, Response.ErrorListener { error ->
            LogUtils.d(TAG,"unBindpolar--error:$error")}) {
            override fun getParams(): MutableMap<String, String> {
                val map = Utils.getBaseParams()
                LogUtils.d(TAG,"unBindPolar--params:$map")
                return map
            }}
        SZXDApplication.requestQueue.add(request)}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // NewsActivity hands back the Polar authorization code
        if(requestCode == 23456 && resultCode == 2334) {
            // Runs only when both codes match; in that case data must not be null, or the !!
            // throws.
            savePolarDate(data!!.getStringExtra("code"))
        }
    }

    /**
     * The bind card stays visible in both states, because it doubles as the link and unlink
     * trigger. The sync card uses INVISIBLE rather than GONE, so it keeps its space in the layout
     * while hidden.
     */
    fun refreshView (isBind:Boolean) {
        if(isBind) {
            tv_polar_bind_state.text = "已绑定"
            tv_polar_bind_detail.text = "您当前已绑定Polar(博能)账号，你可以选择点击下方按钮手动同步运动记录到数字心动中！\n\n注意：仅可以同步2016年1月1日之后的运动数据"
            cv_polar_bind_update.visibility = View.VISIBLE
            cv_polar_bind.visibility = View.VISIBLE
            isBindpolar = true} else {
            tv_polar_bind_state.text = "未绑定"
            tv_polar_bind_detail.text = "您当前尚未绑定Polar(博能)手表，将你的数字心动账号与Polar账号绑定，就可以同步你在博能中国账号上的运动记录了！\n\n注意：仅可以同步2016年1月1日之后的运动数据"
            cv_polar_bind_update.visibility = View.INVISIBLE
            cv_polar_bind.visibility = View.VISIBLE
            isBindpolar = false}
    }
}
