package com.synonor.socializing

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import app.util.SharedPrefs
import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.router.navigator.Router
import com.synonor.socializing.activity.UserSpaceActivity
import com.synonor.socializing.databinding.SocializingActivityUserSpaceBinding
import com.yalantis.ucrop.UCrop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import testsupport.Throttle
import testsupport.Views
import testsupport.Waits
import util.GsonUtils
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The social space's cover picture: the owner picks one, it is cropped, uploaded and saved as the space icon.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceCoverJobTest {
    private val space = "/changzheng-contact-center-api/api/userSpace/detail"
    private val uploadPath = "/changzheng-user-center-api/api/base/uploadImage"
    private val modify = "/changzheng-user-center-api/api/user/modifyUserInfo"
    private lateinit var app: Application
    private val documents = ArrayList<File>()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        Throttle.reset()
        forgetFileProviderRoots()
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false)
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountNick\":\"跑者小林\"}}", LongMarchUserBean::class.java))
        documents.add(StubServer.put("POST", uploadPath, ok("{\"url\":\"https://img.example/cover-3.png\"}")))
        documents.add(StubServer.put("POST", modify, ok("null")))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() {
        documents.forEach { it.delete() }
        forgetFileProviderRoots()
    }

    /** FileProvider keeps the roots it parsed statically, while each test has its own data directory. */
    private fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    private fun ok(data: String) = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":$data}"

    private fun openSpace(accountId: String, self: Boolean): Pair<UserSpaceActivity, SocializingActivityUserSpaceBinding> {
        documents.add(StubServer.put("POST", space, ok("{\"accountId\":\"$accountId\",\"accountNick\":\"跑者小林\"," +
            "\"fansCount\":\"2\",\"followCount\":\"5\",\"followed\":false,\"selfSpace\":$self,\"accountLabels\":[],\"moduleList\":[]}")))
        Router.startFromContext(app, "/socializing/userSpace", bundleOf("accountId" to accountId))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(UserSpaceActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(UserSpaceActivity::class.java, intent).setup().get()
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
        val binding = SocializingActivityUserSpaceBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        Waits.until({ StubServer.requests().any { it.path == space } && binding.tvCountFans.text.toString() == "2" }, 10_000)
        return activity to binding
    }

    @Test
    fun ownerPicksACoverWhichIsUploadedAndSaved() {
        val (activity, binding) = openSpace("acc-7", true)
        binding.vBg.performClick()
        idle()
        assertTrue("no album option", Views.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "从相册中选择图片"))
        idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("the album did not open", pick)
        assertEquals(2, pick.requestCode)

        val picked = File(activity.cacheDir, "picked.png")
        FileOutputStream(picked).use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).callOnActivityResult(2, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertEquals(UCrop.REQUEST_CROP, shadowOf(activity).nextStartedActivityForResult.requestCode)
        // uCrop crops in native code: the test answers as uCrop does.
        val cropped = File(activity.cacheDir, "space_head_bg.png")
        FileOutputStream(cropped).use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
            Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)))

        Waits.ticking({ ShadowToast.getTextOfLatestToast() == "保存成功" }, 10_000, 100)
        assertTrue(StubServer.requests().any { it.path == uploadPath && it.body.contains("filename=\"space_head_bg.png\"") })
        val sent = StubServer.requests().last { it.path == modify && it.body.contains("accountSpaceIcon") }
        assertTrue(sent.body, sent.body.contains("\"accountSpaceIcon\":\"https://img.example/cover-3.png\""))
        assertEquals("https://img.example/cover-3.png", LoginManager.loadLongMarchUser().accountInfo?.accountSpaceIcon)
    }

    @Test
    fun anotherRunnersSpaceOffersNoCoverChange() {
        val (activity, binding) = openSpace("acc-9", false)
        val before = ShadowDialog.getLatestDialog()
        binding.vBg.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() === before)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
