/*
 * Robolectric test that hosts ExerciseAssistantFragment in a bare BaseActivity and follows the
 * activities its three image buttons start. setUp initialises AppContext, the ratio bitmaps and
 * networking, then saves a user whose token tk-1 the diet page's URL must carry as evidence. open
 * adds the fragment synchronously and drains the main looper, so the buttons exist and are wired
 * before they are clicked.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.app.Application
import android.os.Bundle
import app.util.AppContext
import base.BaseActivity
import base.BaseFragment
import com.google.gson.Gson
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.video.FullVideoActivity
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.webview.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.AppStart

/**
 * Sport assistant tab: warm-up and stretching open their videos, diet advice opens its page with the login token.
 */
@RunWith(RobolectricTestRunner::class)
class ExerciseAssistantFragmentTest {

    /**
     * Host has no layout of its own; the fragment is placed in android.R.id.content. The theme is
     * set before super.onCreate so that it is in place when the base class sets up the window.
     */
    class Host : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        RatioBitmapGenerator.instance.generateAll(app, R.drawable.icon_default_bg, 900)
        AppStart.network(app)
        LoginManager.saveUser(Gson().fromJson("{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\"}}",
            LongMarchUserBean::class.java))
    }

    private fun open(): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its view exists by the time the looper is
        // drained.
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BaseFragment.newInstance(ExerciseAssistantFragment::class.java, null))
            .commitNow()
        ShadowLooper.idleMainLooper()
        return host
    }

    @Test
    fun warmUpStretchAndDietOpenTheirContent() {
        val host = open()

        host.findViewById<android.view.View>(R.id.iv_warm_up_before_running).performClick()
        // A started intent is recorded on the application or on the host, depending on which
        // context started it, so both are read. Each read takes the entry off its queue, which
        // keeps the next click's check from seeing this one.
        val warmUp = shadowOf(app).nextStartedActivity ?: shadowOf(host).nextStartedActivity
        assertEquals(FullVideoActivity::class.java.name, warmUp.component!!.className)
        assertEquals("https://video.race-platform.example/p/bms/warmup_before_running.mp4", warmUp.getStringExtra("EXTRA_VIDEO_URL"))
        // The default of false makes a missing EXTRA_IS_SPORT fail the test.
        assertTrue(warmUp.getBooleanExtra("EXTRA_IS_SPORT", false))

        host.findViewById<android.view.View>(R.id.iv_stretch_after_running).performClick()
        val stretch = shadowOf(app).nextStartedActivity ?: shadowOf(host).nextStartedActivity
        assertEquals("https://video.race-platform.example/p/bms/stretch_after_running.mp4", stretch.getStringExtra("EXTRA_VIDEO_URL"))

        host.findViewById<android.view.View>(R.id.iv_dietary_advice).performClick()
        // Here the host is read first and the application second, the reverse of the video checks.
        val diet = shadowOf(host).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, diet.component!!.className)
        val url = diet.getStringExtra("url")!!
        // Only the scheme and the tail are fixed; the host and path before # are not asserted. The
        // query must carry the saved token tk-1 and terminalType=1.
        assertTrue(url, url.startsWith("https://") && url.endsWith("#/dietaryAdvice?evidence=tk-1&terminalType=1"))
    }
}
