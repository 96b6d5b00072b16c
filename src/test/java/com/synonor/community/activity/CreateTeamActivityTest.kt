/*
 * Drives CreateTeamActivity under Robolectric with its form filled in, against a served
 * addRaceTeam reply that carries team id 77, and checks both the request body and where the screen
 * goes next. The team type in the intent picks the outcome. Type 2 finishes with RESULT_OK and the
 * id as an int extra. Type 1 with an order id opens TeamCreateResultActivity with the id as a
 * string. Each test opens a fresh activity through open; setUp serves the reply before any test
 * and tearDown removes it.
 */
package com.synonor.community.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.synonor.community.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Documents
import testsupport.Served
import testsupport.StandInScreens
import testsupport.Waits

/** Creating a team for a race: the form goes to addRaceTeam, and the new team goes where the caller asked. */
@RunWith(RobolectricTestRunner::class)
class CreateTeamActivityTest {
    /**
     * Holds the served replies for this class; it is cleaned up after every test so none carries
     * over.
     */
    private val documents = Documents()
    private val addPath = "/changzheng-race-center-api/api/team/addRaceTeam"

    @Before
    fun setUp() {
        StandInScreens.prepare()
        // Every test gets this same reply, so the 77 in the assertions comes from this body.
        documents.put("POST", addPath, Served.ok("{\"id\":77,\"teamName\":\"飞毛腿\"}"))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    /**
     * Builds the intent with the fixed race, item and spec ids R1, I2 and S3, which the body
     * checks look for. The activity is run through setup so it is resumed before the test touches
     * its views.
     */
    private fun open(teamType: Int, orderId: String?): CreateTeamActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CreateTeamActivity::class.java)
            .putExtra("team_type", teamType)
            .putExtra("orderId", orderId)
            .putExtra("race_id", "R1")
            .putExtra("race_item_code", "I2")
            .putExtra("spec_id", "S3")
        return Robolectric.buildActivity(CreateTeamActivity::class.java, intent).setup().get()
    }

    private fun fillAndCreate(activity: CreateTeamActivity, name: String) {
        activity.findViewById<EditText>(R.id.etTeamName).setText(name)
        activity.findViewById<EditText>(R.id.etTeamNotice).setText("一起跑完全程")
        activity.findViewById<android.view.View>(R.id.tvCreate).performClick()
        // The create request answers asynchronously, so this polls until the activity is finishing
        // and gives up at the 10_000 limit.
        Waits.until({ activity.isFinishing }, 10_000)
    }

    @Test
    fun signUpTeamGoesBackToTheSignUpWithItsId() {
        val activity = open(2, null)
        fillAndCreate(activity, "飞毛腿")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(77, shadowOf(activity).resultIntent.getIntExtra("teamId", 0))
        // Takes the first recorded request to addPath. Its body must carry each extra and form
        // field under the request's own name, for example race_id R1 as raceId and team_type 2 as
        // teamBusinessType.
        val sent = StubServer.requests().first { it.path == addPath }
        for (part in listOf(
            "\"teamName\":\"飞毛腿\"", "\"teamNotification\":\"一起跑完全程\"", "\"raceId\":\"R1\"",
            "\"itemId\":\"I2\"", "\"specId\":\"S3\"", "\"teamBusinessType\":2"
        )) {
            // Passing the body as the message prints the whole request when a part is missing.
            assertTrue(sent.body, sent.body.contains(part))
        }
    }

    @Test
    fun orderTeamOpensTheCreatedTeam() {
        StandInScreens.routeTables(RuntimeEnvironment.getApplication())
        val activity = open(1, "O9")
        fillAndCreate(activity, "飞毛腿")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.synonor.community.activity.TeamCreateResultActivity", next.component?.className)
        // Here the id arrives as the string "77", while the sign-up case reads it as an int.
        assertEquals("77", next.getStringExtra("teamId"))
        val sent = StubServer.requests().first { it.path == addPath }
        assertTrue(sent.body, sent.body.contains("\"orderId\":\"O9\""))
        assertTrue(sent.body, sent.body.contains("\"teamBusinessType\":1"))
    }

    @Test
    fun emptyNameIsToldAndNothingSent() {
        val activity = open(2, null)
        activity.findViewById<android.view.View>(R.id.tvCreate).performClick()
        // Runs the posted work so the toast exists before its text is read.
        ShadowLooper.idleMainLooper()
        assertEquals("请输入小队名称", ShadowToast.getTextOfLatestToast())
        // No addPath request shows that the empty name stopped the form before anything reached
        // the server.
        assertTrue(StubServer.requests().none { it.path == addPath })
        assertTrue(!activity.isFinishing)
    }
}
