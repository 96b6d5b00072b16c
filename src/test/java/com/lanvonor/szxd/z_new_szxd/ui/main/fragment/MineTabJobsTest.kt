/*
 * Robolectric tests that drive the main screen's Mine tab against a stub server. setUp signs an
 * account in and passes a fresh Documents store to MineTab.answer. Each test then registers JSON
 * for the paths it cares about with put, and only after that opens the tab. Because the fragment's
 * loads come back asynchronously, checks poll through Waits.ticking for up to 10 s every 20 ms
 * rather than testing once. The private helpers stand in for what a device would give: started
 * drains launched intents, pause lets the click throttle pass, settle steps the drawer's slide,
 * and firstLoadDone reads the fragment's loaded fields.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.fragment

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.lanvonor.szxd.z_new_szxd.ui.personal.AboutUsActivity
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.HomeBannerBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.AccountSettingsActivity
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SportCountShareActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.synonor.common.utils.LoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import java.time.Duration
import app.util.ImageCompressUtils
import testsupport.Waits
import testsupport.Views
import testsupport.Account
import testsupport.Documents
import testsupport.MainScreen.idle
import testsupport.MineTab
import testsupport.MineTab.itemTypes
import testsupport.MineTab.tabs
import testsupport.Served.ok
import testsupport.Views.clickText
import testsupport.Views.shownTexts
import testsupport.Views.texts

/**
 * The Mine tab of the main screen: its dashboard filled from the server, and its side drawer.
 */
@RunWith(RobolectricTestRunner::class)
class MineTabJobsTest {
    /**
     * Request paths that the tests give answers for, and that they look up in
     * StubServer.requests() to know a load was actually made.
     */
    private val marathonPath = "/changzheng-sport-proxy-api/api/sport/data/user/marathon"
    private val onlinePath = "/changzheng-sport-proxy-api/api/sport/data/user/online"
    private val countPath = "/changzheng-sport-proxy-api/api/sport/data/user/count"
    private val messageCountPath = "/changzheng-user-center-api/api/message/count"
    private val videosPath = "/changzheng-content-center-api/api/video/wonderful"
    private val bannersPath = "/changzheng-marketing-center-api/api/banner/embedded"
    private val authDetailPath = "/changzheng-user-center-api/api/account/accountAuthDetail"
    /**
     * Assigned in setUp; being lateinit, any read before setUp runs would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var app: Application
    /**
     * JUnit builds a new test instance per test method, so each test starts with its own empty
     * store.
     */
    private val documents = Documents()

    @Before
    fun setUp() {
        // The fragment starts with a comma, so it reads as extra fields appended to the account
        // JSON the helper builds; the nickname is what the dashboard is later expected to show.
        app = Account.prepare(",\"accountNick\":\"跑者小林\",\"accountPhone\":\"13812345678\"")
        // The store is handed over before any test adds its answers, and tests keep adding to it
        // after this point through put.
        MineTab.answer(documents)
    }

    @After
    fun tearDown() {
        // Removes the documents this test registered so its answers cannot reach the next test.
        documents.cleanUp()
    }

    /**
     * Every Mine-tab answer used here is a GET, so the method is fixed and only path and body
     * vary.
     */
    private fun put(path: String, json: String) {
        documents.put("GET", path, json)
    }

    /**
     * Index 3 of the main screen's tabs is the Mine tab.
     */
    private fun openMineTab() = MineTab.open(app, 3)

