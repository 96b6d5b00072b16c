/*
 * Persists the logged-in user as one JSON string in shared preferences and reads it back on each
 * query. Every getter and update calls loadLongMarchUser, which parses the stored JSON afresh, and
 * every update writes the whole bean back through saveUser. Logout clears the entry only after the
 * logout service succeeds, then routes to a login or account selection page.
 */
package com.synonor.common.utils

import android.content.Context
import androidx.core.os.bundleOf
import com.synonor.router.impl.ILogoutService
import com.synonor.router.model.login.ItemThirdInfoBean
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.router.navigator.Router
import app.init.AppConfig
import app.util.ActivityStack
import util.GsonUtils
import app.util.SharedPrefs

object LoginManager {
    /**
     * The preferences key for the stored JSON. It is a var, so changing it makes later reads and
     * writes use a different entry.
     */
    var loginInfoKey = "LoginInfo"

    /**
     * 保存用户信息
     */
    fun saveUser(beanX: LongMarchUserBean?) {
        when {
            // Storing an empty string for null makes loadLongMarchUser return a fresh
            // LongMarchUserBean afterwards.
            beanX == null -> SharedPrefs.putString(loginInfoKey, "")
            else -> SharedPrefs.putString(loginInfoKey, GsonUtils.toJson(beanX))
        }
    }

    /**
     * 更新用户的第三方信息
     */
    fun updateThirdInfo(thirdType: Int, state: Int, name: String?) {
        val loginUser = loadLongMarchUser()
        val thirdInfo = loginUser.accountInfo?.thirdInfo
        if (thirdInfo.isNullOrEmpty()) {
            //如果列表为空，直接添加
            val newThirdInfo = ItemThirdInfoBean(
                state = state,
                name = name,
                thirdType = thirdType
            )
            val newList = ArrayList<ItemThirdInfoBean>()
            newList.add(newThirdInfo)
            // If accountInfo is null this assignment is skipped, yet saveUser still runs, so no
            // third-party entry is kept.
            loginUser.accountInfo?.thirdInfo = newList
        } else {
            // Entries are matched by thirdType only. For example, with stored types 1 and 2, a
            // call with 2 updates that entry's state and name, and a call with 3 appends a new
            // entry.
            val existItem = thirdInfo.find { it.thirdType == thirdType }
            if (existItem == null) {
                //不存在就添加
                thirdInfo.add(
                    ItemThirdInfoBean(
                        state = state,
                        name = name,
                        thirdType = thirdType
                    )
                )
            } else {
                //存在就更新
                existItem.state = state
                existItem.name = name
            }
        }
        saveUser(loginUser)
    }

    /**
     * 根据key获取登录第三方信息
     */
    fun findThirdInfo(thirdType: Int): ItemThirdInfoBean? {
        return loadLongMarchUser().accountInfo?.thirdInfo?.find {
            it.thirdType == thirdType
        }
    }

    /**
     * 保存新的Token
     */
    fun saveToken(newToken: String) {
        val longMarchUserBean = loadLongMarchUser()
        longMarchUserBean.token = newToken
        saveUser(longMarchUserBean)
    }

    /**
     * 获取用户信息
     */
    fun loadLongMarchUser(): LongMarchUserBean {
        val userInfoJson = SharedPrefs.getString(loginInfoKey, "")
        return when {
            // When nothing is stored, a new bean is returned instead of null, so callers always
            // get an object to read.
            userInfoJson.isEmpty() -> LongMarchUserBean()
            else -> GsonUtils.fromJson<LongMarchUserBean>(userInfoJson, LongMarchUserBean::class.java)
        }
    }

    /**
     * 获取用户Token
     */
    fun getToken(): String? {
        return loadLongMarchUser().token
    }

    /**
     * 获取登录账号的用户ID
     */
    fun getAccountId(): String? {
        return loadLongMarchUser().accountInfo?.accountId
    }

    /**
     * 获取登录账号的手机号
     */
    fun getAccountPhone(): String? {
        return loadLongMarchUser().accountInfo?.accountPhone
    }

    /**
     * 登录账号是否是普通用户
     */
    fun isPersonalAccount(): Boolean {
        // A null accountInfo or accountType gives false.
        return loadLongMarchUser().accountInfo?.accountType == 0
    }

    /**
     * 是否已经登录
     */
    fun isLoggedIn(): Boolean {
        val userId = getAccountId()
        // Logged in means a non-null, non-empty account id; the token is not checked.
        return userId.isNullOrEmpty().not()
    }

    /**
     * 注销
     */
    fun logout(context: Context?, fromSources : Int? = null) {
        val logoutService =
            Router.navigateWithBundle("/logout/service") as? ILogoutService
        val logoutSuccess = logoutService?.logout(context)
        // Nothing is cleared or navigated unless the service is found and returns true.
        if (logoutSuccess == true) {
            //清除用户信息
            SharedPrefs.remove(loginInfoKey)
            if (AppConfig.osId != "1003") {
                //退出之前已经开启的页面
                ActivityStack.getInstance().finishAll()
                Router.startFromContext(context, "/account/LoginActivity", bundleOf("fromSources" to fromSources))
            }else {
                Router.navigateFromContext(context, "/account/SelectAccountActivity")
            }
        }
    }
}
