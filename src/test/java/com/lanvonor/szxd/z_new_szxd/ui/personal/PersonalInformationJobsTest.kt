/*
 * Tests the personal information screen against a stored account with a nickname, gender 1, height
 * and weight. The auth detail is served with audit status 2. Gender and weight changes go through
 * pick, which opens the screen, taps a row, turns the dialog's wheels and presses confirm. Each of
 * those tests then checks the label, the modify request's body and the stored account. The other
 * rows are checked only by the screen they start.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lanvonor.szxd.R
import com.synonor.common.utils.LoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Account
import testsupport.AlbumPick
import testsupport.AppStart
import testsupport.Documents
import testsupport.MainScreen.idle
import testsupport.PersonalInfo
import testsupport.PersonalInfo.wheels
import testsupport.Served.ok
import testsupport.Throttle
import testsupport.Views.clickText
import testsupport.Waits

/**
 * Personal information (/szxd/userInfo): what it shows of the stored account, and changing gender and weight.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalInformationJobsTest {
    private val modify = "/changzheng-user-center-api/api/user/modifyUserInfo"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        // accountGender 1 shows as 男, and height and weight are stored as strings and shown with
        // cm and kg appended.
        app = Account.prepare(",\"accountNick\":\"跑者小林\",\"accountGender\":1,\"height\":\"176\",\"weight\":\"68.5\"")
        // realNameState false together with auditStatus 2 is the under-review case that the first
        // test expects to see shown.
        documents.put("GET", "/changzheng-user-center-api/api/account/accountAuthDetail",
            ok("{\"realNameState\":false,\"realNameAuthentication\":{\"auditStatus\":2}}"))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun showsTheStoredAccountAndTheRealNameState() {
        val activity = PersonalInfo.open(app)
        assertEquals("跑者小林", activity.findViewById<TextView>(R.id.tvNickNameText).text.toString())
        assertEquals("176cm", activity.findViewById<TextView>(R.id.tvHeightText).text.toString())
        assertEquals("68.5kg", activity.findViewById<TextView>(R.id.tvWeightText).text.toString())
        assertEquals("男", activity.findViewById<TextView>(R.id.tvSixText).text.toString())
        Waits.ticking({ activity.findViewById<TextView>(R.id.tvAuthenticationText).text.toString() == "审核中" }, 10_000, 100)
    }

    @Test
    fun choosingAGenderSavesItThroughTheServer() {
        documents.put("POST", modify, ok("null"))
        // The gender wheel starts at index 0 for the stored gender 1, and turning it to index 1
        // saves accountGender 2.
        val activity = pick(R.id.tvSix, 0 to 1)
        Waits.ticking({ activity.findViewById<TextView>(R.id.tvSixText).text.toString() == "女" }, 10_000, 100)
        // another test's late update may share the path: match this one by its body
        assertTrue(StubServer.requests().any { it.path == modify && it.body.contains("\"accountGender\":2") })
        assertEquals(2, LoginManager.loadLongMarchUser().accountInfo?.accountGender)
    }

    @Test
    fun weightPickerStartsAtTheStoredWeightAndSavesTheNewOne() {
        documents.put("POST", modify, ok("null"))
        // The wheels start at 67 and 5 for the stored 68.5 kg, so the first wheel's value is one
        // less than the whole kilograms. Turning them to 71 and 0 gives 72 kg, saved as "72" with
        // no decimal.
        val activity = pick(R.id.tvWeight, 67 to 71, 5 to 0)
        Waits.ticking({ activity.findViewById<TextView>(R.id.tvWeightText).text.toString() == "72kg" }, 10_000, 100)
        assertTrue(StubServer.requests().any { it.path == modify && it.body.contains("\"weight\":\"72\"") })
        assertEquals("72", LoginManager.loadLongMarchUser().accountInfo?.weight)
    }

    @Test
    fun serverRefusalKeepsTheOldGender() {
        documents.put("POST", modify, "{\"code\":500,\"success\":false,\"msg\":\"修改失败\",\"data\":null}")
        val activity = pick(R.id.tvSix, 0 to 1)
        Waits.ticking({ ShadowToast.getTextOfLatestToast() == "修改失败" }, 10_000, 100)
        // After the refusal both the label and the stored gender keep the old value.
        assertEquals("男", activity.findViewById<TextView>(R.id.tvSixText).text.toString())
        assertEquals(1, LoginManager.loadLongMarchUser().accountInfo?.accountGender)
    }

    @Test
    fun addressLabelAndIntroRowsOpenTheirScreens() {
        val activity = PersonalInfo.open(app)
        val rows = linkedMapOf(
            R.id.tvAddress to "com.synonor.order.logistics.ShippingAddressActivity",
            R.id.tvUserLabelManager to "com.synonor.socializing.activity.LabelManagerActivity",
            R.id.tvJianjie to "com.synonor.socializing.activity.EditSynopsisActivity")
        for ((id, screen) in rows) {
            // Throttle is reset before each row so one row's click does not affect the next.
            Throttle.reset()
            activity.findViewById<View>(id).performClick()
            idle()
            val next = AppStart.started(app, activity)
            assertEquals(screen, next?.component?.className)
            // Only the address row also passes a title extra.
            if (id == R.id.tvAddress) assertEquals("收货地址管理", next!!.getStringExtra("title"))
        }
    }

    @Test
    fun avatarRowOffersTheAlbumWhichOpensThePhotoPicker() {
        // Storage permissions are granted beforehand so choosing the album goes on to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = PersonalInfo.open(app)
        val pick = AlbumPick.pick(activity, activity.findViewById(R.id.tvUploadHeadImg))
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
    }

    /** Opens the screen, taps the row, checks each wheel starts at its first value, turns it to the second, and submits. */
    private fun pick(row: Int, vararg turns: Pair<Int, Int>): PersonalInformationActivity {
        val activity = PersonalInfo.open(app)
        activity.findViewById<View>(row).performClick()
        val wheels = wheels()
        // Each pair holds a wheel's expected starting value and the value to turn it to, in wheel
        // order.
        turns.forEachIndexed { i, (from, to) -> assertEquals(from, wheels[i].value); wheels[i].value = to }
        // The confirm button is in the latest dialog's window, not in the activity's.
        assertTrue("no submit button", clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定"))
        idle()
        return activity
    }
}
