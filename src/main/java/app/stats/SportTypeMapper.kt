package app.stats

import app.entity.RunRecord

/**
 * 运动记录对应的运动类型（1 跑步，3 骑行，6 跑步机）
 */
object SportTypeMapper {
    @JvmStatic
    fun toSportType(record: RunRecord): Int = record.sportType.toInt()
}
