/*
 * Links a Shensi AI account, identified by the userId and code passed in the launching intent, to
 * the app's own account. initView reads the global login state in AppConfig and sets three flags
 * that pick what the screen shows, and processClick later reads the same flags to pick an action.
 * A logged-in user can bind, or unbind and then rebind. A logged-out user can log in straight from
 * the Shensi id or open LoginActivity. A direct login goes through saveUserInfo, which stores the
 * returned profile and token in Realm, SharedPreferences and AppConfig, starts the chat login and
 * opens the main screen.
 */
package com.lanvonor.szxd.aboveMine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.android.volley.Request
import com.android.volley.Response
import com.bumptech.glide.Glide
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity as HomeActivityCopy
import com.synonor.account.activity.LoginActivity
import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity
import com.lanvonor.szxd.app.AppConfig
import com.lanvonor.szxd.app.SApplication as SZXDApplication
import com.lanvonor.szxd.app.ServerUrl
import com.lanvonor.szxd.framework.BaseTitleActivity
import com.lanvonor.szxd.runModel.userModels.SelfInfo
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo
import com.lanvonor.szxd.utils.LoadingDialogUtils
import com.lanvonor.szxd.utils.LogUtils
import com.lanvonor.szxd.utils.NullableJSONObjectUtils
import com.lanvonor.szxd.utils.RealmUtils
import com.lanvonor.szxd.utils.SPUtils
import com.lanvonor.szxd.utils.UTF8StringRequest
import com.lanvonor.szxd.utils.Utils
import com.lanvonor.szxd.view.CircleNetworkImageView
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient

import org.json.JSONObject

class ShenSiBindActivity : BaseTitleActivity() {

    val TAG = javaClass.name
    private lateinit var context: Context
    private lateinit var ssUserId:String//神思账号id
    private lateinit var ssCode:String//神思账号授权code
    /**
     * The three flags start false in init and are set once in initView. processClick depends on
     * initView having run first, since it branches on these values.
     */
    private var isHpLogin:Boolean//当前数字心动是否登录
    private var isHpBind:Boolean //当前数字心动账号是否绑定神思账号
    private var isHpBindRepeat:Boolean//当前登录的数字心动绑定了其他神思id

    init {
        isHpLogin = false
        isHpBind = false
        isHpBindRepeat = false
    }

    override fun setContView(): View = View.inflate(this, R.layout.activity_shensi_bind, null)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        context=this
        isShowBack(true)
        setTitle("神思Ai授权")

        //获取神思账户和授权码
        if (intent.getStringExtra("userId")!=null&&intent.getStringExtra("code")!=null){
            ssUserId=intent.getStringExtra("userId")!!
            ssCode=intent.getStringExtra("code")!!
        }else{
            Utils.toastMessage(context,"授权信息读取异常，请稍后重试:)")
            finish()
            return
        }

