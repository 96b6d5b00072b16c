package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.util.SharedPrefs
import com.flyco.tablayout.CommonTabLayout
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.AimsActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.CustomAimsActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunningActivity
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.LongMarchUserBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import stubserver.StubServer
import testsupport.RouterContext
import util.GsonUtils
import java.time.Duration
import testsupport.Documents

/** Custom goals: the aim screen's 自定义 takes a typed distance or duration and starts the run or ride with it. */
@RunWith(RobolectricTestRunner::class)
class CustomAimsTest {
    private val documents = Documents()
    private lateinit var app: Application

    @Before
    fun setUp() {
        StubServer.start()
        documents.put("GET", "/changzheng-basic-center-api/api/app/configure", "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{}}")
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false)
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0}}", LongMarchUserBean::class.java))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, "android.permission.ACTIVITY_RECOGNITION")
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)
        ShadowSettings.setCanDrawOverlays(true)
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -60_000L)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun started(className: String): Intent? {
        for (i in 0 until 200) {
            idle(50)
            val next = shadowOf(app).nextStartedActivity
            if (next?.component?.className == className) return next
            if (next == null) Thread.sleep(10)
        }
        return null
    }

    private fun find(fm: FragmentManager, type: Class<out Fragment>): Fragment? {
        for (f in fm.fragments) {
            if (type.isInstance(f)) return f
            if (f.isAdded) find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    private fun clickText(root: View, text: String): Boolean {
        if (root is TextView && root.text.toString() == text) {
            var v: View = root
            while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
            return v.performClick()
        }
        if (root is ViewGroup) (0 until root.childCount).forEach { if (clickText(root.getChildAt(it), text)) return true }
        return false
    }

    /** The aim button of a Sport tab page, then 自定义 on the aim screen's page [tab] (0 distance, 1 time). */
    private fun customAims(page: Class<out Fragment>, tab: Int): CustomAimsActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTabIndex(1)
        idle(300)
        if (page == SportsBicycleFragment::class.java) {
            assertTrue("no 骑行 tab", clickText(main.window.decorView, "骑行"))
            idle(500)
        }
        find(main.supportFragmentManager, page)!!.requireView().findViewById<View>(R.id.iv_sports_aims).performClick()
        val aimsIntent = started(AimsActivity::class.java.name)
        assertNotNull("the aim button opened nothing", aimsIntent)
        val aims = Robolectric.buildActivity(AimsActivity::class.java, aimsIntent).setup().get()
        idle(300)
        if (tab != 0) {
            (aims.findViewById<CommonTabLayout>(R.id.tab_aims).getChildAt(0) as ViewGroup).getChildAt(tab).performClick()
            idle(300)
        }
        val goal = aims.supportFragmentManager.fragments.filterIsInstance<DistanceTimeAimsFragment>()
            .first { it.isResumed && it.arguments?.getInt("ARG_PARAM_TYPE") == tab }
        goal.requireView().findViewById<View>(R.id.tv_aims_custom).performClick()
        val customIntent = started(CustomAimsActivity::class.java.name)
        assertNotNull("自定义 opened nothing", customIntent)
        val custom = Robolectric.buildActivity(CustomAimsActivity::class.java, customIntent).setup().get()
        idle(300)
        return custom
    }

    @Test
    fun customDistanceOnTheRideTabStartsARideWithThatGoal() {
        val custom = customAims(SportsBicycleFragment::class.java, 0)
        assertEquals("开始骑行", custom.findViewById<TextView>(R.id.tv_start_run).text.toString())
        custom.findViewById<EditText>(R.id.et_aims_value).setText("12.5")
        custom.findViewById<View>(R.id.tv_start_run).performClick()

        val ride = started(RunningActivity::class.java.name)
        assertNotNull("starting the goal opened nothing", ride)
        assertEquals(3, ride!!.getIntExtra("sportType", 0))
        assertEquals("12.5公里", ride.getStringExtra("run_name"))
        assertTrue(ride.getStringExtra("task"), ride.getStringExtra("task")!!.contains("12500"))
    }

    @Test
    fun minutesPast59RollIntoTheHourOfACustomDuration() {
        val custom = customAims(SportsCompetitionFragment::class.java, 1)
        custom.findViewById<EditText>(R.id.et_aims_value).setText("175")
        assertEquals("01", custom.findViewById<TextView>(R.id.tv_aims_time_hour_value).text.toString())
        assertEquals("75", custom.findViewById<TextView>(R.id.tv_aims_time_minute_value).text.toString())
        custom.findViewById<View>(R.id.tv_start_run).performClick()

        // 1 h 75 min is 2 h 15 min
        assertEquals("02", custom.findViewById<TextView>(R.id.tv_aims_time_hour_value).text.toString())
        assertEquals("15", custom.findViewById<TextView>(R.id.tv_aims_time_minute_value).text.toString())
        val run = started(RunningActivity::class.java.name)
        assertNotNull("starting the goal opened nothing", run)
        assertEquals("135分钟", run!!.getStringExtra("run_name"))
        assertTrue(run.getStringExtra("task"), run.getStringExtra("task")!!.contains("8100"))
    }
}
