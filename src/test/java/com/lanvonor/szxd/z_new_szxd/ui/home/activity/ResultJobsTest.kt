/*
 * Covers the race-result screens under Robolectric, with server documents registered per test: the
 * Mine-tab entry, the real-name gate driven by accountAuthDetail, the nationwide tab, search, the
 * item filter, and entry from notices and the public grade link. Each test first sets the auth
 * detail the result screen checks, then the score documents, and only then builds the activity.
 * Answers arrive on other threads, so the helpers poll with real sleeps between runs of the main
 * looper and return their last snapshot for the assertions.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.net.Uri
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lanvonor.szxd.bean.AchievementOfflineQueryBean
import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
import com.synonor.common.utils.LoginManager
import app.util.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration
import testsupport.Documents
import testsupport.MainScreen
import testsupport.OpenedScreens.shown as waitFor
import testsupport.OpenedScreens.started as nextScreen
import testsupport.Served.ok
import testsupport.Views

/** My race results: reached from the Mine tab, gated by real-name verification, searched, and opened from a notice. */
@RunWith(RobolectricTestRunner::class)
class ResultJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val documents = Documents()

    @Before
    fun setUp() {
        MainScreen.prepare(documents)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun myResultsFromTheMineTabListTheServersScores() {
        // A verified runner, so the result screen goes straight to the list.
        authDetail("{\"realNameState\":true}")
        documents.put("POST", "/changzheng-score-center-api/api/app/score/queryByUser", page(
            "{\"id\":31,\"raceName\":\"春季城市马拉松\",\"itemName\":\"全程马拉松\",\"scoreChip\":\"03:12:45\",\"scoreTime\":\"2024-04-14\"}," +
                "{\"id\":32,\"raceName\":\"秋季半程马拉松\",\"itemName\":\"半程马拉松\",\"scoreChip\":\"01:35:10\",\"scoreTime\":\"2024-10-20\"}"))

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // Tab index 3 is the Mine tab, which holds the score card.
        main.selectTabIndex(3)
        idle(300)
        main.findViewById<View>(R.id.clMyScore).performClick()
        val next = nextScreen(main, null)
        assertNotNull("the score card opened nothing", next)
        assertEquals(ResultInquiryActivity::class.java.name, next!!.component!!.className)

        val results = Robolectric.buildActivity(ResultInquiryActivity::class.java, next).setup().get()
        val shown = waitFor(results, "秋季半程马拉松")
        assertTrue(shown.toString(), shown.contains("春季城市马拉松"))
        // The list came from the server: the queryByUser request was sent.
        assertTrue(StubServer.requests().any { it.path.endsWith("/api/app/score/queryByUser") })
    }

    @Test
    fun withoutRealNameTheRoadResultsAskForVerification() {
        // Unverified, with no review data, so the screen shows the verification reminder.
        authDetail("{\"realNameState\":false}")
        val results = Robolectric.buildActivity(ResultInquiryActivity::class.java, Intent(app, ResultInquiryActivity::class.java)).setup().get()
        val dialog = waitForDialog(results, "实名认证提醒")
        assertTrue(dialog.toString(), dialog.contains("实名认证完成后，即可查看线下赛事的成绩"))
    }

    @Test
    fun verificationUnderReviewOnlyToasts() {
        // Unverified but with auditStatus 2: the screen only shows a toast.
        authDetail("{\"realNameState\":false,\"realNameAuthentication\":{\"auditStatus\":2}}")
        Robolectric.buildActivity(ResultInquiryActivity::class.java, Intent(app, ResultInquiryActivity::class.java)).setup()
        // Polls up to 200 rounds for the toast; if it never shows, the assertion after the loop
        // reports the last toast instead.
        for (i in 0 until 200) {
            if (ShadowToast.getTextOfLatestToast() == "审核中，请稍后再试") break
            Thread.sleep(50); idle(100)
        }
        assertEquals("审核中，请稍后再试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theNationwideTabListsOnlineResults() {
        authDetail("{\"realNameState\":false}")
        documents.put("POST", "/changzheng-score-center-api/api/app/score/online/list", page(
            "{\"id\":41,\"raceName\":\"云端跑遍中国·杭州站\",\"raceSource\":0,\"scoreTime\":\"2024-05-01\"}"))
        val results = Robolectric.buildActivity(ResultInquiryActivity::class.java, Intent(app, ResultInquiryActivity::class.java)).setup().get()
        // Forces the first tab so that clicking the second tab's view switches to it.
        results.findViewById<com.flyco.tablayout.CommonTabLayout>(R.id.tabLayout).currentTab = 0
        // The tab views sit inside the tab layout's first child.
        val tabs = results.findViewById<ViewGroup>(R.id.tabLayout).getChildAt(0) as ViewGroup
        tabs.getChildAt(1).performClick()
        val shown = waitFor(results, "云端跑遍中国·杭州站")
        assertTrue(shown.toString(), shown.contains("云端跑遍中国·杭州站"))
    }

    @Test
    fun searchSendsTheTypedRaceName() {
        authDetail("{\"realNameState\":true}")
        documents.put("POST", "/changzheng-score-center-api/api/app/score/queryByUser", page(
            "{\"id\":51,\"raceName\":\"山地越野赛\",\"itemName\":\"越野25公里\",\"scoreChip\":\"03:01:00\"}"))
        val results = Robolectric.buildActivity(ResultInquiryActivity::class.java, Intent(app, ResultInquiryActivity::class.java)).setup().get()
        idle(300)
        results.findViewById<View>(com.synonor.common.R.id.iv_rightBt).performClick()
        val next = nextScreen(results, null)
        assertEquals(ResultsSearchActivity::class.java.name, next?.component?.className)
        // The result screen opens search with type 2.
        assertEquals(2, next!!.extras!!.getInt(ResultsSearchActivity.PARAMS_TYPE))

        // Emptied before the search screen is built, so the log holds the search's requests.
        StubServer.clearRequests()
        val search = Robolectric.buildActivity(ResultsSearchActivity::class.java, next).setup().get()
        val field = search.findViewById<EditText>(R.id.space_search_et)
        field.setText("山地")
        // Fires the keyboard's search action as pressing search would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val shown = waitFor(search, "山地越野赛")
        assertTrue(shown.toString(), shown.contains("山地越野赛"))
        // the results screen's own first load may land late: look for the search's request
        val sent = sentBodies("/api/app/score/queryByUser", "山地")
        assertTrue(sent.toString(), sent.any { it.contains("山地") })
    }

    @Test
    fun theFilterAsksForTheChosenItemOnly() {
        authDetail("{\"realNameState\":true}")
        documents.put("POST", "/changzheng-score-center-api/api/app/score/queryByUser", page(
            "{\"id\":61,\"raceName\":\"环湖马拉松\",\"itemName\":\"全程马拉松\",\"scoreChip\":\"03:20:00\"}"))
        val results = Robolectric.buildActivity(ResultInquiryActivity::class.java, Intent(app, ResultInquiryActivity::class.java)).setup().get()
        waitFor(results, "环湖马拉松")
        // Drops the first load's requests so only the filter's query is searched for.
        StubServer.clearRequests()

        results.findViewById<View>(R.id.tv_filter).performClick()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup != null && popup.isShowing)
        val options = ArrayList<View>()
        // The option labelled 全马; the request it causes must carry 全程 in its body.
        popup!!.contentView.findViewsWithText(options, "全马", View.FIND_VIEWS_WITH_TEXT)
        options[0].performClick()
        val sent = sentBodies("/api/app/score/queryByUser", "全程")
        assertTrue(sent.toString(), sent.any { it.contains("全程") })
        // Choosing an option also closes the popup.
        assertTrue(!popup.isShowing)
    }

    @Test
    fun resultsNoticeOpensTheMainScreenAndMyResults() {
        val notice = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, SplashActivity::class.java.name)
            .putExtra("targetClassName", ResultInquiryActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, notice).setup().get()
        // A set, so the order in which the two screens were started does not matter.
        val started = setOf(nextScreen(splash, null)?.component?.className, nextScreen(splash, null)?.component?.className)
        assertEquals(setOf(MainActivity::class.java.name, ResultInquiryActivity::class.java.name), started)
    }

    @Test
    fun resultsNoticeWhenSignedOutAsksForLogin() {
        // Signs the user out before the notice arrives.
        LoginManager.saveUser(null)
        val notice = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, SplashActivity::class.java.name)
            .putExtra("targetClassName", ResultInquiryActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, notice).setup().get()
        assertEquals("com.synonor.account.activity.LoginActivity", nextScreen(splash, null)?.component?.className)
        // past the splash's 3 s timeout: nothing more opens
        idle(4000)
        // Once the login screen is open, nothing else is started, the main screen included.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun publicGradeLinkListsTheSavedRunnersLevelsAndOpensTheCertificate() {
        SharedPrefs.putSerializable("public_achievement_info_bean", AchievementOfflineQueryBean("林一", "110101199001011234", "13800138000"))
        documents.put("GET", "/changzheng-score-center-api/api/app/publicLevel/queryByCardNum", ok(
            "[{\"scoreId\":71,\"raceName\":\"滨江马拉松\",\"itemName\":\"全程马拉松\",\"scoreChip\":\"03:05:00\",\"scoreTime\":\"2024-03-10\",\"title\":\"一级\"}]"))
        documents.put("GET", "/changzheng-score-center-api/api/app/publicLevel/certificate", ok("{}"))

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("szxdapp://public_grade_cer")).setClassName(app, SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        // Sorted by class name: the level list's package ends in home.activity and the main
        // screen's in main, and home sorts before main, so index 0 is the level list.
        val next = listOf(nextScreen(splash, null), nextScreen(splash, null)).sortedBy { it?.component?.className }
        assertEquals(MainActivity::class.java.name, next[1]?.component?.className)
        assertEquals(PublicAchievementActivity::class.java.name, next[0]?.component?.className)

        val levels = Robolectric.buildActivity(PublicAchievementActivity::class.java, next[0]).setup().get()
        val shown = waitFor(levels, "滨江马拉松")
        assertTrue(shown.toString(), shown.contains("03:05:00"))
        // The saved runner's card number goes out in the query string.
        assertTrue(StubServer.requests().any { it.path.endsWith("/publicLevel/queryByCardNum") && it.query.contains("110101199001011234") })

        levels.findViewById<View>(R.id.tv_certificate).performClick()
        val share = nextScreen(levels, null)
        assertEquals(PublicAchievementShareActivity::class.java.name, share?.component?.className)
        assertEquals(71, share!!.extras!!.getInt("id"))

        // the server has no certificate for this score: the screen says so and closes on confirm
        val cert = Robolectric.buildActivity(PublicAchievementShareActivity::class.java, share).setup().get()
        // The certificate document is an empty data object, which this screen answers with a
        // notice dialog.
        val dialog = waitForDialog(cert, "该赛事暂无相关信息")
        assertTrue(dialog.toString(), dialog.contains("我知道了"))
        // The certificate request carries the row's score id as scoreId=71.
        assertTrue(StubServer.requests().any { it.path.endsWith("/publicLevel/certificate") && it.query.contains("scoreId=71") })
    }

    private fun authDetail(data: String) {
        documents.put("GET", "/changzheng-user-center-api/api/account/accountAuthDetail", ok(data))
    }

    /**
     * Wraps rows in a one-page result; totalCount is 2 whatever rows are given.
     */
    private fun page(rows: String) =
        ok("{\"pageCount\":1,\"pageNo\":1,\"pageSize\":20,\"totalCount\":2,\"results\":[$rows]}")

    private fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** The bodies sent to the path, once one of them holds the part (or after 10 s). */
    private fun sentBodies(path: String, part: String): List<String> {
        var sent = emptyList<String>()
        for (i in 0 until 200) {
            // Rebuilt each round, so the list returned is the latest snapshot even if no body ever
            // holds part.
            sent = StubServer.requests().filter { it.path.endsWith(path) }.map { it.body }
            if (sent.any { it.contains(part) }) break
            Thread.sleep(50); idle(100)
        }
        return sent
    }

    /**
     * Polls up to 200 rounds and gathers the texts of the dialog fragments that are showing; the
     * list is rebuilt each round and returned whether or not it holds text.
     */
    private fun waitForDialog(activity: Activity, text: String): List<String> {
        val shown = ArrayList<String>()
        for (i in 0 until 200) {
            Thread.sleep(50)
            idle(100)
            shown.clear()
            for (f in (activity as FragmentActivity).supportFragmentManager.fragments) {
                // Skips fragments that are not dialogs and dialogs that are not showing.
                if ((f as? DialogFragment)?.dialog?.isShowing != true) continue
                f.view?.let { shown.addAll(Views.shownTexts(it)) }
            }
            if (shown.contains(text)) break
        }
        return shown
    }
}
