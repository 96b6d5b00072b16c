/*
 * Checks that a MineSportBean written to a Parcel and read back through its CREATOR keeps its
 * nested data. The test builds a bean with one trend-chart pace point, one race label and one
 * video, sends it through roundTrip, and compares fields of the copy.
 */
package com.lanvonor.szxd.z_new_szxd.bean

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Mine dashboard hands its sport items to the share screen as parcels (SportCountShareClick):
 * every card's data must come back in the order it was written.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineSportBeanParcelTest {

    private fun roundTrip(bean: MineSportBean): MineSportBean {
        val parcel = Parcel.obtain()
        bean.writeToParcel(parcel, 0)
        // Writing leaves the parcel's position at its end, so it is rewound to 0; without this the
        // CREATOR would start reading past the written data.
        parcel.setDataPosition(0)
        // The parcel comes from a pool through obtain, so it is recycled once the copy has been
        // read.
        return MineSportBean.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun dashboardCardsSurviveTheTripToTheShareScreen() {
        val bean = MineSportBean(
            type = 8,
            trendChart = TrendChartBean(averagePaceList = listOf(AveragePaceBean(ordinateNumber = 312.0, ordinateStr = "5'12\"", year = 2025))),
            raceLabelList = listOf(YearDataRaceGradeSpecificTypeChildBean("全程马拉松", 3)),
            wonderfulVideoList = listOf(WonderfulVideoBean(accountId = "1001", videoUrl = "v.mp4", emptyData = false)),
        )

        val back = roundTrip(bean)

        // The constructor's type comes back as itemType.
        assertEquals(8, back.itemType)
        assertEquals(2025, back.trendChart!!.averagePaceList!![0].year)
        assertEquals("全程马拉松", back.raceLabelList!![0].labelName)
        assertEquals(3, back.raceLabelList!![0].raceCount)
        assertEquals("v.mp4", back.wonderfulVideoList!![0].videoUrl)
        // sportCount was never given to the constructor, so it must come back null and not pick up
        // a neighbouring field's value.
        assertNull(back.sportCount)
    }
}
