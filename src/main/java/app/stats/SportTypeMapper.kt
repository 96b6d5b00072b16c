/*
 * Maps records, run modes and type codes to sport numbers and display names, with a fallback name
 * for anything that doesn't match. Mode matching is case-sensitive, so null or "indoor" gets the
 * outdoor-running name.
 */
package app.stats

import app.entity.RunRecord

/**
 * 运动记录对应的运动类型（1 跑步，3 骑行，6 跑步机）
 */
object SportTypeMapper {
    @JvmStatic
    fun toSportType(record: RunRecord): Int = record.sportType.toInt()

    /**
     * 运动模式（Indoor / OutDoor / Bicycle）对应的名称，其他模式按户外跑步
     */
    @JvmStatic
    fun getSportTypeName(runMode: String?): String = when (runMode) {
        "Indoor" -> "室内跑步"
        "Bicycle" -> "骑行"
        else -> "户外跑步"
    }

    /**
     * 运动类型对应的名称，未知类型为"其他"
     */
    @JvmStatic
    fun getSportTypeName(sportType: Int): String = when (sportType) {
        // Only exact matches count: 9 or a negative code gets the fallback.
        0 -> "室外跑步"
        1 -> "室内跑步"
        2 -> "室外走路"
        3 -> "室内走路"
        4 -> "骑车"
        5 -> "爬楼"
        6 -> "室外游泳"
        7 -> "室内游泳"
        8 -> "坐车"
        else -> "其他"
    }
}
