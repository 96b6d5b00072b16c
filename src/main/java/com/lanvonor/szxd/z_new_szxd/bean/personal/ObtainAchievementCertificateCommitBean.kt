/*
 * Pairs a nullable Int item id with a nullable String race id.
 */
package com.lanvonor.szxd.z_new_szxd.bean.personal

import androidx.annotation.Keep

@Keep
data class ObtainAchievementCertificateCommitBean(val itemId: Int?, val raceId: String?)
