/*
 * Checks that the lit-province screen draws one outline per lit province. The light detail
 * response names one province. DistrictSearch is seeded with a district whose boundary is a closed
 * ring of lng,lat points. The test opens the screen through OpenMyLightAction, waits for a polygon
 * to appear on the map, and then checks the polygon count and the province number shown.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.widget.TextView
import com.amap.api.maps.MapView
import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictSearch
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.main.adapter.OpenMyLightAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Account
import testsupport.Documents
import testsupport.Opened
import testsupport.Served.ok
import testsupport.Waits

/** My light, opened from the Mine tab's footprint card: the provinces the runner lit, outlined from AMap's district search. */
@RunWith(RobolectricTestRunner::class)
class MyLightJobTest {
    private val documents = Documents()

    @After
    fun tearDown() {
        documents.cleanUp()
        // Seeded districts are cleared so that later searches start from nothing.
        DistrictSearch.clearDistricts()
    }

    @Test
    fun theLitProvincesAreOutlinedOnTheMap() {
        val app = Account.configure("")
        documents.put("GET", "/changzheng-user-center-api/api/light/detail",
            ok("{\"cityCount\":3,\"provinceCount\":1,\"finishRaceDistance\":63.3,\"provinceNameList\":[\"广东\"]}"))
        DistrictSearch.districts(DistrictItem().apply {
            name = "广东省"
            // Points are separated by semicolons as lng,lat pairs, and the last point repeats the
            // first to close the ring.
            setDistrictBoundary(arrayOf("113.0,23.0;113.5,23.5;114.0,23.2;113.6,22.6;113.0,23.0"))
        })

        OpenMyLightAction.invoke()
        // null is passed as the starting activity because the action is invoked from no screen.
        val light = Opened.next(app, null, MyLightActivity::class.java)
        val map = light.findViewById<MapView>(R.id.mapView).map
        Waits.until({ map.polygons.isNotEmpty() }, 10_000)

        assertEquals(1, map.polygons.size)
        // The province number shown is the response's provinceCount.
        assertEquals("1", light.findViewById<TextView>(R.id.tvLightProvince).text.toString())
    }
}
