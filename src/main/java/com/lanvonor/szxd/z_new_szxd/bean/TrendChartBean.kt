package com.lanvonor.szxd.z_new_szxd.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 运动趋势图实体类
 */
@Keep
@Parcelize
data class TrendChartBean(
    var averagePaceList: List<AveragePaceBean>? = null,
    var finishRaceCountList: List<AveragePaceBean>? = null,
    var finishRaceDistanceList: List<AveragePaceBean>? = null,
    var finishRaceTimeList: List<AveragePaceBean>? = null
) : Parcelable
