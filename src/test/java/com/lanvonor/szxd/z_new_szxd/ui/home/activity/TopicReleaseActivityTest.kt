/*
 * Opens the race topic screen against a stubbed race-filter reply that holds one race, and checks
 * that the race card's texts reach the view tree. The test starts the stub server and empties its
 * request log, registers the reply, and builds the activity through its full start-up. It then
 * polls the main looper until the race name shows or the wait runs out.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.Documents
import testsupport.Views

/** Race topic page (/szxd/runChina): the race cards show what the server's race filter returns. */
@RunWith(RobolectricTestRunner::class)
class TopicReleaseActivityTest {
    private val documents = Documents()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun raceCardsShowTheServersRaces() {
        documents.put(
            "GET", "/main-api/api/changzheng-race-center-api/api/race/query/raceFilter",
            "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"pageCount\":1,\"pageNo\":1,\"pageSize\":20,\"totalCount\":1,\"results\":[" +
                "{\"raceId\":5,\"raceName\":\"江城半程马拉松\",\"cityName\":\"武汉\",\"likeNum\":8,\"likeStatus\":0,\"minPrice\":80.0," +
                "\"itemNames\":[\"半程\"],\"signUpStartTime\":\"2020.01.01\",\"signUpEndTime\":\"2020.01.02\",\"endTime\":\"2020.01.03\"}]}}"
        )
        // setup() takes the activity through create, start, resume and visible, so the race
        // request is already under way when polling begins.
        val activity = Robolectric.buildActivity(TopicReleaseActivity::class.java).setup().get()
        val shown = ArrayList<String>()
        // Polls up to 150 times, 100 ms apart, for about 15 seconds: the sleep gives the reply
        // time to arrive off the main thread, and idling the main looper runs the callbacks that
        // bind it.
        for (i in 0 until 150) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
            shown.clear()
            shown.addAll(Views.shownTexts(activity.window.decorView))
            if (shown.contains("江城半程马拉松")) break
        }
        // On failure each assertion prints every collected text; "8" is the stubbed likeNum, and
        // 已结束 is expected for a race whose stubbed times all lie in the past.
        assertTrue(shown.toString(), shown.contains("江城半程马拉松"))
        assertTrue(shown.toString(), shown.contains("武汉"))
        assertTrue(shown.toString(), shown.contains("已结束"))
        assertTrue(shown.toString(), shown.contains("8"))
    }
}
