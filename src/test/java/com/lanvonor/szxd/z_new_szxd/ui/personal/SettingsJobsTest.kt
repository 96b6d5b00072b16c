/*
 * Exercises the settings screen and the account settings screen it opens. setUp stores a signed-in
 * account with a nickname and a phone. It also empties both the local run records in Realm and the
 * image cache directory, since both feed the cache size shown. Screens are opened by route or from
 * a row, then checked by their labels, toasts, dialogs and the activities they start. signIn can
 * be called again with third-party entries to change what the account settings show.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import app.entity.RunDataEntity
import app.util.ImageCompressUtils
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SportLocalDataActivity
import com.synonor.common.utils.LoginManager
import com.synonor.utils.AppVersionUtils
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import testsupport.Account
import testsupport.Documents
import testsupport.MainScreen.idle
import testsupport.Opened
import testsupport.Served.ok
import testsupport.Waits
import testsupport.Views.clickText
import testsupport.Views.texts

/**
 * App settings (/szxd/setting) and the account settings they lead to.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val authDetailPath = "/changzheng-user-center-api/api/account/accountAuthDetail"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        app = Account.prepare("")
        signIn("")
        // All run records are deleted so that rows from earlier tests do not add to the cache
        // size.
        Realm.getDefaultInstance().executeTransaction { it.delete(RunDataEntity::class.java) }
        ImageCompressUtils.getCacheDir(app).listFiles()?.forEach { it.delete() }
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun signIn(thirdInfo: String) {
        Account.signIn(",\"accountNick\":\"跑者小林\",\"accountPhone\":\"13812345678\",\"thirdInfo\":[$thirdInfo]")
    }

    /** Opens the settings by their route, as the app's push prompt does. */
    private fun openSettings() = Opened.route(app, "/szxd/setting", null, SettingActivity::class.java)

    @Test
    fun settingsShowVersionRealNameStateAndCacheSize() {
        documents.put("GET", authDetailPath, ok("{\"realNameState\":true}"))
        // 1536 bytes shows as 1.50KB, that is 1536 / 1024 with two decimals.
        File(ImageCompressUtils.getCacheDir(app), "a.jpg").writeBytes(ByteArray(1536))
        val settings = openSettings()
        val status = settings.findViewById<TextView>(R.id.tv_real_name_certification_status)
        // The status changes only after the auth detail request returns, so it is polled.
        Waits.ticking({ status.text.toString() == "已认证" }, 10_000, 20)
        assertEquals("版本号" + AppVersionUtils.getVersionName(),
            settings.findViewById<TextView>(R.id.tvVersionCode).text.toString())
        assertEquals("1.50KB", settings.findViewById<TextView>(R.id.tvCacheCount).text.toString())
    }

    @Test
    fun clearingTheCacheAsksFirstThenShowsItEmpty() {
        // 2048 bytes shows as 2.00KB before clearing and as 0B after.
        File(ImageCompressUtils.getCacheDir(app), "a.jpg").writeBytes(ByteArray(2048))
        val settings = openSettings()
        val count = settings.findViewById<TextView>(R.id.tvCacheCount)
        assertEquals("2.00KB", count.text.toString())
        settings.findViewById<View>(R.id.tvClearCache).performClick()
        idle()
        val dialog = Opened.dialog(settings)
        assertTrue(texts(dialog.requireView()).contains("保留缓存可以让浏览顺畅，确定要清除吗？"))
        clickText(dialog.requireView(), "清除")
        Waits.ticking({ count.text.toString() == "0B" }, 10_000, 20)
    }

    @Test
    fun localRunsAreCountedInTheCacheAndClearingOpensThemInstead() {
        Realm.getDefaultInstance().executeTransaction {
            // Only the signed-in account's record counts: its 3072 bytes show as 3.00KB, and the
            // other user's record is left out of the size.
            it.insertOrUpdate(RunDataEntity().apply { userId = "acc-7"; cacheLength = 3072 })
            it.insertOrUpdate(RunDataEntity().apply { userId = "someone-else"; cacheLength = 100000 })
        }
        val settings = openSettings()
        assertEquals("3.00KB", settings.findViewById<TextView>(R.id.tvCacheCount).text.toString())
        settings.findViewById<View>(R.id.tvClearCache).performClick()
        idle()
        // With local runs present, the clear row opens the local run list instead of the confirm
        // dialog.
        assertEquals(SportLocalDataActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun realNameUnderReviewShowsAsSuchAndSaysSoWhenTapped() {
        documents.put("GET", authDetailPath, ok("{\"realNameState\":false,\"realNameAuthentication\":{\"auditStatus\":2}}"))
        val settings = openSettings()
        val status = settings.findViewById<TextView>(R.id.tv_real_name_certification_status)
        Waits.ticking({ status.text.toString() == "审核中" }, 10_000, 20)
        // While the review is pending, tapping the certification row only shows a toast.
        settings.findViewById<View>(R.id.tv_real_name_certification).performClick()
        Waits.ticking({ ShadowToast.getTextOfLatestToast() == "审核中，请稍后再试" }, 10_000, 20)
    }

    @Test
    fun notificationSwitchOnlyHintsWhenNotificationsAreOff() {
        // With notifications turned off, tapping the switch only shows a toast pointing to the
        // system settings.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val settings = openSettings()
        settings.findViewById<View>(R.id.ivNoticeSwitch).performClick()
        assertEquals("请手动去设置页修改通知状态！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun accountSettingsShowTheMaskedPhoneAndUnboundWeChat() {
        val account = openAccount()
        // The stored phone is masked, keeping its first three and last four digits.
        assertEquals("已绑定 138****5678", account.findViewById<TextView>(R.id.tvPhoneBinding).text.toString())
        assertEquals("未绑定", account.findViewById<TextView>(R.id.tvWxBindingDes).text.toString())
        val wx = account.findViewById<TextView>(R.id.tvWxBindingState)
        assertEquals("绑定", wx.text.toString())
        // binding needs the WeChat app, which this device lacks
        wx.performClick()
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun boundWeChatShowsItsNameAndOffersToUnbind() {
        // A thirdInfo entry with thirdType 1 and state 1 counts as a bound WeChat account, and its
        // name is shown.
        signIn("{\"thirdType\":1,\"state\":1,\"name\":\"小林的微信\"}")
        val account = openAccount()
        assertEquals("已绑定 小林的微信", account.findViewById<TextView>(R.id.tvWxBindingDes).text.toString())
        assertEquals("解绑", account.findViewById<TextView>(R.id.tvWxBindingState).text.toString())
    }

    @Test
    fun loggingOutFromAccountSettingsAsksThenSignsOut() {
        val account = openAccount()
        account.findViewById<View>(R.id.tvLoginOut).performClick()
        idle()
        val dialog = Opened.dialog(account)
        // cancelling keeps the account
        clickText(dialog.requireView(), "取消")
        idle()
        assertTrue(LoginManager.isLoggedIn())

        account.findViewById<View>(R.id.tvLoginOut).performClick()
        idle()
        // Confirming signs out and closes the account settings screen.
        clickText(Opened.dialog(account).requireView(), "退出")
        idle()
        assertFalse(LoginManager.isLoggedIn())
        assertTrue(account.isFinishing)
    }

    /** Opens the account settings from the settings' row. */
    @Test
    fun accountWithoutAPhoneShowsNoNumber() {
        Account.signIn(",\"accountNick\":\"跑者小林\"")
        val account = openAccount()
        // With no phone stored, the label keeps its prefix with nothing after it.
        assertEquals("已绑定 ", account.findViewById<TextView>(R.id.tvPhoneBinding).text.toString())
    }

    private fun openAccount(): AccountSettingsActivity {
        val settings = openSettings()
        settings.findViewById<View>(R.id.tvAccountSettings).performClick()
        return Opened.next(app, settings, AccountSettingsActivity::class.java)
    }
}
