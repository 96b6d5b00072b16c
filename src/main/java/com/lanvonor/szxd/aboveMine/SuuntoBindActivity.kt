/*
 * Shows whether the user's account is bound to the watch service, and lets them bind, unbind or
 * trigger a manual data sync through the app server. On start, initView asks the server for the
 * bind state, and refreshView turns each server "success" flag into labels, sync-card visibility
 * and the isBindSuunto flag. Tapping the bind card reads that flag: when bound it asks to confirm
 * and then unbinds, otherwise it opens NewsActivity to obtain an authorization code.
 * onActivityResult passes that code to requestSuuntoToken, which trades it for a token bean, and
 * saveSuuntoDate then posts the bean to the server. All requests go through the shared Volley
 * queue in SZXDApplication, and Volley runs the listeners on the main thread, so they can touch
 * views directly.
 */
package com.lanvonor.szxd.aboveMine

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.lanvonor.szxd.R
import com.lanvonor.szxd.aboveFind.NewsActivity
import com.lanvonor.szxd.app.AppConfig
import com.lanvonor.szxd.app.SApplication as SZXDApplication
import com.lanvonor.szxd.app.ServerUrl
import com.lanvonor.szxd.bean.SuuntoBindBean
import com.lanvonor.szxd.framework.BaseTitleActivity
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.UTF8StringRequest
import com.lanvonor.szxd.utils.Utils
import com.google.gson.Gson

import io.realm.Realm

import org.json.JSONException
import org.json.JSONObject

class SuuntoBindActivity : BaseTitleActivity() {

    /**
     * Tag for every LogUtils.d call in this class, except those in addSuuntoBindBean.
     */
    private val TAG = javaClass.name

    /**
     * Written only by refreshView and read only by processClick. It stays false until the first
     * server reply, so a tap on the bind card before then starts binding rather than unbinding.
     */
    private var isBindSuunto: Boolean = false

    private lateinit var context: Context

    private lateinit var cv_suunto_bind: CardView
    private lateinit var cv_suunto_bind_update: CardView
    private lateinit var tv_suunto_bind_state: TextView
    private lateinit var tv_suunto_bind_detail: TextView
    private lateinit var tv_suunto_bind_upload: TextView

    private lateinit var cl_suunto_bind_root: ConstraintLayout

    private var suuntoBindBean: SuuntoBindBean? = null

    override fun setContView(): View {
        var view = View.inflate(this, R.layout.activity_suunto_bind,null)
        return view
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Every view lookup must come before getSuuntoDate, because its callback calls
        // refreshView, which writes to these views.
        super.initView()

        // Kept for the toasts and the dialog built inside request callbacks.
        context = this

        isShowBack(true)
        setTitle("绑定Suunto-zh账号")

        tv_suunto_bind_detail = findViewById(R.id.tv_suunto_bind_detail)
        tv_suunto_bind_state = findViewById(R.id.tv_suunto_bind_state)
        tv_suunto_bind_upload = findViewById(R.id.tv_suunto_bind_upload)
        cv_suunto_bind = findViewById(R.id.cv_suunto_bind)
        cv_suunto_bind_update = findViewById(R.id.cv_suunto_bind_update)

        cl_suunto_bind_root = findViewById(R.id.cl_suunto_bind_root)

        getSuuntoDate()
    }

    override fun initData() {
    }

    override fun initListener() {
        // processClick handles clicks from both cards by view id.
        cv_suunto_bind_update.setOnClickListener(this)
        cv_suunto_bind.setOnClickListener(this)

    }


