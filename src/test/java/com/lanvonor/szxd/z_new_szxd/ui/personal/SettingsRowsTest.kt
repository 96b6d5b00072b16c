package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import com.lanvonor.szxd.R
import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.router.navigator.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.AppStart
import testsupport.Documents
import testsupport.RouterContext
import testsupport.Throttle
import util.GsonUtils
import java.time.Duration

/**
 * The settings' rows that open other screens: personal information, run settings, app permissions, rating.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        Throttle.reset()
        documents.put("GET", "/changzheng-user-center-api/api/account/accountAuthDetail",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"realNameState\":false}}")
        AppStart.signIn()
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun openSettings(): SettingActivity {
        Router.startFromContext(app, "/szxd/setting")
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("the route started nothing", intent)
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
    }

    private fun tap(settings: SettingActivity, id: Int): Intent {
        settings.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val intent = shadowOf(settings).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertNotNull("the row opened nothing", intent)
        return intent
    }

    @Test
    fun rowsOpenPersonalInformationRunSettingsPermissionsAndTheStore() {
        val settings = openSettings()
        assertEquals(PersonalInformationActivity::class.java.name, tap(settings, R.id.tvPersonalInformation).component!!.className)
        assertEquals("com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunSettingActivity",
            tap(settings, R.id.tvRunSettings).component!!.className)
        val permissions = tap(settings, R.id.tvApplicationPermission)
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", permissions.action)
        assertEquals("package:" + app.packageName, permissions.dataString)
        val store = tap(settings, R.id.tvPraise)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + app.packageName, store.dataString)
    }

    @Test
    fun personalInformationAsksASignedOutUserToSignIn() {
        val settings = openSettings()
        LoginManager.saveUser(GsonUtils.fromJson("{\"token\":\"\"}", LongMarchUserBean::class.java))
        assertEquals("com.synonor.account.activity.LoginActivity",
            tap(settings, R.id.tvPersonalInformation).component!!.className)
    }
}
