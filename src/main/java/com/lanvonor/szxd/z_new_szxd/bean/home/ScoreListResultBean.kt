/*
 * Holds one athlete's score record for a race item, with names, dates, the scoreChip and scoreShot
 * strings, status and level codes, and a list of per-segment scores.
 */
package com.lanvonor.szxd.z_new_szxd.bean.home

/**
 * Every property is nullable, so callers must handle missing values. Only
 * raceParticipantsVideoFlag and scoreCertPath have defaults, true and null, which apply when a
 * constructor call leaves them out.
 */
data class ScoreListResultBean(
        val competitionType: String?,
        /**
         * 	总成绩id
         */
        val id: Int?,
        val isPb: Boolean?,
        val itemName: String?,
        val paragraphScoreList: MutableList<ParagraphScore>?,
        val protocolDate: String?,
        val raceGrade: String?,
        val raceName: String?,
        /**
         * 	成绩类型(状态): 0:项目未开始,1:成绩采录-待计时,2:成绩采录-已上传,3:无比赛,4:已审核有效成绩,-1:审核中,-2:无效成绩,-3:审核失败,200:成绩协议导入
         */
        val raceScoreType: Int?,
        val scoreChip: String?,
        val scoreShot: String?,
        /**
         * 	运动员达标成绩等级: 1:合格, 2:中等, 3:良好, 4:优秀
         */
        val standardLevel: Int?,
        val userName: String?,
        val scoreTime: String?,
        /**
         * 	是否支持计时设备成绩(接口返回0或1): 1:支持显示蓝牙/AI标志,0:不显示
         */
        val timingDeviceScoreFlag: Int?,
        val raceParticipantsVideoFlag: Boolean?=true,

        val scoreCertPath: String? = null
)
