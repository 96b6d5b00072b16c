package com.lanvonor.szxd.bean.online_race

/**
 * Every field is nullable with a null default, so a missing key leaves null; raceCategoryId and
 * raceStatus are integer codes listed beside each field, and times stay unparsed strings.
 */
data class RaceCard(
    // 赛事纬度
    val latitude: Double? = null,
    // 赛事经度
    val longitude: Double? = null,
    // 详情图
    val imgDetail: String? = null,
    // 打卡大图
    val imgRecommend1: String? = null,
    // 推荐小图
    val imgRecommend2: String? = null,
    // 赛事类型 0打卡赛(任务打卡) 1报名赛(单项) 2报名赛(多项) 3打卡赛(日常打卡)
    val raceCategoryId: Int? = null,
    // 赛事id
    val raceId: Int? = null,
    // 赛事项目列表
    val raceItemList: List<RaceItem>? = null,
    // 赛事参与人数
    val raceJoinTotal: Int? = null,
    // 赛事名称
    val raceName: String? = null,
    // 赛事状态:1:已报名 2:未报名 3:进行中(赛事状态) 4:已结束(赛事状态) 5:查看奖牌
    val raceStatus: Int? = null,
    // 赛事开始时间
    val startTime: String? = null,
    // 赛事结束时间
    val endTime: String? = null
)