    /**
     * first() throws NoSuchElementException if no MineFragment is attached yet, so call it only
     * after the tab is open.
     */
    private fun mine(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()

    @Test
    fun dashboardShowsSportTotalsAndUnreadMessagesFromTheServer() {
        // The four totals here are the values looked for later among the totals cards' texts, and
        // dataTimeFormat is the note expected in tvMsg.
        put(countPath, ok("{\"withData\":1,\"mainCount\":23,\"mainTotalDistance\":\"186.40\"," +
            "\"mainTotalCalories\":\"9120\",\"totalTimeFormat\":\"18小时05分\",\"accountNick\":\"跑者小林\"," +
            "\"dataTimeFormat\":\"数据统计截止到2026年12月13日\"}"))
        // Four is below ten, so the badge shows the digit itself; the test with 12 covers the
        // dotted form.
        put(messageCountPath, ok("{\"unReadMessageCount\":4}"))
        put(videosPath, ok("[{\"id\":\"v1\",\"videoUrl\":\"https://video.racepartner.example/v1.mp4\"}]"))
        val main = openMineTab()
        val badge = main.findViewById<TextView>(R.id.rt_message_point)
        val list = main.findViewById<RecyclerView>(R.id.rvLayout)
        // the marathon tab is the first shown: a runner not yet verified gets the empty state
        Waits.ticking({ badge.visibility == View.VISIBLE && badge.text.toString() == "4" && itemTypes(list) == listOf(0) }, 10_000, 20)
        // The nickname comes from the account set up in setUp, not from the count answer, which
        // carries the same nick.
        assertEquals("跑者小林", main.findViewById<TextView>(R.id.tvNickName).text.toString())

        // the sport-totals tab
        Waits.ticking({ StubServer.requests().any { it.path == countPath } }, 10_000, 20)
        // The tab strip reads online, marathon, sport totals (see the marathon test), so child 2
        // is the totals; the wait above makes sure the count answer is in before the click.
        tabs(main).getChildAt(2).performClick()
        // Item types 10 to 13 are the totals tab's four cards, in this order.
        Waits.ticking({ itemTypes(list) == listOf(10, 11, 12, 13) }, 10_000, 20)
        // A RecyclerView has no child views until it is laid out, so texts would find nothing
        // without this pass.
        Views.layout(list, 6000)
        val shown = texts(list)
        // The message prints every text found, so a failure shows what the cards held instead.
        assertTrue(shown.toString(), shown.containsAll(listOf("23", "186.40", "9120", "18小时05分")))
        val msg = main.findViewById<TextView>(R.id.tvMsg)
        assertEquals(View.VISIBLE, msg.visibility)
        assertEquals("数据统计截止到2026年12月13日", msg.text.toString())

        // the totals card opens the run history
        started(main)
        // The started call just before discards earlier launches, so the only intent read after
        // the click is the card's; the pause keeps the click from falling inside the throttle
        // window.
        pause()
        // Position 0 is the first totals card, type 10.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf("com.lanvonor.szxd.z_new_szxd.ui.personal.activity.RunHistoryRecordActivity"), started(main))
    }

    @Test
    fun bannersShowWhenTheServerHasSomeAndHideWhenNone() {
        // One banner entry, so realCount should become exactly 1.
        put(bannersPath, ok("[{\"id\":\"b1\",\"bannerName\":\"城市马拉松报名\",\"type\":1," +
            "\"imgUrl\":\"https://img.racepartner.example/b1.jpg\"}]"))
        val main = openMineTab()
        // the banner starts out shown (layout default): wait for the server's banner in it
        val banner = main.findViewById<com.youth.banner.Banner<*, *>>(R.id.bannerAd)
        // Visibility alone would pass at once because the layout shows the banner by default, so
        // the wait also needs the server's one item.
        Waits.ticking({ banner.realCount == 1 && banner.visibility == View.VISIBLE }, 10_000, 20)
        assertEquals("城市马拉松报名", (banner.adapter.getData(0) as HomeBannerBean).bannerName)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.indicator_bottom_ad).visibility)
        // The banner request asks for the embedded slot with query embeddedAdvertising=5.
        assertEquals("embeddedAdvertising=5", StubServer.requests().first { it.path == bannersPath }.query)

