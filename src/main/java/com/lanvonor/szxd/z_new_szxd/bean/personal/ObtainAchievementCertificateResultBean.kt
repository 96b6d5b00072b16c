/*
 * Wraps a single nullable String field, raceCert.
 */
package com.lanvonor.szxd.z_new_szxd.bean.personal

import androidx.annotation.Keep

@Keep
data class ObtainAchievementCertificateResultBean(val raceCert: String?)
