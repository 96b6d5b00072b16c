/*
 * Singleton no-op consumer that ignores any AchievementOfflineQueryBean passed in.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.fragment

import com.lanvonor.szxd.bean.AchievementOfflineQueryBean

internal object EmptyBeanConsumer : (AchievementOfflineQueryBean) -> Unit {
    override fun invoke(bean: AchievementOfflineQueryBean) {}
}
