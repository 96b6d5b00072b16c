package com.synonor.router.impl

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Starts a run activity; only activity is required.
 */
interface IStartRun : IProvider {
    /**
     * businessType "2" starts an activity (party) run for raceId and userRegistrationRecordId.
     */
    fun startActivity(
        activity: FragmentActivity?,
        type: Int = 0,
        raceId: String? = null,
        name: String? = null,
        length: Double = 0.0,
        isGameRun: Boolean = false,
        startMode: Int = 1,
        taskJson: String? = null,
        isResume: Boolean = false,
        playAudioValue: Int = 0,
        raceSource: String? = "0",
        playAudioPacer: Int = 0,
        businessType: String = "1",
        team_run_info: String? = null,
        limit_Distance: Double = 0.0,
        userRegistrationRecordId: String? = null
    )
}
