package com.synonor.community

import android.app.Application
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synonor.community.activity.CreateTeamActivity
import com.synonor.community.activity.TeamDetailActivity
import com.synonor.community.activity.TeamListActivity
import com.synonor.community.dialog.MemberInfoDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.AppStart
import testsupport.Documents
import testsupport.RouterContext
import testsupport.Views
import testsupport.Waits

/** My team from my teams: its leader edits the name and notice; a member's portrait shows their running card. */
@RunWith(RobolectricTestRunner::class)
class TeamEditJobTest {
    private val byAccount = "/changzheng-race-proxy-api/api/race/team/getTeamByAccount"
    private val sample = "/changzheng-race-center-api/api/segment/teamSegmentSampleInfo"
    private val members = "/changzheng-race-center-api/api/segment/pageTeamMember"
    private val update = "/changzheng-race-center-api/api/team/updateRaceTeam"
    private val card = "/changzheng-sport-proxy-api/api/sport/data/user/team/user/card/summary"
    private val documents = Documents()
    private lateinit var app: Application

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        AppStart.configure(app)
        RouterContext.follow(app)
        documents.put(
            "POST", byAccount,
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"total\":1,\"results\":[{\"id\":41,\"raceId\":9," +
                "\"raceName\":\"长城接力赛\",\"teamName\":\"飞毛腿\",\"teamNotification\":\"一起跑\",\"teamBusinessType\":1," +
                "\"teamPersonCount\":5,\"teamPersonStock\":3,\"finish\":0}]}}"
        )
        documents.put(
            "GET", sample,
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"id\":41,\"raceId\":9,\"raceName\":\"长城接力赛\"," +
                "\"teamName\":\"飞毛腿\",\"teamNotification\":\"一起跑\",\"teamBusinessType\":1,\"teamPersonCount\":5," +
                "\"teamPersonStock\":3}}"
        )
        documents.put(
            "POST", members,
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"total\":2,\"results\":[{\"accountId\":\"acc-7\"," +
                "\"userName\":\"张三\",\"isMyself\":true,\"teamLeaderFlag\":1},{\"accountId\":\"A2\",\"userName\":\"李四\"," +
                "\"isMyself\":false,\"teamLeaderFlag\":0}]}}"
        )
        documents.put("POST", update, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":true}")
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun list(activity: androidx.fragment.app.FragmentActivity): RecyclerView =
        (activity.supportFragmentManager.fragments.first() as app.list.BaseListFragment<*, *, *>).recyclerView

    private fun size(list: RecyclerView) = list.adapter?.itemCount ?: 0

    private fun myTeam(): TeamDetailActivity {
        val mine = Robolectric.buildActivity(
            TeamListActivity::class.java,
            AppStart.route(app, "/community/teamList", Bundle().apply { putInt("inner_type", 0) })
        ).setup().get()
        Waits.until({ size(list(mine)) > 0 }, 10_000)
        Views.layout(list(mine))
        list(mine).getChildAt(0).performClick()
        val team = Robolectric.buildActivity(TeamDetailActivity::class.java, shadowOf(mine).nextStartedActivity)
            .setup().get()
        Waits.until({ size(list(team)) >= 2 }, 10_000)
        Views.layout(list(team))
        return team
    }

    @Test
    fun leaderRenamesTheTeamFromItsPage() {
        val team = myTeam()
        list(team).getChildAt(0).findViewById<TextView>(R.id.tvTeamName).performClick()

        val edit = shadowOf(team).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertNotNull("editing opened nothing", edit)
        assertEquals(CreateTeamActivity::class.java.name, edit.component!!.className)
        val form = Robolectric.buildActivity(CreateTeamActivity::class.java, edit).setup().get()
        val name = form.findViewById<EditText>(R.id.etTeamName)
        assertEquals("飞毛腿", name.text.toString())
        assertEquals("一起跑", form.findViewById<EditText>(R.id.etTeamNotice).text.toString())
        assertEquals("保存", form.findViewById<TextView>(R.id.tvCreate).text.toString())
        name.setText("追风队")
        form.findViewById<EditText>(R.id.etTeamNotice).setText("周末一起练")
        form.findViewById<TextView>(R.id.tvCreate).performClick()
        Waits.until({ form.isFinishing }, 10_000)
        val sent = StubServer.requests().first { it.path == update }
        for (part in listOf("\"id\":41", "\"teamName\":\"追风队\"", "\"teamNotification\":\"周末一起练\"")) {
            assertTrue(sent.body, sent.body.contains(part))
        }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMemberPortraitShowsTheirRunningCard() {
        documents.put(
            "POST", card,
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"accountNickname\":\"李四\",\"totalDistance\":\"123.4\"," +
                "\"runCount\":\"56\",\"raceFinishCount\":\"7\",\"totalTime\":\"3600\"}}"
        )
        val team = myTeam()
        val members = list(team).getChildAt(1).findViewById<RecyclerView>(R.id.recyclerView)
        Views.layout(members)
        members.getChildAt(1).findViewById<android.view.View>(R.id.ivHeadPortrait).performClick()
        val fragments = { team.supportFragmentManager.fragments.first().childFragmentManager.fragments }
        Waits.until({ fragments().any { it is MemberInfoDialogFragment } }, 10_000)
        val sent = StubServer.requests().first { it.path == card }
        assertTrue(sent.body, sent.body.contains("\"A2\""))
        val dialog = fragments().filterIsInstance<MemberInfoDialogFragment>().first()
        val shown = dialog.requireDialog().window!!.decorView
        assertEquals("李四", shown.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("56", shown.findViewById<TextView>(R.id.tvRunCount).text.toString())
        assertEquals("7", shown.findViewById<TextView>(R.id.tvFinishCount).text.toString())
    }
}
