/*
 * Exercises AddOrModifyAddressActivity under the StandInScreens rule. The edit case passes a
 * UserPost inside a Bundle, changes the street and saves. It expects a POST to update carrying the
 * id, the new street and the unchanged province code. A new address with a two-character street is
 * refused by toast and sends no create request. The two picker tests null RegionPicker's private
 * static instance by reflection before and after, so each loads its own region list.
 */
package com.synonor.order.logistics

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.synonor.order.R
import com.synonor.order.logistics.activity.AddOrModifyAddressActivity
import com.synonor.order.logistics.bean.UserPost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.Documents
import org.junit.Rule
import picker.RegionPicker
import testsupport.PersonalInfo
import testsupport.Served.ok
import testsupport.StandInScreens
import testsupport.Views
import testsupport.Waits

/**
 * Editing a shipping address sends the changed fields; a too short street address is refused before sending; the
 * region row's picker names the provinces.
 */
@RunWith(RobolectricTestRunner::class)
class AddOrModifyAddressTest {
    private val documents = Documents()
    private val update = "/changzheng-user-center-api/api/userPost/updatePost"
    private val create = "/changzheng-user-center-api/api/userPost/createPost"

    @get:Rule
    val prepared = StandInScreens.prepared(documents, false)

    @Test
    fun anEditedAddressIsSaved() {
        // StubServer.ENVELOPE answers the update; the screen finishes only after saving, which the
        // test waits for below.
        documents.put("POST", update, StubServer.ENVELOPE)
        // The screen reads a Bundle under the extra key data; type 1 with a UserPost under
        // extra_info opens it on that address, as the prefilled name confirms.
        val data = Bundle()
        data.putInt("type", 1)
        data.putSerializable("extra_info", UserPost(id = "P-1", postName = "张三", postPhone = "13800000001",
            postAddress = "长安街1号院", postProvinceCode = "110000", postCityCode = "110100", postDistrictCode = "110101", defaultFlag = 0))
        val intent = Intent(RuntimeEnvironment.getApplication(), AddOrModifyAddressActivity::class.java).putExtra("data", data)
        val activity = Robolectric.buildActivity(AddOrModifyAddressActivity::class.java, intent).setup().get()
        assertEquals("张三", activity.findViewById<EditText>(R.id.et_name).text.toString())

        activity.findViewById<EditText>(R.id.et_full_address).setText("建国门外大街2号")
        activity.findViewById<android.view.View>(R.id.tv_save).performClick()
        Waits.until({ activity.isFinishing }, 10_000)

        // The first update request is read; its body must keep the original id and province code
        // alongside the changed street.
        val sent = StubServer.requests().first { it.path == update }.body
        assertTrue(sent, sent.contains("\"id\":\"P-1\"") && sent.contains("\"postAddress\":\"建国门外大街2号\"") && sent.contains("\"postProvinceCode\":\"110000\""))
    }

    @Test
    fun aShortStreetAddressIsRefused() {
        val activity = Robolectric.buildActivity(AddOrModifyAddressActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_name).setText("李四")
        activity.findViewById<EditText>(R.id.et_phone).setText("13900000002")
        // Name and phone are valid, so street length is the only check left to fail; this street
        // has two characters, below the minimum the toast states.
        activity.findViewById<EditText>(R.id.et_full_address).setText("2号")
        activity.findViewById<android.view.View>(R.id.tv_save).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("详细地址不能少于5个字", ShadowToast.getTextOfLatestToast())
        // create is the path a new address would post to, since this screen was built without the
        // edit extras.
        assertTrue(StubServer.requests().none { it.path == create })
    }

    @Test
    fun theRegionPickerNamesTheProvinces() {
        // Two top-level entries, but the first wheel must show only the second one's name, so the
        // entry with value 000000 has to be left out.
        documents.put("GET", "/changzheng-basic-center-api/api/region/list", ok("[{\"value\":\"000000\",\"name\":\"全部\"}," +
            "{\"value\":\"330000\",\"name\":\"浙江省\",\"child\":[{\"value\":\"330100\",\"name\":\"杭州市\"," +
            "\"child\":[{\"value\":\"330106\",\"name\":\"西湖区\"}]}]}]"))
        // the picker keeps the regions of its first load for the rest of the run: this test loads its own and leaves none
        val instance = RegionPicker::class.java.getDeclaredField("instance").apply { isAccessible = true }
        instance.set(null, null)
        try {
            val activity = Robolectric.buildActivity(AddOrModifyAddressActivity::class.java).setup().get()
            activity.findViewById<android.view.View>(R.id.tv_address).performClick()
            assertEquals(listOf("浙江省"), PersonalInfo.wheels()[0].displayedValues.toList())
        } finally {
            instance.set(null, null)
        }
    }

    @Test
    fun aCityWithoutDistrictsCanBePicked() {
        // The city's child list is empty, so there is no district to pick, and confirming must
        // still succeed.
        documents.put("GET", "/changzheng-basic-center-api/api/region/list", ok("[{\"value\":\"000000\",\"name\":\"全部\"}," +
            "{\"value\":\"440000\",\"name\":\"广东省\",\"child\":[{\"value\":\"441900\",\"name\":\"东莞市\",\"child\":[]}]}]"))
        val instance = RegionPicker::class.java.getDeclaredField("instance").apply { isAccessible = true }
        instance.set(null, null)
        try {
            val activity = Robolectric.buildActivity(AddOrModifyAddressActivity::class.java).setup().get()
            activity.findViewById<android.view.View>(R.id.tv_address).performClick()
            PersonalInfo.wheels()
            assertTrue(Views.clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确定"))
            // With no district, the region row's right-hand text is the province name followed
            // directly by the city name.
            assertEquals("广东省东莞市", activity.findViewById<android.view.View>(R.id.tv_address).findViewById<TextView>(R.id.tv_right).text.toString())
        } finally {
            instance.set(null, null)
        }
    }
}
