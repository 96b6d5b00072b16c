/*
 * Checks the cover picture of a user space. On their own space the owner picks a picture and crops
 * it; the crop is uploaded, and the returned address is saved as the space icon on the server and
 * in the stored account. PictureUploads answers the upload and modify paths with a fixed address,
 * and AlbumPick plays the album and cropper replies. On another runner's space, a tap on the cover
 * must do nothing; tearDown clears the answers and the file-provider roots AlbumPick registered.
 */
package com.synonor.socializing

import android.app.Application
import androidx.core.os.bundleOf
import com.synonor.common.utils.LoginManager
import com.synonor.socializing.activity.UserSpaceActivity
import com.synonor.socializing.databinding.SocializingActivityUserSpaceBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import testsupport.Documents
import testsupport.MainScreen.idle
import testsupport.Opened
import testsupport.Served.ok
import testsupport.Waits
import testsupport.PictureUploads
import testsupport.PictureUploads.MODIFY as modify
import testsupport.PictureUploads.UPLOAD as uploadPath

/**
 * The social space's cover picture: the owner picks one, it is cropped, uploaded and saved as the space icon.
 */
@RunWith(RobolectricTestRunner::class)
class SpaceCoverJobTest {
    private val space = "/changzheng-contact-center-api/api/userSpace/detail"
    private lateinit var app: Application
    private val documents = Documents()

    @Before
    fun setUp() {
        app = Account.prepare(",\"accountNick\":\"跑者小林\"")
        // The address given here is what the upload returns, and what the later checks expect in
        // the modify body and in the stored account.
        PictureUploads.answer(app, documents, "https://img.example/cover-3.png")
    }

    @After
    fun tearDown() {
        documents.cleanUp()
        AlbumPick.forgetFileProviderRoots()
    }

    private fun openSpace(accountId: String, self: Boolean): Pair<UserSpaceActivity, SocializingActivityUserSpaceBinding> {
        // selfSpace sets ownership; only true should let the cover open the picker.
        documents.put("POST", space, ok("{\"accountId\":\"$accountId\",\"accountNick\":\"跑者小林\"," +
            "\"fansCount\":\"2\",\"followCount\":\"5\",\"followed\":false,\"selfSpace\":$self,\"accountLabels\":[],\"moduleList\":[]}"))
        val activity = Opened.route(app, "/socializing/userSpace", bundleOf("accountId" to accountId), UserSpaceActivity::class.java)
        // Pops every activity the space started for a result on open, so later checks only see
        // starts caused by the cover tap.
        while (shadowOf(activity).nextStartedActivityForResult != null) Unit
        val binding = SocializingActivityUserSpaceBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // Waits until the detail has been requested and its fans count of 2 is shown, so the space
        // has bound its answer before the test taps.
        Waits.until({ StubServer.requests().any { it.path == space } && binding.tvCountFans.text.toString() == "2" }, 10_000)
        return activity to binding
    }

    @Test
    fun ownerPicksACoverWhichIsUploadedAndSaved() {
        val (activity, binding) = openSpace("acc-7", true)
        AlbumPick.pick(activity, binding.vBg)
        // The crop's file name becomes the multipart filename of the upload, which the next check
        // looks for.
        AlbumPick.crop(activity, "space_head_bg.png")

        Waits.ticking({ ShadowToast.getTextOfLatestToast() == "保存成功" }, 10_000, 100)
        assertTrue(StubServer.requests().any { it.path == uploadPath && it.body.contains("filename=\"space_head_bg.png\"") })
        // The modify request carrying accountSpaceIcon is the save step, sent once the upload has
        // returned the address.
        val sent = StubServer.requests().last { it.path == modify && it.body.contains("accountSpaceIcon") }
        assertTrue(sent.body, sent.body.contains("\"accountSpaceIcon\":\"https://img.example/cover-3.png\""))
        assertEquals("https://img.example/cover-3.png", LoginManager.loadLongMarchUser().accountInfo?.accountSpaceIcon)
    }

    @Test
    fun anotherRunnersSpaceOffersNoCoverChange() {
        val (activity, binding) = openSpace("acc-9", false)
        // Remembers the latest dialog, so a dialog opened by the tap would show up as a different
        // one.
        val before = ShadowDialog.getLatestDialog()
        binding.vBg.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() === before)
        // Nothing was started for a result either, so no picker opened.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
