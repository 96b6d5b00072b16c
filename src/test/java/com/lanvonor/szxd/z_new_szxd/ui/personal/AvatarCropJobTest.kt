/*
 * Drives an avatar change on the personal information screen and follows it through upload and
 * account update. setUp seeds an account with an old icon, serves the real-name detail, and has
 * PictureUploads answer uploads with a new image address. Each test runs pickAndCrop and then
 * polls the StubServer request log and the stored user. tearDown removes the served documents and
 * the file-provider roots that AlbumPick registered.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Application
import com.lanvonor.szxd.R
import com.synonor.common.utils.LoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Account
import testsupport.AlbumPick
import testsupport.Documents
import testsupport.PersonalInfo
import testsupport.Served.ok
import testsupport.Waits
import testsupport.PictureUploads
import testsupport.PictureUploads.MODIFY as modify
import testsupport.PictureUploads.UPLOAD as uploadPath

/**
 * Changing the avatar on personal information: album pick, uCrop, upload, account update.
 */
@RunWith(RobolectricTestRunner::class)
class AvatarCropJobTest {
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        // The fragment starts with a comma and adds a nickname, the old icon that the
        // refused-upload test expects to survive, and a gender.
        app = Account.prepare(",\"accountNick\":\"跑者小林\",\"accountIcon\":\"https://img.example/old.png\",\"accountGender\":1")
        documents.put("GET", "/changzheng-user-center-api/api/account/accountAuthDetail", ok("{\"realNameState\":true}"))
        PictureUploads.answer(app, documents, "https://img.example/avatar-9.png")
    }

    @After
    fun tearDown() {
        documents.cleanUp()
        AlbumPick.forgetFileProviderRoots()
    }

    @Test
    fun pickedAndCroppedPictureBecomesTheNewAvatar() {
        pickAndCrop()

        // another test's late request may share the paths: match this crop's upload and update by their bodies
        Waits.ticking({ StubServer.requests().any { it.path == modify && it.body.contains("\"accountIcon\":\"https://img.example/avatar-9.png\"") } }, 10_000, 100)
        // The multipart filename is the crop output name that pickAndCrop passes to
        // AlbumPick.crop.
        assertTrue(StubServer.requests().any { it.path == uploadPath && it.body.contains("filename=\"cropped_image_name.png\"") })
        // The stored user changes only after the update answer arrives, so this is polled rather
        // than asserted once.
        Waits.ticking({ LoginManager.loadLongMarchUser().accountInfo?.accountIcon == "https://img.example/avatar-9.png" }, 10_000, 100)
    }

    @Test
    fun refusedUploadKeepsTheOldAvatar() {
        // Replaces the upload answer set in setUp with a failure envelope. Its msg is the toast
        // the test waits for.
        documents.put("POST", uploadPath, "{\"code\":500,\"success\":false,\"msg\":\"图片上传失败\",\"data\":null}")
        pickAndCrop()

        Waits.ticking({ ShadowToast.getTextOfLatestToast() == "图片上传失败" }, 10_000, 100)
        // A failed upload must stop before the account update, so no modify request may appear at
        // all.
        assertTrue(StubServer.requests().none { it.path == modify })
        assertEquals("https://img.example/old.png", LoginManager.loadLongMarchUser().accountInfo?.accountIcon)
    }

    /** Opens the screen by its route, picks "from the album" on the avatar row and answers the album and uCrop. */
    private fun pickAndCrop() {
        val activity = PersonalInfo.open(app)
        AlbumPick.pick(activity, activity.findViewById(R.id.tvUploadHeadImg))
        AlbumPick.crop(activity, "cropped_image_name.png")
    }
}
