/*
 * Shows whether the user's external account is linked and lets them link or unlink it.
 * getGramingBindStatus fetches the status with a POST at start-up and stores it in isBind, and
 * refreshBindView sets the button text from that flag. When the account is not linked, a tap opens
 * NewsActivity with the key "GarminBinding" for a result, and on return the status is fetched
 * again. When it is linked, a tap sends the unbind request and updates isBind from the reply.
 */
package com.lanvonor.szxd.aboveMine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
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
import org.json.JSONObject

class GarminBindActivity : BaseTitleActivity() {

    private lateinit var context: Context
    private val TAG = javaClass.name
    /**
     * False until the first status reply arrives, so a tap before then starts the binding flow.
     */
    private var isBind = false
    override fun setContView(): View {
        return View.inflate(this, R.layout.activity_garming_bind, null)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        context = this
        isShowBack(true)
        setTitle("绑定Garmin")
        // Fetched each time the screen is created; the button text stays as laid out until the
        // reply comes.
        getGramingBindStatus()
    }

    override fun initData() {

    }

    override fun initListener() {
        setOnClick(findViewById<CardView>(R.id.cv_garming_bind_update))
    }

    override fun processClick(v: View?) {
        when (v?.id) {
            R.id.cv_garming_bind_update -> {
                if (isBind) {
                    unBindGarming()
                } else {
                    var intent = Intent(this, NewsActivity::class.java)
                    intent.putExtra(AppConfig.ACTION_KEY, "GarminBinding")
                    // 10078 matches the check in onActivityResult, which reloads the status after
                    // this screen returns.
                    startActivityForResult(intent, 10078)
                }
            }
        }
    }

    fun getGramingBindStatus() {
        var loadStatusChallenge = object : UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/garmin/getBindInfo", Response.Listener<String> { response ->
            val resObj = JSONObject(response)
            // The reply's success flag is taken as the bind state, so a reply without that flag
            // reads as not linked.
            isBind = resObj.optBoolean("success")
            refreshBindView()
        }, Response.ErrorListener { error ->
            Utils.toastMessage(context, "当前网络不佳，请稍后重试！")
        }) {
            // Only the shared base parameters are sent in the body of this request.
            override fun getParams(): Map<String, String> {
                val parmap = Utils.getBaseParams()
                return parmap
            }
        }
        SZXDApplication.requestQueue!!.add(loadStatusChallenge)
    }

    fun unBindGarming() {
        var loadStatusChallenge = object : UTF8StringRequest(Request.Method.POST, ServerUrl.BASE_URL + "/garmin/unbind", Response.Listener<String> { response ->
            LogUtils.d(TAG, "unBindGarming--response:" + response)
            val resObj = JSONObject(response)
            // A successful unbind clears isBind; a reply whose success is not true leaves it true.
            isBind = !resObj.optBoolean("success")
            Utils.toastMessage(context, "解绑成功")
            refreshBindView()
        }, Response.ErrorListener { error ->
            Utils.toastMessage(context, "当前网络不佳，请稍后重试！")
        }) {
            override fun getParams(): Map<String, String> {
                val parmap = Utils.getBaseParams()
                return parmap
            }
        }
        SZXDApplication.requestQueue!!.add(loadStatusChallenge)
    }

    /**
     * Both branches write the same TextView. Volley delivers responses on the main thread, so
     * calling this from the listeners updates the view directly.
     */
    fun refreshBindView() {
        if (isBind) {
            findViewById<TextView>(R.id.tv_garming_bind_upload).text = "解绑佳明账号"
        } else {
            findViewById<TextView>(R.id.tv_garming_bind_upload).text = "绑定佳明账号"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so the status is reloaded whenever the binding screen closes,
        // even if it was cancelled.
        if (requestCode == 10078) {
            getGramingBindStatus()
        }

    }
}