    override fun processClick(v: View?) {

        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.cv_suunto_bind_update -> syncSuuntoDataOfUser()
            R.id.cv_suunto_bind ->
                if (isBindSuunto) {
                    // Only the positive button calls unBindSuunto. The negative button has no
                    // listener and just closes the dialog.
                    AlertDialog.Builder(context).setTitle("解绑颂拓")
                        .setMessage("确认要解除与该颂拓账号的关联吗？")
                        .setPositiveButton("确定", { _: DialogInterface, _: Int -> unBindSuunto() })
                        .setNegativeButton("取消", null).show()
                } else {

                    // The request code passed here must match the one checked in onActivityResult,
                    // or the returned code is never used.
                    var intent = Intent()
                    intent.setClass(this@SuuntoBindActivity, NewsActivity::class.java)
                    intent.putExtra(AppConfig.ACTION_KEY, "SuuntoBinding")
                    startActivityForResult(intent, 23456)
                }
        }
    }

    /**
     * 根据code获取sunnto token
     * */
    private fun requestSuuntoToken(code: String) {
        // Sends a form POST with grant_type "authorization_code" and the given code. Gson maps the
        // response onto SuuntoBindBean, and the bean gets the current AppConfig.USER_ID before it
        // is forwarded, so the server stores it under this user. A network error shows the failure
        // toast.
        var suuntoTokenRequest = object : UTF8StringRequest(Request.Method.POST, "https://cloudapi-oauth.suunto.cn/oauth/token", Response.Listener {
            LogUtils.d(TAG, "requestSuuntoToken--response received")
            try {
                var suuntoBindBean = Gson().fromJson<SuuntoBindBean>(it, SuuntoBindBean::class.java)
                suuntoBindBean.userId = AppConfig.USER_ID
                LogUtils.d(TAG, "suuntoBindBean userId:" + suuntoBindBean.userId)

                saveSuuntoDate(suuntoBindBean)

            } catch (e: JSONException) {
                Utils.toastMessage(context, "绑定失败！")
                e.printStackTrace()
            }

        }, Response.ErrorListener {
            LogUtils.d(TAG, "requestSuuntoToken--error:" + it)
            Utils.toastMessage(context, "绑定失败！")
        }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val map = HashMap<String, String>()
                map["grant_type"] = "authorization_code"
                map["code"] = code
                return map
            }
        }
        SZXDApplication.requestQueue.add(suuntoTokenRequest)
    }

    /**
     * 保存sunuto相关信息
     * */
    private fun saveSuuntoDate(suuntoBindBean: SuuntoBindBean) {
        // Posts to the same sync endpoint as syncSuuntoDataOfUser, adding the whole bean as a JSON
        // string under "suuntoData" on top of the base params.
        var saveSuuntoRequest = object : UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userDevice/syncSunntoData", Response.Listener {
            LogUtils.d(TAG, "requestSuuntoToken--response:" + it)
            try {
                var jsonObject = JSONObject(it)

                // The view follows the reply's "success" flag. optBoolean returns false when the
                // key is missing, so a reply without the flag shows the unbound state.
                refreshView(jsonObject.optBoolean("success"))

                if (jsonObject.optBoolean("success")) {
                    Utils.toastMessage(context, "绑定成功！正在自动同步颂拓数据!")
                } else {
                    Utils.toastMessage(context, "同步失败！")
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }, Response.ErrorListener {
            // Network errors are only logged: no toast appears and the view is left as it was.
            LogUtils.d(TAG, "requestSuuntoToken--error:" + it)
        }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val map = Utils.getBaseParams()
                map["suuntoData"] = Gson().toJson(suuntoBindBean)
                return map
            }
        }
        SZXDApplication.requestQueue.add(saveSuuntoRequest)

    }

    /**
     * 手动同步
     * */
    private fun syncSuuntoDataOfUser() {
        // Calls the sync endpoint with only the base params, which relies on the server already
        // holding the bound account.
        var syncSuuntoDataOfUserRequest = object : UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userDevice/syncSunntoData", Response.Listener {
            LogUtils.d(TAG, "syncSuuntoDataOfUser--response:" + it)
            try {
                var jsonObject = JSONObject(it)
                // A failed reply also reaches refreshView(false), so the screen switches to
                // unbound and the sync card is hidden.
                refreshView(jsonObject.optBoolean("success"))

                if (jsonObject.optBoolean("success")) {
                    Utils.toastMessage(context, "提交同步成功，同步操作正在后台处理！")

                    tv_suunto_bind_upload.text = "同步中(预计延迟0-1分钟)"

                    // Nothing in this class makes the card clickable again, so later taps are
                    // ignored while this screen lives.
                    cv_suunto_bind_update.isClickable = false
                } else {
                    Utils.toastMessage(context, "同步失败，绑定过期请稍后重试!")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }, Response.ErrorListener {
            LogUtils.d(TAG, "syncSuuntoDataOfUser--error:" + it)
        }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val map = Utils.getBaseParams()
                LogUtils.d(TAG, "syncSuuntoDataOfUser--params:" + map)
                return map
            }
        }
        SZXDApplication.requestQueue.add(syncSuuntoDataOfUserRequest)
    }

    /**
     * 获取suunto绑定状态
     * */
    private fun getSuuntoDate() {
        // Only the reply's "success" flag is read. true means bound and anything else means
        // unbound, and no other field of the reply is used.
        var suuntoDateRequest = object : UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userDevice/getSunntoBindInfo", Response.Listener {
            LogUtils.d(TAG, "getSuuntoDate--response:" + it)
            try {
                var jsonObject = JSONObject(it)

                refreshView(jsonObject.optBoolean("success"))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }, Response.ErrorListener {
            LogUtils.d(TAG, "getSuuntoDate--error:" + it)
        }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val map = Utils.getBaseParams()
                LogUtils.d(TAG, "getSuuntoDate--params:" + map)
                return map
            }
        }
        SZXDApplication.requestQueue.add(suuntoDateRequest)
    }

    /*
    * 解绑颂拓
    * */

    private fun unBindSuunto() {
        // Unlike the other handlers, this one passes the inverted flag to refreshView. A success
        // of true shows the unbound state; false, or a missing flag, keeps the bound state.
        var syncSuuntoDataOfUserRequest = object : UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/userDevice/unbindSuunto", Response.Listener {
            LogUtils.d(TAG, "unBindSuunto--response:" + it)
            try {
                var jsonObject = JSONObject(it)

                refreshView(!jsonObject.optBoolean("success"))


                if (jsonObject.optBoolean("success")) {
                    Utils.toastMessage(context, "解绑成功!")
                } else {
                    Utils.toastMessage(context, "解绑失败，请稍后重试!")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }, Response.ErrorListener {
            LogUtils.d(TAG, "unBindSuunto--error:" + it)
        }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val map = Utils.getBaseParams()
                LogUtils.d(TAG, "unBindSuunto--params:" + map)
                return map
            }
        }
        SZXDApplication.requestQueue.add(syncSuuntoDataOfUserRequest)
    }

    /**
     * 存储suunto绑定信息
     * */
    private fun addSuuntoBindBean(suuntoBindBean: SuuntoBindBean) {
        // copyToRealmOrUpdate replaces any stored row with the same primary key, so binding again
        // overwrites the earlier record.
        var realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync(Realm.Transaction { realm ->
            realm.copyToRealmOrUpdate(suuntoBindBean)
        }, Realm.Transaction.OnSuccess {
            LogUtils.i("薯片", "addSuuntoBindBean--realm--onSuccess")

            Utils.toastMessage(context, "绑定成功！")

            // The instance is closed in both the success and the error callback, so it stays open
            // until the async transaction ends.
            realm?.close()
        }, Realm.Transaction.OnError {
            LogUtils.i("薯片", "addSuuntoBindBean--realm--onError: " + it.message)

            Utils.toastMessage(context, "绑定失败！")

            realm?.close()
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The code is used only when both the request code and the result code match. Any other
        // result, such as backing out, changes nothing.
        if (requestCode == 23456 && resultCode == 2333) {
            var code: String = data!!.getStringExtra("code")

            requestSuuntoToken(code)
        }
    }

    /**
     * 更新绑定信息
     * */
    fun refreshView(isBind: Boolean) {
        // The bind card stays visible in both states, and only the sync card toggles. INVISIBLE
        // keeps the card's layout space, so nearby views do not move when the state flips.
        if (isBind) {
            tv_suunto_bind_state.text = "已绑定"
            tv_suunto_bind_detail.text = "您当前已绑定Suunto-zh账号，你可以选择点击下方按钮手动同步运动记录到数字心动中！\n\n注意：仅可以同步2016年1月1日之后的运动数据"

            cv_suunto_bind_update.visibility = View.VISIBLE
            cv_suunto_bind.visibility = View.VISIBLE
            isBindSuunto = true
        } else {
            tv_suunto_bind_state.text = "未绑定"
            tv_suunto_bind_detail.text = "您当前尚未绑定颂拓手表，将你的数字心动账号与Suunto-Zh账号绑定，就可以同步你在颂拓中国账号上的运动记录了！\n\n注意：仅可以同步2016年1月1日之后的运动数据"

            cv_suunto_bind_update.visibility = View.INVISIBLE
            cv_suunto_bind.visibility = View.VISIBLE
            isBindSuunto = false
        }
    }
}
