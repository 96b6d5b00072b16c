package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import app.util.SharedPrefs
import com.lanvonor.szxd.R
import com.synonor.authentication.AuthManager
import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.router.navigator.Router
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.RouterContext
import testsupport.Waits
import testsupport.Throttle
import testsupport.Documents
import testsupport.Views.clickText
import util.GsonUtils
import java.time.Duration

/**
 * Personal information (/szxd/userInfo): what it shows of the stored account, and changing gender and weight.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalInformationJobsTest {
    private val modify = "/changzheng-user-center-api/api/user/modifyUserInfo"
    private val authDetailPath = "/changzheng-user-center-api/api/account/accountAuthDetail"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        AuthManager.accountAuthDetail = null
        documents.put("GET", authDetailPath, ok("{\"realNameState\":false,\"realNameAuthentication\":{\"auditStatus\":2}}"))
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false)
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0,\"accountNick\":\"跑者小林\"," +
                "\"accountGender\":1,\"height\":\"176\",\"weight\":\"68.5\"}}", LongMarchUserBean::class.java))
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    private fun ok(data: String) = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":$data}"

    /** Opens the screen by its route, as the social space's edit button does. */
    private fun open(): PersonalInformationActivity {
        Router.startFromContext(app, "/szxd/userInfo")
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("the route started nothing", intent)
        assertEquals(PersonalInformationActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PersonalInformationActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheStoredAccountAndTheRealNameState() {
        val activity = open()
        assertEquals("跑者小林", activity.findViewById<TextView>(R.id.tvNickNameText).text.toString())
        assertEquals("176cm", activity.findViewById<TextView>(R.id.tvHeightText).text.toString())
        assertEquals("68.5kg", activity.findViewById<TextView>(R.id.tvWeightText).text.toString())
        assertEquals("男", activity.findViewById<TextView>(R.id.tvSixText).text.toString())
        Waits.ticking({ activity.findViewById<TextView>(R.id.tvAuthenticationText).text.toString() == "审核中" }, 10_000, 100)
    }

    @Test
    fun choosingAGenderSavesItThroughTheServer() {
        documents.put("POST", modify, ok("null"))
        val activity = open()
        activity.findViewById<View>(R.id.tvSix).performClick()
        val wheels = wheels()
        assertEquals(0, wheels[0].value)
        wheels[0].value = 1
        submit()
        Waits.ticking({ activity.findViewById<TextView>(R.id.tvSixText).text.toString() == "女" }, 10_000, 100)
        // another test's late update may share the path: match this one by its body
        assertTrue(StubServer.requests().any { it.path == modify && it.body.contains("\"accountGender\":2") })
        assertEquals(2, LoginManager.loadLongMarchUser().accountInfo?.accountGender)
    }

    @Test
    fun weightPickerStartsAtTheStoredWeightAndSavesTheNewOne() {
        documents.put("POST", modify, ok("null"))
        val activity = open()
        activity.findViewById<View>(R.id.tvWeight).performClick()
        val wheels = wheels()
        assertEquals(67, wheels[0].value)
        assertEquals(5, wheels[1].value)
        wheels[0].value = 71
        wheels[1].value = 0
        submit()
        Waits.ticking({ activity.findViewById<TextView>(R.id.tvWeightText).text.toString() == "72kg" }, 10_000, 100)
        assertTrue(StubServer.requests().any { it.path == modify && it.body.contains("\"weight\":\"72\"") })
        assertEquals("72", LoginManager.loadLongMarchUser().accountInfo?.weight)
    }

    @Test
    fun serverRefusalKeepsTheOldGender() {
        documents.put("POST", modify, "{\"code\":500,\"success\":false,\"msg\":\"修改失败\",\"data\":null}")
        val activity = open()
        activity.findViewById<View>(R.id.tvSix).performClick()
        wheels()[0].value = 1
        submit()
        Waits.ticking({ ShadowToast.getTextOfLatestToast() == "修改失败" }, 10_000, 100)
        assertEquals("男", activity.findViewById<TextView>(R.id.tvSixText).text.toString())
        assertEquals(1, LoginManager.loadLongMarchUser().accountInfo?.accountGender)
    }

    @Test
    fun addressLabelAndIntroRowsOpenTheirScreens() {
        val activity = open()
        val rows = linkedMapOf(
            R.id.tvAddress to "com.synonor.order.logistics.ShippingAddressActivity",
            R.id.tvUserLabelManager to "com.synonor.socializing.activity.LabelManagerActivity",
            R.id.tvJianjie to "com.synonor.socializing.activity.EditSynopsisActivity")
        for ((id, screen) in rows) {
            Throttle.reset()
            activity.findViewById<View>(id).performClick()
            idle()
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            assertEquals(screen, next?.component?.className)
            if (id == R.id.tvAddress) assertEquals("收货地址管理", next!!.getStringExtra("title"))
        }
    }

    @Test
    fun avatarRowOffersTheAlbumWhichOpensThePhotoPicker() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = open()
        activity.findViewById<View>(R.id.tvUploadHeadImg).performClick()
        idle()
        assertTrue("no album option", clickText(ShadowDialog.getLatestDialog().window!!.decorView, "从相册中选择图片"))
        idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("the album did not open", pick)
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        assertEquals(2, pick.requestCode)
    }

    private fun wheels(): List<NumberPicker> {
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull("no picker", dialog)
        return pickers(dialog.window!!.decorView)
    }

    private fun submit() {
        assertTrue("no submit button", clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定"))
        idle()
    }

    private fun pickers(view: View): List<NumberPicker> = when (view) {
        is NumberPicker -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { pickers(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
