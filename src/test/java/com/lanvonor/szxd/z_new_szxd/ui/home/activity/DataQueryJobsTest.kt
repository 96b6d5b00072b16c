/*
 * Drives the official-data screens with replies set through Documents before each screen is built,
 * because each screen starts loading during setup. A launcher intent carrying a push payload
 * reaches SplashActivity, then MainActivity, then DataQueryActivity. DataQueryActivity checks its
 * fields with toasts and lists queried runners, which lead to ScoreListActivity.
 * ScoreScreenActivity broadcasts the chosen filters. waitFor and nextScreen wait for shown text
 * and for started screens, and idle advances the main looper by virtual time.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.home.AssembleScreenBean
import com.lanvonor.szxd.z_new_szxd.bean.home.ChildAssembleScreenBean
import com.lanvonor.szxd.z_new_szxd.splash.SplashActivity
import com.lanvonor.szxd.z_new_szxd.ui.main.MainActivity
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import testsupport.Documents
import testsupport.MainScreen
import testsupport.OpenedScreens.shown as waitFor
import testsupport.OpenedScreens.started as nextScreen
import testsupport.Served.ok

/** Official data: a notice opens the rankings, the score query checks its fields and keeps the queried runners, the filter sends the choice of every group, a tapped option in place of its group's earlier one. */
@RunWith(RobolectricTestRunner::class)
class DataQueryJobsTest {
    /**
     * A getter, so the application is read again on each use rather than captured when the test
     * object is created.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val documents = Documents()

    @Before
    fun setUp() {
        // MainScreen fills in the replies the main screen needs, and the advert endpoint is
        // answered with an empty object so it loads nothing.
        MainScreen.prepare(documents)
        documents.put("POST", "/changzheng-marketing-center-api/api/advertising/openAd", ok("{}"))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun rankingNoticeOpensTheDomesticRanking() {
        // Filter groups for the ranking, each with a single option.
        documents.put("GET", "/changzheng-score-center-api/api/app/score/screenList", ok(
            "{\"inner\":{\"years\":[{\"name\":\"2024\",\"value\":2024}],\"genders\":[{\"name\":\"男\",\"value\":1}]," +
                "\"projects\":[{\"name\":\"全程马拉松\",\"value\":1}],\"ages\":[{\"name\":\"全部\",\"value\":0}]}}"))
        // Two ranking rows with totalCount 2; the count shown below the list comes from
        // totalCount.
        documents.put("POST", "/changzheng-score-center-api/api/app/ranking/domestic", ok(
            "{\"pageCount\":1,\"pageNo\":1,\"pageSize\":20,\"totalCount\":2,\"results\":[" +
                "{\"userName\":\"林一\",\"raceName\":\"春季城市马拉松\",\"scoreChip\":\"02:10:01\",\"scoreChipTime\":7801}," +
                "{\"userName\":\"周二\",\"raceName\":\"秋季城市马拉松\",\"scoreChip\":\"02:11:30\",\"scoreChipTime\":7890}]}"))

        // A launcher intent to the splash screen with a push payload whose n_extras path points at
        // the score ranking.
        val notice = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, SplashActivity::class.java.name)
            .putExtra("JMessageExtra", "{\"n_extras\":{\"path\":\"szxdapp://result_inquiry/score_ranking\"},\"msg_id\":\"9\"}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, notice).setup().get()
        // The splash screen's next screen is MainActivity, built with that intent so the notice's
        // path is carried on.
        val mainIntent = nextScreen(splash, null)
        assertEquals(MainActivity::class.java.name, mainIntent?.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        // The main screen follows the path to DataQueryActivity with a pageCount of 1.
        val next = nextScreen(main, DataQueryActivity::class.java.name)
        assertNotNull("the notice opened no data query", next)
        assertEquals(1, next!!.extras!!.getInt("pageCount"))

        val query = Robolectric.buildActivity(DataQueryActivity::class.java, next).setup().get()
        // waitFor returns the shown text once it contains "周二". Both rows and the total "共2条",
        // from totalCount 2, must be in it.
        val shown = waitFor(query, "周二")
        assertTrue(shown.toString(), shown.contains("林一"))
        assertTrue(shown.toString(), shown.contains("共2条"))
    }

    @Test
    fun scoreQueryAsksForTheNameThenForAValidPhone() {
        val query = Robolectric.buildActivity(DataQueryActivity::class.java,
            Intent(app, DataQueryActivity::class.java).putExtra("pageCount", 0)).setup().get()
        // The 300 ms let the work posted during setup run before the tap.
        idle(300)
        // With every field empty, the name is asked for first.
        query.findViewById<View>(R.id.tvObtainYzm).performClick()
        idle(100)
        assertEquals("请填写您的证件姓名", ShadowToast.getTextOfLatestToast())

        query.findViewById<EditText>(R.id.etName).setText("林一")
        query.findViewById<EditText>(R.id.etIdNumber).setText("110101199001011234")
        // With the name and ID filled, a five-digit phone number fails the phone check, so the
        // checks run from name to phone.
        query.findViewById<EditText>(R.id.etPhoneNum).setText("12345")
        query.findViewById<View>(R.id.tvObtainYzm).performClick()
        idle(100)
        assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun queriedRunnersAreListedAndOpenTheirScores() {
        // One queried runner, with a masked card number exactly as the server sends it.
        documents.put("GET", "/changzheng-score-center-api/api/app/mlsScoreHistory/list", ok(
            "[{\"id\":81,\"userName\":\"周二\",\"cardNo\":\"1101**********1234\"}]"))
        val query = Robolectric.buildActivity(DataQueryActivity::class.java,
            Intent(app, DataQueryActivity::class.java).putExtra("pageCount", 0)).setup().get()
        val shown = waitFor(query, "周二")
        // The card number is shown behind its label, unchanged.
        assertTrue(shown.toString(), shown.contains("证件号 1101**********1234"))

        // The runner's score button opens ScoreListActivity.
        query.findViewById<View>(R.id.tvCheckScore).performClick()
        val next = nextScreen(query, null)
        assertEquals(ScoreListActivity::class.java.name, next?.component?.className)

        // the runner's scores: a row's header folds its splits, its certificate button opens the certificate
        documents.put("POST", "/changzheng-score-center-api/api/app/score/list", ok(
            "{\"pageCount\":1,\"pageNo\":1,\"pageSize\":20,\"totalCount\":1,\"results\":[" +
                "{\"id\":91,\"raceName\":\"滨江马拉松\",\"itemName\":\"全程\",\"scoreChip\":\"03:05:00\",\"standardLevel\":2,\"paragraphScoreList\":[]}]}"))
        // The score list is built only after its reply is set, because it asks for scores on
        // setup.
        val scores = Robolectric.buildActivity(ScoreListActivity::class.java, next).setup().get()
        waitFor(scores, "滨江马拉松")
        // The row is the parent of the first scoreListContainer found, so the checks below act on
        // that row.
        val row = scores.findViewById<View>(R.id.scoreListContainer).parent as View
        // Tapping the header hides the splits container and switches its label to the text that
        // offers to show them.
        row.findViewById<View>(R.id.constraintLayout).performClick()
        idle(100)
        assertEquals(View.GONE, row.findViewById<View>(R.id.scoreListContainer).visibility)
        assertEquals("查看分段成绩", row.findViewById<TextView>(R.id.tvShowStateSwitch).text.toString())

        row.findViewById<View>(R.id.rtvCertificateBtn).performClick()
        val cert = nextScreen(scores, null)
        assertEquals(PublicAchievementShareActivity::class.java.name, cert?.component?.className)
        // The certificate screen gets the score's id, 91, from its row.
        assertEquals(91, cert!!.extras!!.getInt("id"))
    }

    @Test
    fun theFilterSendsTheCheckedChoiceOfEveryGroupAlsoBelowTheScreen() {
        // Six groups of 15 options each, with values of group × 100 + index; option 1 starts
        // checked in each group.
        val groups = ArrayList((0 until 6).map { g ->
            AssembleScreenBean("组$g", ArrayList((0 until 15).map { ChildAssembleScreenBean("选项$g-$it", g * 100 + it, it == 1) }))
        })
        val filter = Robolectric.buildActivity(ScoreScreenActivity::class.java,
            Intent(app, ScoreScreenActivity::class.java).putParcelableArrayListExtra("dataList", groups).putExtra("type", 4)).setup().get()
        idle(300)
        // The first group's own list; child 3 is its option with value 3.
        val firstGroup = filter.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<RecyclerView>(R.id.mRecyclerView)
        // Tapping option 3 replaces option 1 as the first group's choice.
        firstGroup.getChildAt(3).findViewById<View>(R.id.tvItem).performClick()
        idle(300)
        filter.findViewById<View>(R.id.tvConfirm).performClick()
        // The last broadcast with that action is the one sent by the confirm button.
        val sent = shadowOf(app).broadcastIntents.last { it.action == "4scoreScreenAction" }
        val chosen = sent.getParcelableArrayListExtra<ChildAssembleScreenBean>("dataList")!!.map { it.value }
        // Group 0 sends 3 and each other group keeps its option 1, g × 100 + 1, including groups
        // laid out below the screen.
        assertEquals(listOf(3, 101, 201, 301, 401, 501), chosen)
    }

    private fun idle(ms: Long) {
        // idleFor moves the main looper's clock forward by ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

}
