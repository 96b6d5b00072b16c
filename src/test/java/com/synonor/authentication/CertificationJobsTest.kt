/*
 * Robolectric tests of the certification screens: the real-name display, the enterprise step's
 * form, the ID photo camera path and the proof picture grid. Tests register canned replies through
 * Documents, cleared after each test, and get the Application from Account.configure in setUp.
 * They assert on views, toasts, started activities and the shared
 * EnterpriseAuthenticationHolder.info. Both enterprise tests go through submitEnterprise, which
 * sets AuthManager.organizationInfo before building the screen and fills every field except the
 * legal name with fixed values.
 */
package com.synonor.authentication

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synonor.authentication.activity.BusinessBasicActivity
import com.synonor.authentication.activity.EnterpriseAuthenticationHolder
import com.synonor.authentication.activity.EnterpriseCertificationActivity
import com.synonor.authentication.activity.PersonalIdentityUploadActivity
import com.synonor.authentication.upload.UploadActivity
import com.synonor.authentication.activity.RealNameDisplayActivity
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.common.utils.PhotoPicker
import com.synonor.router.model.login.OrganizationDetailInfo
import com.yalantis.ucrop.UCrop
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import testsupport.Waits
import testsupport.Account
import testsupport.AlbumPick
import testsupport.Documents
import testsupport.MainScreen
import testsupport.Views

/**
 * Certification: the verified identity shown masked, the enterprise step's required fields, its ID and proof pictures.
 */
@RunWith(RobolectricTestRunner::class)
class CertificationJobsTest {
    private val documents = Documents()
    private val authDetail = "/changzheng-user-center-api/api/account/accountAuthDetail"
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = Account.configure("")
    }

    @After
    fun tearDown() {
        documents.cleanUp()
    }

    @Test
    fun realNameDisplayShowsTheFetchedIdentityMasked() {
        documents.put("GET", authDetail, "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":{\"realNameState\":true," +
            "\"realNameAuthentication\":{\"userName\":\"张三丰\",\"cardNumber\":\"110101199001011234\"}}}")
        var fetched = false
        // The fetch completes asynchronously; the callback flips the flag and the test waits for
        // it before building the screen, so the screen can read what was fetched.
        AuthManager.fetchAccountAuthDetail { fetched = true }
        Waits.until({ fetched }, 10_000)

        val activity = Robolectric.buildActivity(RealNameDisplayActivity::class.java).setup().get()
        // The name keeps its first character and stars the rest: three characters give 张 plus two
        // stars.
        assertEquals("张**", activity.findViewById<TextView>(R.id.tv_organization_type).text.toString())
        // The card number keeps its first and last characters: 18 characters give 1, then 16
        // stars, then 4.
        assertEquals("1****************4", activity.findViewById<TextView>(R.id.tv_organization_describe).text.toString())
    }

    @Test
    fun enterpriseStepWithAnEmptyRequiredFieldIsRefused() {
        val activity = submitEnterprise(legalName = "")

        // A blank legal name alone is enough to stop the step with this toast.
        assertEquals("请填写法人/经营者", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun filledEnterpriseStepMovesOnWithTheEnteredInfo() {
        val activity = submitEnterprise(legalName = "李四")

        assertEquals(BusinessBasicActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The filled fields are handed on through this shared holder, not through intent extras.
        val info = EnterpriseAuthenticationHolder.info
        assertEquals("星河体育有限公司", info.organizationName)
        assertEquals("李四", info.legalPersonName)
        assertEquals("110101199001011234", info.legalPersonCardNo)
    }

    @Test
    fun backSidePhotoFromTheCameraIsCroppedAsTheBack() {
        AlbumPick.forgetFileProviderRoots()
        // The camera permission is granted up front so choosing the photo option starts the camera
        // directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(PersonalIdentityUploadActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.iv_back).performClick()
        MainScreen.idle()
        // clickText returns whether it found and clicked a view with that text in the dialog.
        assertTrue(Views.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "拍照"))
        MainScreen.idle()
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)

        // The camera app answers with an intent of its own, as many do.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        val crop = shadowOf(activity).nextStartedActivityForResult
        // Cropping is started for a result with UCrop's request code, using PhotoPicker.outputUri
        // as its input.
        assertEquals(UCrop.REQUEST_CROP, crop?.requestCode)
        assertEquals(PhotoPicker.outputUri, crop!!.intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI))
    }

    @Test
    fun pictureDeletedFromAFullProofGridBringsBackTheAddCell() {
        // Nine pictures fill the grid, so the count of 9 asserted next means no add cell is shown
        // while it is full.
        val nine = ArrayList((1..9).map { LocalMedia().apply { originalPath = "proof/$it.png" } })
        val activity = Robolectric.buildActivity(UploadActivity::class.java, Intent(app, UploadActivity::class.java)
            .putParcelableArrayListExtra("EXTRA_URLS", nine).putExtra("EXTRA_TYPE", 274)).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = grid.adapter!!
        assertEquals(9, adapter.itemCount)
        // The cells the grid is told about, as RecyclerView keeps count of them.
        var told = adapter.itemCount
        // Tracks net removals and inserts so the count the grid was told about can be compared
        // with the adapter's real count.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told -= itemCount }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told += itemCount }
        })

        // Deletes the first picture in the full grid.
        grid.getChildAt(0).findViewById<View>(R.id.iv_del).performClick()
        ShadowLooper.idleMainLooper()

        // Eight pictures plus the add cell that comes back make 9 again.
        assertEquals(9, adapter.itemCount)
        // The notifications sent must add up to the same count, or RecyclerView's view of the grid
        // would drift from the adapter.
        assertEquals(adapter.itemCount, told)
    }

    /** The enterprise step, filled with that legal person's name, and its next step tapped. */
    private fun submitEnterprise(legalName: String): EnterpriseCertificationActivity {
        // Set before the activity is built, so the organisation state is in place when the screen
        // starts.
        AuthManager.organizationInfo = OrganizationDetailInfo(authStatus = 3, organizationType = 3)
        val activity = Robolectric.buildActivity(EnterpriseCertificationActivity::class.java).setup().get()
        activity.binding.apply {
            ievCompanyName.setContent("星河体育有限公司")
            ievCompanyLegalName.setContent(legalName)
            ievCompanyLegalPhone.setContent("13800000000")
            ievCompanyLegalIdCard.setContent("110101199001011234")
            ievBusinessTerm.setContent("长期")
            ievArea.setContent("北京市东城区")
            ievRegisteredAddress.setContent("长安街1号")
            ievScopeOfBusiness.setContent("体育赛事")
            // Tapped inside apply, after every field has been filled.
            tvStepNext.performClick()
        }
        // Idling runs the work posted by the tap before the caller checks toasts and started
        // screens.
        ShadowLooper.idleMainLooper()
        return activity
    }
}
