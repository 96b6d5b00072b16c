/*
 * Drives the nickname edit screen through its save button and checks its input filter, its local
 * checks, and how it handles a server's success or refusal. start opens EditNickNameActivity with
 * the old nickname as an extra, and content finds the view that the generated binding is bound to.
 * click searches the window for a clickable TextView showing the given text, clicks it and runs
 * the main looper. The stored account is read back through LoginManager to see whether a change
 * was kept.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanvonor.szxd.databinding.ActivityEditNickNameLayoutBinding
import com.synonor.common.utils.LoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Documents
import testsupport.Served.ok
import testsupport.Waits
import testsupport.Account

/**
 * Personal information: the nickname edit saves through the stand-in server; its input rules.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoJobsTest {
    private val modify = "/changzheng-user-center-api/api/user/modifyUserInfo"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        // The stored account starts with the nickname Old Nick, which the save and refusal tests
        // compare against.
        app = Account.configure(",\"accountNick\":\"Old Nick\"")
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun nicknameEditSavesThroughTheServer() {
        // The server answers success with null data.
        documents.put("POST", modify, ok("null"))
        val activity = start()
        val binding = ActivityEditNickNameLayoutBinding.bind(content(activity))
        assertEquals("Old Nick", binding.etNickName.text.toString())

        binding.etNickName.setText("HillRunner")
        click(activity, "保存")
        // A successful save closes the screen, so the wait ends on isFinishing.
        Waits.until({ activity.isFinishing }, 10_000)

        // another test's late update may share the path: match this one by its body
        assertTrue(StubServer.requests().any { it.path == modify && it.body.contains("\"accountNick\":\"HillRunner\"") })
        // After success the new nickname is also written into the stored user.
        assertEquals("HillRunner", LoginManager.loadLongMarchUser().accountInfo?.accountNick)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tooShortOrEmptyNicknameIsRefusedWithoutARequest() {
        val activity = start()
        val binding = ActivityEditNickNameLayoutBinding.bind(content(activity))

        binding.etNickName.setText("R")
        click(activity, "保存")
        // One character is refused with the minimum-length toast. Blank input gets the empty-name
        // toast instead, so blanks count as empty rather than as three characters.
        assertEquals("请至少输入2个字符", ShadowToast.getTextOfLatestToast())

        binding.etNickName.setText("   ")
        click(activity, "保存")
        assertEquals("请填写用户昵称", ShadowToast.getTextOfLatestToast())

        // Running the looper again gives any delayed finish or request a chance to show before the
        // checks below.
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isFinishing)
        assertTrue(StubServer.requests().none { it.path == modify })
    }

    @Test
    fun nicknameDropsSpecialCharactersAndIsCutToTwentyWidth() {
        val activity = start()
        val binding = ActivityEditNickNameLayoutBinding.bind(content(activity))

        binding.etNickName.setText("run@ner")
        // Input containing a special character is rejected whole, leaving the field empty rather
        // than dropping only that character.
        assertEquals("", binding.etNickName.text.toString())

        binding.etNickName.setText("跑步跑步跑步跑步跑步跑")
        // Eleven Chinese characters are cut to ten, which is twenty in width when each counts as
        // two.
        assertEquals("跑步跑步跑步跑步跑步", binding.etNickName.text.toString())
    }

    @Test
    fun serverRefusalKeepsTheOldNickname() {
        // The body is a raw failure envelope, not wrapped by ok, and its msg is what the screen
        // shows as a toast.
        documents.put("POST", modify, "{\"code\":500,\"success\":false,\"msg\":\"nickname taken\",\"data\":null}")
        val activity = start()
        val binding = ActivityEditNickNameLayoutBinding.bind(content(activity))
        binding.etNickName.setText("HillRunner")
        click(activity, "保存")
        Waits.until({ ShadowToast.getTextOfLatestToast() == "nickname taken" }, 10_000)

        // On refusal the screen stays open and the stored nickname is unchanged.
        assertFalse(activity.isFinishing)
        assertEquals("Old Nick", LoginManager.loadLongMarchUser().accountInfo?.accountNick)
    }

    private fun start(): EditNickNameActivity {
        val intent = Intent(app, EditNickNameActivity::class.java).putExtra("nickname", "Old Nick")
        return Robolectric.buildActivity(EditNickNameActivity::class.java, intent).setup().get()
    }

    private fun content(activity: Activity): View =
        activity.findViewById<View>(com.lanvonor.szxd.R.id.etNickName).parent as View

    private fun click(activity: Activity, text: String) {
        val view = find(activity.window.decorView, text) ?: throw AssertionError("no view showing $text")
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun find(view: View, text: String): View? {
        // Only TextViews with click listeners count, so a plain label with the same text is
        // skipped.
        if (view is TextView && view.text.toString() == text && view.hasOnClickListeners()) return view
        // The search is depth-first and returns the first match in child order.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
