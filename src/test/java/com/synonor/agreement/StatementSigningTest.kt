/*
 * Drives the whole signing path of a race statement. Agreements.statement opens it, and its agree
 * button starts ElectronicSignatureActivity for a result. The test builds that activity from the
 * same intent, draws a stroke and submits, which uploads the drawing and finishes with RESULT_OK.
 * The result is then handed back through receiveResult, and the statement saves the uploaded url
 * and reports "hasRead". Upload and save replies come from Documents. Two more tests build the
 * signature screen directly and show that an empty or cleared pad is refused with a toast.
 */
package com.synonor.agreement

import testsupport.Waits
import testsupport.Agreements
import testsupport.StandInScreens
import android.app.Activity
import android.app.Application
import android.view.MotionEvent
import android.widget.TextView
import com.synonor.agreement.wiget.SignatureView
import com.synonor.richtext.RichTextManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import testsupport.Documents

/**
 * A race statement opened by the web page's READ_STATEMENT command, signed by hand and saved.
 */
@RunWith(RobolectricTestRunner::class)
class StatementSigningTest {
    private val documents = Documents()
    /**
     * Upload endpoint; the url in its reply is what must later reach saveAutograph as
     * autographUrl.
     */
    private val uploadPath = "/changzheng-user-center-api/api/base/uploadImage"
    private val autographPath = "/changzheng-registration-center-api/api/statementAutograph/saveAutograph"
    private lateinit var app: Application
    private val webResults = ArrayList<String>()

    @Before
    fun setUp() {
        app = StandInScreens.prepare()
        RichTextManager.getInstance().init(app)
        StandInScreens.routeTables(app)
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun signingAStatementSendsTheSignatureToTheServer() {
        documents.put("POST", uploadPath, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"url\":\"https://img.example/sig-1.jpg\"}}")
        documents.put("POST", autographPath, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{}}")
        val agreement = openStatement()
        // The richText view shows the statement's content field.
        assertEquals("我已阅读并同意参赛声明", agreement.findViewById<TextView>(R.id.richText).text.toString())

        agreement.findViewById<TextView>(R.id.tvAgree).performClick()
        // Peeking leaves the intent in place for the next line to take.
        Waits.until({ shadowOf(agreement).peekNextStartedActivityForResult() != null }, 10_000)
        val signIntent = shadowOf(agreement).nextStartedActivityForResult
        // Built from the captured intent, so the signature screen gets the extras the statement
        // screen sent.
        val sign = Robolectric.buildActivity(ElectronicSignatureActivity::class.java, signIntent.intent).setup().get()
        draw(sign.findViewById(R.id.signature_view))
        sign.findViewById<TextView>(R.id.tv_submit_signature).performClick()
        // Submitting uploads the drawing, and the screen finishes only after that.
        Waits.until({ sign.isFinishing }, 10_000)

        assertEquals(Activity.RESULT_OK, shadowOf(sign).resultCode)
        // Passing on the signature screen's own result code and intent completes the round trip
        // without any canned values.
        shadowOf(agreement).receiveResult(signIntent.intent, shadowOf(sign).resultCode, shadowOf(sign).resultIntent)
        Waits.until({ agreement.isFinishing }, 10_000)

        // This class's setUp does not clear the request log, so the save is picked out by
        // statementId 3; StatementRulesTest saves statement 4.
        val saved = StubServer.requests().first { it.path == autographPath && it.body.contains("\"statementId\":3") }
        assertTrue(saved.body, saved.body.contains("\"autographUrl\":\"https://img.example/sig-1.jpg\""))
        assertTrue(saved.body, saved.body.contains("\"statementId\":3"))
        assertEquals(listOf("hasRead"), webResults)
    }

    @Test
    fun submittingWithoutASignatureIsRefused() {
        val sign = Robolectric.buildActivity(ElectronicSignatureActivity::class.java).setup().get()
        sign.findViewById<TextView>(R.id.tv_submit_signature).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("请绘制签名", ShadowToast.getTextOfLatestToast())
        // Gives any upload 300 ms to appear before asserting that none was made.
        Thread.sleep(300)
        assertTrue(StubServer.requests().none { it.path == uploadPath })
        // A refused submit sets no result.
        assertNull(shadowOf(sign).resultIntent)
    }

    @Test
    fun clearingTheSignatureMakesTheSubmitRefusedAgain() {
        val sign = Robolectric.buildActivity(ElectronicSignatureActivity::class.java).setup().get()
        draw(sign.findViewById(R.id.signature_view))
        // Clearing empties the pad, so the following submit is refused as if nothing had been
        // drawn.
        sign.findViewById<TextView>(R.id.tv_clear_override).performClick()
        sign.findViewById<TextView>(R.id.tv_submit_signature).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("请绘制签名", ShadowToast.getTextOfLatestToast())
        // A refused submit writes no signature.jpg into filesDir.
        assertTrue(!File(sign.filesDir, "signature.jpg").exists())
    }

    private fun openStatement() = Agreements.statement(app, "{\"id\":3,\"raceId\":9,\"itemId\":11,\"statementType\":1," +
        "\"title\":\"参赛声明\",\"readStatus\":0,\"autographStatus\":1,\"content\":\"我已阅读并同意参赛声明\"}", webResults)

    /**
     * One complete stroke: down at (20,30), moves to (60,80) and (120,90), up at (120,90), with
     * event times rising from 0 to 30 ms.
     */
    private fun draw(view: SignatureView) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20f, 30f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60f, 80f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 120f, 90f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 120f, 90f, 0))
    }
}
