/*
 * Drives the social-space screens under Robolectric against canned answers: the signature editor,
 * the label manager and another runner's space. setUp stores a logged-in account whose
 * introduction is the old signature. Each test registers the answers it needs before building the
 * activity, because the screens load when they are created. Bindings are rebuilt from the content
 * view's first child so the tests reach views by their generated names. After each action the
 * tests poll until the async work lands, then check the requests StubServer recorded and the
 * account that LoginManager stored.
 */
package com.synonor.socializing

import android.app.Application
import android.view.View
import android.widget.TextView
import com.synonor.common.utils.LoginManager
import com.synonor.socializing.activity.EditSynopsisActivity
import com.synonor.socializing.activity.LabelManagerActivity
import com.synonor.socializing.activity.UserSpaceActivity
import com.synonor.socializing.databinding.SocializingActivityUserSpaceBinding
import com.synonor.socializing.databinding.SocializingActivityEditSynopsisBinding
import com.synonor.socializing.databinding.SocializingActivityLabelManagerBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Waits
import testsupport.Throttle
import testsupport.Account
import testsupport.Documents
import testsupport.Served.ok

/**
 * The social space's jobs against the stand-in server: editing the signature (/socializing/editSign)
 * and the label manager.
 */
@RunWith(RobolectricTestRunner::class)
class SocialSpaceJobsTest {
    /**
     * Both editor tests answer this one path, one with success and one with a refusal.
     */
    private val modify = "/changzheng-user-center-api/api/user/modifyUserInfo"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        // This introduction is what the editor shows on open, and what must survive a refused
        // save.
        app = Account.configure(",\"accountNick\":\"Runner\",\"introduction\":\"old sign\"")
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun editSignSavesTheSignatureThroughTheServer() {
        // ok wraps the data in a success envelope; null data is enough, since the screen only
        // needs the success.
        documents.put("POST", modify, ok("null"))
        val (activity, binding) = editSign()
        assertEquals("old sign", binding.etSignMsg.text.toString())
        // The counter shows the length of the loaded text, the 8 characters of the old signature.
        assertEquals("8", binding.tvMsgCount.text.toString())

        binding.etSignMsg.setText("likes hills")
        binding.tvSaveBtn.performClick()
        Waits.until({ activity.isFinishing }, 10_000)

        // last with the new text picks this save's request even if other posts to the same path
        // were recorded.
        val sent = StubServer.requests().last { it.path == modify && it.body.contains("likes hills") }
        assertTrue(sent.body, sent.body.contains("\"introduction\":\"likes hills\""))
        // A successful save also writes the new introduction into the stored account.
        assertEquals("likes hills", LoginManager.loadLongMarchUser().accountInfo?.introduction)
    }

    @Test
    fun editSignKeepsTheScreenOpenWhenTheServerRefuses() {
        // A raw failure envelope, not wrapped by ok, so code 500, success false and its msg reach
        // the screen as a refusal.
        documents.put("POST", modify, "{\"code\":500,\"success\":false,\"msg\":\"sign too long\",\"data\":null}")
        val (activity, binding) = editSign()
        // 200 characters; the server's refusal is what this test depends on, whatever the editor
        // allows locally.
        binding.etSignMsg.setText("x".repeat(200))
        binding.tvSaveBtn.performClick()
        // The refusal's msg shows as a toast, which marks that the reply has been handled.
        Waits.until({ ShadowToast.getTextOfLatestToast() == "sign too long" }, 10_000)

        assertFalse(activity.isFinishing)
        // On refusal, the stored introduction keeps its old value.
        assertEquals("old sign", LoginManager.loadLongMarchUser().accountInfo?.introduction)
    }

    @Test
    fun labelManagerShowsTheServersLabels() {
        documents.put("GET", "/changzheng-contact-center-api/api/accountLabels/listAccountLabels",
            ok("{\"accountId\":\"acc-7\"," +
                "\"accountLabels\":[{\"labelTypeId\":1,\"labelName\":\"Marathoner\",\"labelId\":\"l1\"}]," +
                "\"accountReachedLabels\":[{\"labelTypeId\":2,\"labelName\":\"Trail\",\"labelId\":\"l2\"}," +
                "{\"labelTypeId\":3,\"labelName\":\"Coach\",\"labelId\":\"l3\"}]}"))
        // Building the activity directly with Robolectric skips routing; the screen fetches its
        // labels from the answer above.
        val activity = Robolectric.buildActivity(LabelManagerActivity::class.java).setup().get()
        val binding = SocializingActivityLabelManagerBinding.bind(content(activity))
        Waits.until({ binding.tvEditBtn.visibility == View.VISIBLE }, 10_000)

        assertEquals(listOf("Marathoner"), texts(binding.dflShowLabel))
        // Reached labels keep the server's order in the other area.
        assertEquals(listOf("Trail", "Coach"), texts(binding.dflOtherLabel))
    }

    @Test
    fun userSpaceShowsTheServersSpaceAndFollowsTheUser() {
        val space = "/changzheng-contact-center-api/api/userSpace/detail"
        val follow = "/changzheng-contact-center-api/api/follow/add"
        documents.put("POST", space, ok("{\"accountId\":\"acc-9\"," +
            "\"accountNick\":\"Trail Ann\",\"fansCount\":\"12\",\"followCount\":\"3\",\"followed\":false,\"selfSpace\":false," +
            "\"accountIntroduction\":\"hills\",\"accountLabels\":[],\"moduleList\":[]}"))
        documents.put("POST", follow, ok("\"ok\""))
        // The accountId extra tells the screen whose space to load, and it is sent on as
        // targetAccountId.
        val intent = android.content.Intent(app, UserSpaceActivity::class.java).putExtra("accountId", "acc-9")
        val activity = Robolectric.buildActivity(UserSpaceActivity::class.java, intent).setup().get()
        val binding = SocializingActivityUserSpaceBinding.bind(content(activity))
        Waits.until({ binding.nickName.text.toString() == "Trail Ann" }, 10_000)
        assertEquals("12", binding.tvCountFans.text.toString())
        // followed false gives the button its not-yet-following text.
        assertEquals("关注", binding.rtvFlowBtn.text.toString())
        assertTrue(StubServer.requests().any { it.path == space && it.body.contains("\"targetAccountId\":\"acc-9\"") })

        // ClickThrottle's shared last click time outlives earlier tests in this JVM
        Throttle.reset()
        binding.rtvFlowBtn.performClick()
        // Waiting for a second detail request as well as the toast shows that the screen reloads
        // the space after following.
        Waits.until({ ShadowToast.getTextOfLatestToast() == "关注成功" && StubServer.requests().count { it.path == space } >= 2 }, 10_000)

        assertTrue(StubServer.requests().any { it.path == follow && it.body.contains("\"targetAccountId\":\"acc-9\"") })
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast())
    }

    private fun editSign(): Pair<EditSynopsisActivity, SocializingActivityEditSynopsisBinding> {
        val activity = Robolectric.buildActivity(EditSynopsisActivity::class.java).setup().get()
        return activity to SocializingActivityEditSynopsisBinding.bind(content(activity))
    }

    /**
     * The layout's root is the first child of android.R.id.content, where setContentView places
     * it.
     */
    private fun content(activity: android.app.Activity): View =
        activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)

    /**
     * Reads the name on each label chip; every child of a label area must contain an rtvLabelName
     * view, or this throws.
     */
    private fun texts(group: android.view.ViewGroup): List<String> =
        (0 until group.childCount).map { group.getChildAt(it).findViewById<TextView>(R.id.rtvLabelName).text.toString() }
}