        // each part of the first load ends the refresh when it comes back, which would cut short a pull begun before
        val refresh = main.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // Both conditions matter: a first-load answer arriving after the pull begins would end
        // that refresh early, so the pull only starts once every part is back and the layout is
        // idle.
        Waits.ticking({ firstLoadDone(main) && refresh.state == RefreshState.None }, 10_000, 20)
        // The refresh now gets an empty list, which must hide the banner and its indicator.
        put(bannersPath, ok("[]"))
        // Dropping old requests means any request seen from here on belongs to the refresh.
        StubServer.clearRequests()
        // A delay of 0 starts the refresh at once, as a finished pull would.
        refresh.autoRefresh(0)
        Waits.ticking({ banner.visibility == View.GONE && main.findViewById<View>(R.id.indicator_bottom_ad).visibility == View.GONE }, 10_000, 20)
        // realCount drops to 0 with the empty answer, so the hide is driven by data and not only
        // by visibility.
        assertEquals(0, banner.realCount)
    }

    @Test
    fun moreThanNineUnreadMessagesShowDotsAndNoneHidesTheBadge() {
        put(messageCountPath, ok("{\"unReadMessageCount\":12}"))
        val main = openMineTab()
        val badge = main.findViewById<TextView>(R.id.rt_message_point)
        // 12 is more than nine, so the badge shows dots instead of the number.
        Waits.ticking({ badge.visibility == View.VISIBLE && badge.text.toString() == "···" }, 10_000, 20)
        // the first load asks for the count more than once: let every answer come back before the count changes
        Waits.ticking({ firstLoadDone(main) }, 10_000, 20)

        // A count of 0 must hide the badge altogether.
        put(messageCountPath, ok("{\"unReadMessageCount\":0}"))
        StubServer.clearRequests()
        // Calls the fragment's load directly instead of pulling to refresh.
        mine(main).loadData()
        // The request check makes sure the new count was actually asked for before the hidden
        // badge is accepted.
        Waits.ticking({ StubServer.requests().any { it.path == messageCountPath } && badge.visibility == View.GONE }, 10_000, 20)
    }

    @Test
    fun marathonTabFollowsTheRunnersVerificationAndOnlineTabItsRaces() {
        // authed 2 is the state the test treats as under review, shown as item type 17.
        put(marathonPath, ok("{\"authed\":2}"))
        put(onlinePath, ok("{\"withData\":1,\"raceFinishedCount\":5,\"totalDistance\":\"42.19\"," +
            "\"dataTimeFormat\":\"线上赛数据截止到12月13日\"}"))
        val main = openMineTab()
        val list = main.findViewById<RecyclerView>(R.id.rvLayout)
        // verification under review
        Waits.ticking({ itemTypes(list) == listOf(17) }, 10_000, 20)
        // The marathon tab shows no data-time note.
        assertEquals(View.GONE, main.findViewById<TextView>(R.id.tvMsg).visibility)

        // The online answer has to be in before its tab is opened, or the cards could be built
        // from nothing.
        Waits.ticking({ StubServer.requests().any { it.path == onlinePath } }, 10_000, 20)
        // Confirms the tab order that the index-based clicks in these tests rely on.
        assertEquals(listOf("线上赛", "马拉松", "运动统计"), shownTexts(tabs(main)))
        // Child 0 is the online-race tab.
        tabs(main).getChildAt(0).performClick()
        // Types 1, 2 and 3 are the online tab's three cards; its note comes from the online
        // answer's dataTimeFormat.
        Waits.ticking({ itemTypes(list) == listOf(1, 2, 3) }, 10_000, 20)
        assertEquals("线上赛数据截止到12月13日", main.findViewById<TextView>(R.id.tvMsg).text.toString())
    }

    @Test
    fun onlineTabWithNoDataTakesTheOtherTabsCardsOffTheList() {
        // The bare envelope gives the online tab no data at all.
        put(onlinePath, StubServer.ENVELOPE)
        val main = openMineTab()
        val list = main.findViewById<RecyclerView>(R.id.rvLayout)
        // childCount 1 checks that the empty-state card really has a view, not just an adapter
        // type.
        Waits.ticking({ itemTypes(list) == listOf(0) && list.childCount == 1 }, 10_000, 20)
        tabs(main).getChildAt(0).performClick()
        // childCount 0 proves the marathon card's view left the list, not only its adapter entry.
        Waits.ticking({ itemTypes(list).isEmpty() && list.childCount == 0 }, 10_000, 20)
    }

    @Test
    fun verifiedRunnerWithNoMarathonYearCanShareAndIsSentToTheRoadRaces() {
        // authed 3 with an empty yearList is a verified runner with no race year, shown as card
        // type 16.
        put(marathonPath, ok("{\"authed\":3,\"yearList\":[]}"))
        val main = openMineTab()
        val list = main.findViewById<RecyclerView>(R.id.rvLayout)
        // verified, but no race year yet: the card that sends the runner to enroll
        Waits.ticking({ itemTypes(list) == listOf(16) }, 10_000, 20)
        // Discards earlier launches so the share click's intent is the only one read.
        started(main)
        pause()
        // The share button sits on the screen, not on the card.
        main.findViewById<View>(R.id.ivShareBtn).performClick()
        // Exactly one screen opens, the sport-count share screen.
        assertEquals(listOf(SportCountShareActivity::class.java.name), started(main))

        // Lays the list out so position 0 has a view holder to click inside.
        Views.layout(list, 6000)
        // The share click began a new throttle window, so the test waits again before the next
        // click.
        pause()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rtvGoBtn).performClick()
        idle()
        // The launch may be recorded on the activity's shadow or on the application's, so both are
        // checked.
        val races = shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        // The title extra names the road-race list that the runner is sent to.
        assertEquals("路跑赛事", races.getStringExtra("title"))
        // the app runs against prod, where the road races are activity 11
        assertEquals("11", races.getStringExtra("id"))
    }

    @Test
    fun onlineTabListsTheRunnersBestScores() {
        put(onlinePath, ok("{\"withData\":1,\"userBestScoreList\":[{\"raceName\":\"湖畔半马\",\"raceScore\":\"01:45:10\"}," +
            "{\"raceName\":\"城市全马\",\"raceScore\":\"03:58:02\"}]}"))
        val main = openMineTab()
        val list = main.findViewById<RecyclerView>(R.id.rvLayout)
        Waits.ticking({ StubServer.requests().any { it.path == onlinePath } }, 10_000, 20)
        tabs(main).getChildAt(0).performClick()
        Waits.ticking({ itemTypes(list) == listOf(1, 2, 3) }, 10_000, 20)
        Views.layout(list, 6000)
        val scores = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<RecyclerView>(R.id.rvRaceScore)
        assertEquals(2, scores.childCount)
        assertTrue(texts(scores).containsAll(listOf("湖畔半马", "01", "45", "城市全马", "03", "58")))
    }

    @Test
    fun drawerOpensFromTheMineTabAndItsItemsOpenTheirScreens() {
        val main = openMineTab()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        // Lets the throttle pass so the drawer button's click counts.
        pause()
        main.findViewById<View>(R.id.ivOpenDoorBtn).performClick()
        // Without frames the drawer would stay mid-slide and isDrawerOpen would be false.
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT))
        // With no verification in the account, the drawer's auth line shows the unverified label.
        assertEquals("未认证", main.findViewById<TextView>(R.id.tvAuthState).text.toString())

        // Opening account settings also closes the drawer, which settle lets finish sliding.
        main.findViewById<View>(R.id.tvAccountSet).performClick()
        settle(drawer)
        assertEquals(AccountSettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(drawer.isDrawerOpen(Gravity.LEFT))

        main.findViewById<View>(R.id.clAbout).performClick()
        // idle runs the posted work so the About screen's launch is recorded.
        idle()
        assertEquals(AboutUsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachOtherDrawerItemOpensItsScreen() {
        val main = openMineTab()
        // Discards launches from opening the tab so the first item's check sees only its own
        // screen.
        started(main)
        // linkedMapOf keeps insertion order, so the items are clicked in the order listed.
        val items = linkedMapOf(
            R.id.tvAddressManager to "com.synonor.order.logistics.ShippingAddressActivity",
            R.id.tvContestantsManager to "com.synonor.race.activity.PlayerInformationListActivity",
            R.id.tvMyTeam to "com.synonor.community.activity.TeamListActivity",
            R.id.tvLotteryLog to "com.synonor.race.activity.LotteryLogListActivity",
            R.id.tvRunReport to "com.synonor.race.activity.RunReportActivity",
            R.id.tvSmartWear to "com.lanvonor.szxd.z_new_szxd.ui.personal.activity.DeviceBindingListActivity",
            R.id.tvSportSet to "com.lanvonor.szxd.z_new_szxd.ui.sports.activity.RunSettingActivity",
            R.id.tvUploadSport to "com.lanvonor.szxd.z_new_szxd.ui.sports.activity.UploadSportDataActivity",
            R.id.tvUserInfo to "com.lanvonor.szxd.z_new_szxd.ui.personal.PersonalInformationActivity",
            R.id.tvMyActivity to "com.synonor.order.goods.activity.MovableOrderListActivity",
            R.id.tvPact to "com.lanvonor.szxd.z_new_szxd.ui.personal.AgreementAndTermsActivity",
            R.id.clPushSet to "com.lanvonor.szxd.z_new_szxd.ui.personal.SettingActivity")
        for ((id, screen) in items) {
            main.findViewById<View>(id).performClick()
            idle()
            // Each click must start exactly one screen; started drains the queue, so the next item
            // begins clean.
            assertEquals(listOf(screen), started(main))
        }
    }

    @Test
    fun drawerShowsCacheAndPushStateAndClearsTheCache() {
        // 2048 bytes is written before the tab opens, so the drawer's size reading includes it.
        File(ImageCompressUtils.getCacheDir(app), "a.jpg").writeBytes(ByteArray(2048))
        val main = openMineTab()
        val count = main.findViewById<TextView>(R.id.tvCacheCount)
        // 2048 bytes is 2048 / 1024 = 2.00 KB.
        assertEquals("2.00KB", count.text.toString())
        // The push-state label shows the on state.
        assertEquals("已开启", main.findViewById<TextView>(R.id.tvPushState).text.toString())
        main.findViewById<View>(R.id.clClearCache).performClick()
        idle()
        // Clearing asks first through a DialogFragment; the first one attached is taken.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().first()
        // Confirms by pressing the button with that label.
        clickText(dialog.requireView(), "清除")
        // Deleting runs asynchronously, so the test waits for the size to read 0B.
        Waits.ticking({ count.text.toString() == "0B" }, 10_000, 20)

        main.findViewById<View>(R.id.tvAppPermission).performClick()
        // The permission item opens the system's app-details settings page rather than an in-app
        // screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun drawerRealNameItemSaysWhenTheCheckIsUnderReview() {
        // No real name yet and auditStatus 2, which the toast treats as under review.
        put(authDetailPath, ok("{\"realNameState\":false,\"realNameAuthentication\":{\"auditStatus\":2}}"))
        val main = openMineTab()
        main.findViewById<View>(R.id.clUserAuth).performClick()
        // The toast follows the auth-detail answer, so the test waits for it.
        Waits.ticking({ ShadowToast.getTextOfLatestToast() == "审核中，请稍后再试" }, 10_000, 20)
    }

    @Test
    fun drawerLogoutAsksFirstAndConfirmingSignsOut() {
        val main = openMineTab()
        main.findViewById<View>(R.id.clLogout).performClick()
        // idle lets the dialog attach before it is looked up.
        idle()
        val dialog = main.supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull()
        assertNotNull("no logout dialog", dialog)
        // Still signed in: the tap alone only asks and signs nothing out.
        assertTrue(LoginManager.isLoggedIn())
        val confirm = texts(dialog!!.requireView())
        // The dialog's text must include the sign-out question.
        assertTrue(confirm.toString(), confirm.contains("您确定要退出星河跑步吗？"))
        clickText(dialog.requireView(), "退出")
        idle()
        // Only confirming signs out, finishes the main screen and opens the login screen.
        assertFalse(LoginManager.isLoggedIn())
        assertTrue(main.isFinishing)
        assertTrue(started(main).contains("com.synonor.account.activity.LoginActivity"))
    }

    /** Every part the tab asks for on its first showing has come back (the sport videos follow the totals). */
    private fun firstLoadDone(main: MainActivity): Boolean {
        // Reads private MineFragment fields through reflection; if a name below no longer exists,
        // getDeclaredField throws NoSuchFieldException and the test fails.
        val mine = mine(main)
        return listOf("onLineBean", "marathonBean", "countBean", "wonderfulVideos").all {
            // isAccessible has to be set before get can read a private field; null means that
            // part's answer has not come back.
            MineFragment::class.java.getDeclaredField(it).apply { isAccessible = true }.get(mine) != null
        }
    }

    /** Lets the app's click throttle (500 ms) pass. */
    private fun pause() {
        // Sleeps real time and also advances the main looper's clock, so the 600 ms gap counts
        // whichever clock the throttle reads.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * Drains all launches, from the activity's shadow first and then the application's, and
     * returns their class names in start order.
     */
    private fun started(from: android.app.Activity): List<String> {
        val names = ArrayList<String>()
        while (true) {
            val next = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return names
            // Intents with no component (implicit ones) are left out of the names but still
            // drained.
            next.component?.let { names.add(it.className) }
        }
    }


    /** The drawer slides as it draws; the test has no frames, so it moves the slide on by hand. */
    private fun settle(drawer: DrawerLayout) {
        // Each round runs posted work, and computeScroll then moves the drawer's slide one step;
        // 20 rounds are given to let it finish.
        repeat(20) {
            idle()
            drawer.computeScroll()
        }
    }
}