        //判断是否已经登录过了
        isHpLogin=AppConfig.IS_LOGIN
        // Any non-empty Shensi id stored on the current profile counts as already bound.
        isHpBind=AppConfig.SELFINFO.ssUserId!=""
        // This is true whenever the stored id differs from the incoming one, including when
        // nothing is bound. It is only consulted after isHpBind is true.
        isHpBindRepeat=AppConfig.SELFINFO.ssUserId!=ssUserId
        if (isHpLogin){
            //头像
            Glide.with(this).load(ServerUrl.BASE_URL+AppConfig.SELFINFO.portraitSmall)
                .into(findViewById<CircleNetworkImageView>(R.id.cniv_ssbind_header))
            //昵称
            findViewById<TextView>(R.id.tv_ssbind_username).text=AppConfig.SELFINFO.nickName
            if (isHpBind){
                // The same Shensi id is already bound, so nothing needs confirming: the screen
                // greets the user and hands over to SplashActivity at once.
                if (!isHpBindRepeat){
                    //若已经登陆且未绑定其他神思，显示欢迎并跳到启动页
                    findViewById<TextView>(R.id.tv_ssbind_detail).text="欢迎您，${AppConfig.SELFINFO.nickName}！"
                    //跳入启动页
                    startActivity(Intent(context,SplashActivity::class.java))
                    finish()
                }else{
                    //若是绑定过其他神思账号，显示换绑
                    //描述:
                    findViewById<TextView>(R.id.tv_ssbind_detail).text="当前登录的数字心动账户已绑定其他神思账户，是否进行换绑？"
                    //按钮：一键换绑
                    findViewById<TextView>(R.id.tv_ssbind_bind).text="一键换绑"
                }
            }else{//当前登录的账号未绑定神思账户，直接绑定即可
                findViewById<TextView>(R.id.tv_ssbind_detail).text="您是否允许数字心动使用您神思AI账户:$ssUserId"+
                        "的用户信息进行数字心动账户的绑定/注册？"
            }
        }else{
            findViewById<TextView>(R.id.tv_ssbind_detail).text="您是否允许数字心动使用您神思AI账户:$ssUserId"+
                    "的用户信息进行数字心动账户的绑定/注册？"
            // The id is masked by keeping only its second half. For example, "12345678" has length
            // 8, substring(4) gives "5678", and the label shows "5678*****".
            findViewById<TextView>(R.id.tv_ssbind_username).text="神思AI "+(ssUserId.substring(ssUserId.length/2)+"*****")
            // The option to log in with an existing app account only appears when nobody is logged
            // in.
            findViewById<TextView>(R.id.tv_ssbind_tohplogin).visibility=View.VISIBLE
        }
    }

    override fun initData() {
    }

    override fun processClick(v: View?) {
        when(v?.id){
            R.id.tv_ssbind_cancel->{//取消操作，退出页面
                finish()
            }
            R.id.cv_ssbind_bind->{
                if (isHpLogin){
                    // If the account is bound to this same Shensi id, nothing happens here,
                    // because initView has already finished the activity in that case.
                    if (isHpBind){//登录状态下的换绑
                        if (isHpBindRepeat){//是否绑定其他账号,已经绑定了其他账户
                            reBindSsUser()
                        }
                    }else{//登录状态下的数字心动绑定
                        //数字心动账户绑定
                        bindSsUser()
                    }
                }else{//直接使用神思账户登录注册
                    //数字心动登录
                    ssUserDirectLogin()
                }
            }
            R.id.tv_ssbind_tohplogin->{
                // The Shensi id travels with the intent so LoginActivity can use it. This screen
                // stays open underneath.
                with(Intent(this,LoginActivity::class.java)){
                    putExtra("ssUserId",ssUserId)
                    startActivity(this)
                }
            }
        }
    }

    override fun initListener() {
        setOnClick(findViewById(R.id.tv_ssbind_cancel))
        setOnClick(findViewById(R.id.cv_ssbind_bind))
        setOnClick(findViewById(R.id.tv_ssbind_tohplogin))
    }

    /**
     * 神思账号换绑：先解绑，成功后再绑定
     */
    fun reBindSsUser(){
        // Unbinding must succeed before binding runs, so bindSsUser is only called from this
        // success callback. A failed unbind leaves the old binding in place and the screen open.
        val request = object : UTF8StringRequest(Request.Method.POST,
            ServerUrl.BASE_URL+"/sslogin/unbindSsWithHp", Response.Listener { response ->
                LogUtils.d(TAG, "UnBindSsUser--response:$response")
                val responseJsonObj = JSONObject(response)
                if (responseJsonObj.optBoolean("success")){
                    bindSsUser()
                }else{
                    Utils.toastMessage(context, "解绑步骤失败，请稍后重试！")
                }
            }, Response.ErrorListener { error ->
                Utils.toastMessage(context, "解绑异常，请稍后重试！")
                LogUtils.e(TAG, "UnBindSsUser--error:$error")
            }) {
            // Only the base parameters are sent here, with no Shensi id, so the server is expected
            // to unbind whatever is tied to the current session.
            override fun getParams(): MutableMap<String, String> {
                val paramsWithToken = Utils.getBaseParams()
                LogUtils.d(TAG, "UnBindSsUser-params:$paramsWithToken")
                return paramsWithToken
            }
        }
        SZXDApplication.requestQueue.add(request)
    }

    /**
     * 数字心动当前账号绑定神思账号，成功后进入主页
     */
    private fun bindSsUser(){
        // Success opens the main screen and failure closes this screen. A network error is only
        // logged and leaves the screen open with no message.
        val request = object : UTF8StringRequest(Request.Method.POST,
            ServerUrl.BASE_URL+"/sslogin/bindSsWithHp", Response.Listener { response ->
                LogUtils.d(TAG, "bindSsUser:$response")
                val responseJsonObj = JSONObject(response)
                if (responseJsonObj.optBoolean("success")){
                    //数字心动账户绑定成功
                    Utils.toastMessage(context, "绑定神思账户成功！")
                    //进入主页
                    val toStartIntent=Intent(this@ShenSiBindActivity,HomeActivityCopy::class.java)
                    // The class name is passed as the origin marker here, while the direct-login
                    // path passes "LoginOrRegister".
                    toStartIntent.putExtra("StartActivity_From",TAG)
                    startActivity(toStartIntent)
                    finish()
                }else{
                    Utils.toastMessage(context, "绑定失败，请稍后重试！")
                    finish()
                }
            }, Response.ErrorListener { error ->
                LogUtils.e(TAG, "bindSsUser--error:$error")
            }) {
            override fun getParams(): MutableMap<String, String> {
                val paramsWithToken = Utils.getBaseParams()
                // Base parameters plus the Shensi id are sent, so the server binds that id to the
                // account identified by the base parameters.
                paramsWithToken["ssUserId"] = ssUserId
                return paramsWithToken
            }
        }
        SZXDApplication.requestQueue.add(request)
    }

    /**
     * 点击使用神思账户登录，通过神思用户id直接调用登录接口进行登录
     */
    fun ssUserDirectLogin(){
        val request = object : UTF8StringRequest(Request.Method.POST,
            ServerUrl.BASE_URL+"/sslogin/login", Response.Listener { response ->
                LogUtils.d(TAG, "ssUserDirectLogin:$response")
                val responseJsonObj = JSONObject(response)
                if (responseJsonObj.optBoolean("success")){
                    Utils.toastMessage(context, "登录成功！")
                    // The loading dialog opened here stays up until saveUserInfo has stored
                    // everything and started the main screen.
                    LoadingDialogUtils.showLoadingDialog(context)
                    saveUserInfo(responseJsonObj.optJSONObject("value"))
                }else{
                    Utils.toastMessage(context, "登录失败，请稍后重试！")
                }
            }, Response.ErrorListener { error ->
                Utils.toastMessage(context, "网络异常，请稍后重试！")
                LogUtils.e(TAG, "ssUserDirectLogin--error:$error")
            }) {
            override fun getParams(): MutableMap<String, String> {
                // Direct login sends both the Shensi id and its authorisation code, unlike
                // binding, which sends only the id.
                val paramsWithToken = Utils.getBaseParams()
                paramsWithToken["ssUserId"] = ssUserId
                paramsWithToken["code"]=ssCode
                return paramsWithToken
            }
        }
        SZXDApplication.requestQueue.add(request)
    }

    /**
     * 解析正常返回的data参数并存储SP，进入主页
     * @param valueJsonObj
     */
    private fun saveUserInfo(valueJsonObj: JSONObject) {
        // The same userModel JSON is parsed twice with Gson, once into SelfInfo and once into
        // UserBasicInfo, and each is written to Realm as an insert-or-update.
        val userModel: JSONObject = NullableJSONObjectUtils.getJSONObject(valueJsonObj, "userModel")
        val myToken: String? = NullableJSONObjectUtils.getString(valueJsonObj, "token")

        //存储用户基础信息数据
        val gson = Gson()
        val selfInfo = gson.fromJson(userModel.toString(), SelfInfo::class.java)
        RealmUtils.copyOrUpdateSelfInfo(selfInfo)
        val userBasicInfo = gson.fromJson(userModel.toString(), UserBasicInfo::class.java)
        RealmUtils.copyOrUpdateUserBasicInfo(userBasicInfo)

        //存储令牌
        val lastUpdateTime: Long = selfInfo.lastUpdateTime
        val userId = selfInfo.userId
        // The persisted token is not the raw server token but an MD5 digest of the token, a fixed
        // literal and the userId joined together.
        val key = Utils.stringToMD5("${myToken}" + "huIpao" + userId)
        //sp存储登录状态、userId、用户token、上次更新本地数据库数据时间
        SPUtils.put(context, "sp_isLogin", true)
        SPUtils.put(context, "sp_userId", userId)
        SPUtils.put(context, "sp_user_token", key)
        SPUtils.put(context, "sp_user_lastUpdateTime", lastUpdateTime)
        //统一存入内存中
        AppConfig.IS_LOGIN = true
        AppConfig.USER_ID = userId
        AppConfig.USER_TOKEN = key
        AppConfig.USER_LASTUPDATETIME = lastUpdateTime

        //登录环信
        EMLogin(userId)
        Utils.toastMessage(context, "登录成功")
        val intent = Intent(context, HomeActivityCopy::class.java)
        intent.putExtra("StartActivity_From", "LoginOrRegister")
        startActivity(intent)
        //关闭加载框
        LoadingDialogUtils.closeLoadingDialog()
        // The dialog is closed and the activity finished only after the main screen has been
        // started.
        finish()
    }

    /**
     * 环信登录
     */
    private fun EMLogin(id:String) {
        //登录环信
        LogUtils.d(TAG, "EMLogin-id: $id")
        // The chat account uses the app userId as its username.
        EMClient.getInstance().login(id, "123456", object : EMCallBack {
            override fun onSuccess() {
                LogUtils.d(TAG, "EMLogin-login: onSuccess")
                // Groups and conversations are loaded into memory only after a successful chat
                // login.
                EMClient.getInstance().groupManager().loadAllGroups()
                EMClient.getInstance().chatManager().loadAllConversations()
            }

            override fun onProgress(progress: Int, status: String) {
                LogUtils.d(TAG, "EMLogin-login: onProgress")
            }

            override fun onError(code: Int, message: String) {
                // Errors are only logged, posted to the UI thread, and the user is not told.
                runOnUiThread {
                    LogUtils.d(TAG, "login: onError: $code")
                    LogUtils.d(TAG, "EMLogin-登录失败：$message")
                }
            }
        })
    }

}
