/*
 * Checks the statement screen's two agree branches. A statement with autographStatus 0 is agreed
 * with one click: the screen finishes, "hasRead" goes back to the web page, and neither the
 * signature screen nor saveAutograph is reached. With autographStatus 1 the button starts
 * ElectronicSignatureActivity for a result; when saveAutograph then answers with a failure, its
 * message is toasted and the statement stays open with nothing reported. Agreements.statement
 * opens the screen from READ_STATEMENT JSON and collects the replies to the web page in
 * webResults.
 */
package com.synonor.agreement

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import app.util.SharedPrefs
import com.lanvonor.szxd.app.SApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.RouterContext
import testsupport.Waits
import testsupport.Agreements
import testsupport.Documents

/**
 * Statements that need no signature, and a signature the server refuses to save.
 */
@RunWith(RobolectricTestRunner::class)
class StatementRulesTest {
    /**
     * Save endpoint; the first test proves it is never called, the second feeds it a failure.
     */
    private val autographPath = "/changzheng-registration-center-api/api/statementAutograph/saveAutograph"
    private lateinit var app: Application
    /**
     * Replies to the web page; "hasRead" is the only one expected after a plain agree.
     */
    private val webResults = ArrayList<String>()
    private val documents = Documents()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        // A device whose user agreed at the first start: the application starts the SDKs.
        SharedPrefs.putBoolean("key_isfirst_show_mention", false)
        SApplication.initSdks()
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun statementWithoutSignatureIsAgreedAndReportedReadWithoutSaving() {
        val agreement = openStatement(autographStatus = 0)
        val agree = agreement.findViewById<TextView>(R.id.tvAgree)
        assertEquals("同意", agree.text.toString())
        agree.performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(agreement.isFinishing)
        assertEquals(listOf("hasRead"), webResults)
        // generateSequence drains every started activity from the application shadow until none is
        // left, so none of them may be the signature screen.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }
            .none { it.component?.className == ElectronicSignatureActivity::class.java.name })
        assertTrue(StubServer.requests().none { it.path.endsWith(autographPath) })
    }

    @Test
    fun signatureTheServerRefusesToSaveKeepsTheStatementOpen() {
        // Code 500 failure reply; its msg is the toast awaited below.
        documents.put("POST", autographPath, "{\"code\":500,\"success\":false,\"msg\":\"签名保存失败\",\"data\":null}")
        val agreement = openStatement(autographStatus = 1)
        assertEquals("同意并签名", agreement.findViewById<TextView>(R.id.tvAgree).text.toString())
        agreement.findViewById<TextView>(R.id.tvAgree).performClick()
        ShadowLooper.idleMainLooper()
        val sign = shadowOf(agreement).nextStartedActivityForResult
        assertEquals(ElectronicSignatureActivity::class.java.name, sign.intent.component!!.className)

        // Returning RESULT_OK with a url extra acts as the signature screen's answer; the
        // statement then posts that url to the save endpoint.
        shadowOf(agreement).receiveResult(sign.intent, Activity.RESULT_OK,
            Intent().putExtra("url", "https://img.example/sig-2.jpg"))
        Waits.until({ ShadowToast.getTextOfLatestToast() == "签名保存失败" }, 10_000)

        // The last save request must carry the file name from the returned url.
        assertTrue(StubServer.requests().last { it.path.endsWith(autographPath) }.body.contains("sig-2.jpg"))
        assertFalse(agreement.isFinishing)
        assertTrue(webResults.isEmpty())
    }

    /** The web page's READ_STATEMENT command, as the race sign-up page sends it. */
    private fun openStatement(autographStatus: Int) = Agreements.statement(app, "{\"id\":4,\"raceId\":9,\"itemId\":11," +
        "\"statementType\":1,\"title\":\"参赛声明\",\"readStatus\":0,\"autographStatus\":$autographStatus,\"content\":\"本人自愿参赛\"}", webResults)
}
