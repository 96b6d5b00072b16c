/*
 * Two Robolectric tests open real screens against canned server answers and check that the texts
 * on screen include every expected label. The first opens the main screen, taps the door button
 * and steps the drawer until it reports open. The second registers four answers for the live pages
 * and opens the first race from the lives list. It then taps the player's more button and reads
 * the newest dialog.
 */
package launch

import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvonor.szxd.R
import com.synonor.video.activity.MatchLiveDetailActivity
import com.synonor.video.activity.MatchLiveListActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.Account
import testsupport.AppStart
import testsupport.Documents
import testsupport.MainScreen.idle
import testsupport.Marathon
import testsupport.MineTab
import testsupport.OpenedScreens.click
import testsupport.OpenedScreens.next
import testsupport.Served.ok
import testsupport.Throttle
import testsupport.Views
import testsupport.Views.shownTexts
import testsupport.Waits
import java.time.Duration

/** The words the layouts hold: the Mine tab's drawer rows and the live player's more menu name what they do. */
@RunWith(RobolectricTestRunner::class)
class ShownWordsTest {
    private val documents = Documents()

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun theMineDrawerNamesItsRows() {
        val app = Account.prepare("")
        MineTab.answer(documents)
        val main = MineTab.open(app, 3)
        // The real sleep gives background threads time to finish, and idling the paused main
        // looper for 600 ms of its clock then runs what they posted.
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        main.findViewById<View>(R.id.ivOpenDoorBtn).performClick()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        // Robolectric never draws, so nothing calls computeScroll, which is where DrawerLayout
        // moves its opening slide along; twenty rounds of idle plus computeScroll step it until
        // isDrawerOpen holds.
        repeat(20) {
            idle()
            drawer.computeScroll()
        }
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT))
        val words = shownTexts(main.findViewById(R.id.rlHomBg))
        // containsAll ignores order and extra texts, and the message prints every text found, so a
        // failure shows what was on screen.
        assertTrue(words.toString(), words.containsAll(listOf("账号设置", "实名认证", "未认证", "地址管理", "参赛人管理",
            "我的团队", "抽奖记录", "试跑报告", "智能穿戴", "运动设置", "上传运动数据", "关于我们", "退出登录")))
    }

    @Test
    fun theLivePlayersMoreMenuNamesItsOptions() {
        AppStart.configure(Marathon.prepare())
        Throttle.reset()
        documents.put("POST", "/changzheng-content-center-api/api/liveSubject/getLiveSubjectList",
            ok("[{\"id\":\"5\",\"subjectName\":\"大满贯\",\"subjectCode\":\"major\"}]"))
        documents.put("GET", "/changzheng-content-center-api/api/liveVideo/listLiveVideo",
            ok("{\"pageCount\":1,\"pageNo\":1,\"pageSize\":50,\"totalCount\":1,\"liveStatus\":3,\"results\":[" +
                "{\"liveId\":3,\"title\":\"海滨全程马拉松\",\"liveStatus\":3,\"liveStartTime\":\"2026-04-01 07:00:00\"}]}"))
        documents.put("GET", "/changzheng-content-center-api/api/liveVideo/getRecordDetailList",
            ok("[{\"liveId\":3,\"mp4PlayUrl\":\"https://video.race-platform.example/r3.mp4\"}]"))
        // The online count 4 is expected back on the detail screen as the 4人次观看 text awaited
        // below.
        documents.put("GET", "/changzheng-content-center-api/api/liveVideo/onlineAndSupportNumber",
            ok("{\"online\":4,\"support\":0}"))
        val lives = Marathon.function(2, MatchLiveListActivity::class.java)
        Waits.forText(lives.window.decorView, "海滨全程马拉松", 10_000)
        val days = shownList(lives.window.decorView)!!
        // findViewHolderForAdapterPosition returns only holders that layout has bound; day row 0's
        // nested rvMatch is then clicked at its position 0, the one listed race.
        Views.layout(days)
        click(days.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(com.synonor.video.R.id.rvMatch), 0)
        val live = next(MatchLiveDetailActivity::class.java, lives)
        Waits.forText(live.window.decorView, "4人次观看", 10_000)

        live.videoPlayer.currentVideoPlayer.moreView.performClick()
        idle()
        val words = shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(words.toString(), words.containsAll(listOf("高清", "倍速", "投屏", "举报", "取消")))
    }

    /** The first shown list holding rows: the lives page's days. */
    private fun shownList(view: View): RecyclerView? {
        // The walk is depth-first with the parent checked before its children; a RecyclerView
        // counts only when shown with at least one item, and a null adapter counts as none.
        if (view is RecyclerView && view.isShown && (view.adapter?.itemCount ?: 0) > 0) return view
        // A hidden or empty RecyclerView falls through to this branch, so lists nested inside it
        // are still searched; the first match ends the walk.
        if (view is ViewGroup) for (i in 0 until view.childCount) shownList(view.getChildAt(i))?.let { return it }
        return null
    }
}
