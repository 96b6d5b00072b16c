package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import app.util.SharedPrefs
import com.lanvonor.szxd.R
import com.synonor.authentication.AuthManager
import com.synonor.common.utils.LoginManager
import com.synonor.router.model.login.LongMarchUserBean
import com.synonor.router.navigator.Router
import com.yalantis.ucrop.UCrop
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
import util.GsonUtils
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Changing the avatar on personal information: album pick, uCrop, upload, account update.
 */
@RunWith(RobolectricTestRunner::class)
class AvatarCropJobTest {
    private val uploadPath = "/changzheng-user-center-api/api/base/uploadImage"
    private val modify = "/changzheng-user-center-api/api/user/modifyUserInfo"
    private val authDetailPath = "/changzheng-user-center-api/api/account/accountAuthDetail"
    private lateinit var app: Application
    private val documents = ArrayList<File>()

    @Before
    fun setUp() {
        StubServer.start()
        StubServer.clearRequests()
        app = RuntimeEnvironment.getApplication()
        RouterContext.follow(app)
        AuthManager.accountAuthDetail = null
        documents.add(StubServer.put("GET", authDetailPath, ok("{\"realNameState\":true}")))
        documents.add(StubServer.put("POST", uploadPath, ok("{\"url\":\"https://img.example/avatar-9.png\"}")))
        documents.add(StubServer.put("POST", modify, ok("null")))
        SharedPrefs.putBoolean2("key_isfirst_show_mention", false)
        LoginManager.saveUser(GsonUtils.fromJson(
            "{\"token\":\"tk-1\",\"accountInfo\":{\"accountId\":\"acc-7\",\"accountType\":0,\"accountNick\":\"跑者小林\"," +
                "\"accountIcon\":\"https://img.example/old.png\",\"accountGender\":1}}", LongMarchUserBean::class.java))
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        forgetFileProviderRoots()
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

    @Test
    fun pickedAndCroppedPictureBecomesTheNewAvatar() {
        val activity = pickFromAlbum()
        answerCrop(activity)

        // another test's late request may share the paths: match this crop's upload and update by their bodies
        waitUntil { StubServer.requests().any { it.path == modify && it.body.contains("\"accountIcon\":\"https://img.example/avatar-9.png\"") } }
        assertTrue(StubServer.requests().any { it.path == uploadPath && it.body.contains("filename=\"cropped_image_name.png\"") })
        waitUntil { LoginManager.loadLongMarchUser().accountInfo?.accountIcon == "https://img.example/avatar-9.png" }
    }

    @Test
    fun refusedUploadKeepsTheOldAvatar() {
        documents.add(StubServer.put("POST", uploadPath, "{\"code\":500,\"success\":false,\"msg\":\"图片上传失败\",\"data\":null}"))
        val activity = pickFromAlbum()
        answerCrop(activity)

        waitUntil { ShadowToast.getTextOfLatestToast() == "图片上传失败" }
        assertTrue(StubServer.requests().none { it.path == modify })
        assertEquals("https://img.example/old.png", LoginManager.loadLongMarchUser().accountInfo?.accountIcon)
    }

    /** Opens the screen by its route and picks "from the album" on the avatar row. */
    private fun pickFromAlbum(): PersonalInformationActivity {
        Router.startFromContext(app, "/szxd/userInfo")
        val activity = Robolectric.buildActivity(PersonalInformationActivity::class.java,
            shadowOf(app).nextStartedActivity).setup().get()
        activity.findViewById<View>(R.id.tvUploadHeadImg).performClick()
        idle()
        assertTrue("no album option", clickText(ShadowDialog.getLatestDialog().window!!.decorView, "从相册中选择图片"))
        idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("the album did not open", pick)
        assertEquals(2, pick.requestCode)
        return activity
    }

    /** Answers the album with a picture, then uCrop (its crop runs in native code) with its output URI. */
    private fun answerCrop(activity: PersonalInformationActivity) {
        val picked = File(activity.cacheDir, "picked.png")
        FileOutputStream(picked).use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).callOnActivityResult(2, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.intent.component!!.className)
        val cropped = File(activity.cacheDir, "cropped_image_name.png")
        FileOutputStream(cropped).use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
            Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)))
    }

    private fun clickText(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) {
            return view.performClick()
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                if (clickText(view.getChildAt(i), text)) return true
            }
        }
        return false
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(100)
        }
        idle()
        assertTrue("condition not met; requests " + StubServer.requests().map { it.method + " " + it.path } +
            " toast " + ShadowToast.getTextOfLatestToast(), condition())
    }
}
