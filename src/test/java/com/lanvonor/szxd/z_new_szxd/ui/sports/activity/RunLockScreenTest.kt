package com.lanvonor.szxd.z_new_szxd.ui.sports.activity

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.entity.RunDataEntity
import app.sync.RealmStore
import app.util.SharedPrefs
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.fragment.SportsCompetitionFragment
import com.synonor.common.utils.LoginManager
import com.synonor.keeprunningsdk.core.process.SportCoreService
import com.synonor.router.model.login.LongMarchUserBean
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import stubserver.StubServer
import testsupport.RouterContext
import testsupport.Waits
import util.GsonUtils
import java.time.Duration

/**
 * The screen going dark during a run started from the Sport tab brings up the run's lock screen, which shows
 * the distance and time the running screen publishes.
 */
@RunWith(RobolectricTestRunner::class)
class RunLockScreenTest {
    private lateinit var app: Application
    private var run: ActivityController<RunningActivity>? = null
    private var lock: ActivityController<SportLockActivity>? = null

    @Before
    fun setUp() {
        StubServer.start()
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
        Realm.init(app)
        Realm.getDefaultInstance().executeTransaction { it.delete(RunDataEntity::class.java) }
        RealmStore.clearStored()
        AMapLocationClient.clearPlay()
    }

    @After
    fun tearDown() {
        lock?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        run?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        RealmStore.clearStored()
        AMapLocationClient.clearPlay()
    }

    private fun track(count: Int, stepMeters: Double): Array<AMapLocation> = Array(count) { i ->
        AMapLocation("gps").apply {
            latitude = 30.0 + i * stepMeters / 111195.0
            longitude = 120.0
            accuracy = 5f
            time = System.currentTimeMillis() + i * 4000L
            locationType = 1
            errorCode = 0
            city = "杭州市"
            cityCode = "0571"
        }
    }

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun runFor(seconds: Int) = repeat(seconds) {
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun started(): Intent? {
        for (i in 0 until 100) {
            idle(50)
            val next = shadowOf(app).nextStartedActivity
            if (next?.component != null) return next
            Thread.sleep(10)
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

    /** GO on the Sport tab's run page, the countdown skipped and the run engine started. */
    private fun startRun(): RunningActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTabIndex(1)
        idle(300)
        find(main.supportFragmentManager, SportsCompetitionFragment::class.java)!!
            .requireView().findViewById<View>(R.id.ivSportsGo).performClick()
        val runIntent = started()
        assertNotNull("GO started nothing", runIntent)
        assertEquals(RunningActivity::class.java.name, runIntent!!.component!!.className)
        run = Robolectric.buildActivity(RunningActivity::class.java, runIntent).setup()
        val running = run!!.get()
        running.findViewById<View>(R.id.bt_skip).performClick()
        val service = shadowOf(app).nextStartedService
        Robolectric.buildService(SportCoreService::class.java, service).create().startCommand(0, 1)
        return running
    }

    @Test
    fun screenOffDuringARunShowsTheLockScreenWithTheRunsFigures() {
        AMapLocationClient.play(*track(4, 15.0))
        startRun()
        runFor(8)
        assertNull("the lock screen opened before the screen went off", started())

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        val lockIntent = started()
        assertNotNull("the screen going off opened nothing", lockIntent)
        assertEquals(SportLockActivity::class.java.name, lockIntent!!.component!!.className)
        lock = Robolectric.buildActivity(SportLockActivity::class.java, lockIntent).setup()
        runFor(8)

        val shown = lock!!.get()
        // four fixes 15 m apart: 45 m (the engine's timer runs on its own thread)
        Waits.ticking({ shown.findViewById<TextView>(R.id.tvKmCount).text.toString() == "0.04" }, 10_000, 100)
        assertEquals("0.04", shown.findViewById<TextView>(R.id.tvKmCount).text.toString())
        assertEquals(run!!.get().findViewById<TextView>(R.id.c_run_time).text.toString(),
            shown.findViewById<TextView>(R.id.tvTimeTotal).text.toString())
    }

    @Test
    fun screenOffWithoutARunOpensNoLockScreen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(300)
        while (shadowOf(app).nextStartedActivity != null) Unit
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        assertNull(started())
    }
}
