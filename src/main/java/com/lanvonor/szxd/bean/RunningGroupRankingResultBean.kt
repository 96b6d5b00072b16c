/*
 * Pairs a leaderboard list with the requester's own entry; both default to null.
 */
package com.lanvonor.szxd.bean

import java.util.ArrayList

data class RunningGroupRankingResultBean(
    val leaderBoard: ArrayList<InnterRunningGroupRankingResultBean>? = null,
    val myself: InnterRunningGroupRankingResultBean? = null,
)
