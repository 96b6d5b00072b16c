/*
 * Decides the match detail screen's next step after a sign-up state check. When isActive is true,
 * it starts the run countdown with the sign-up end time and the given current system time.
 * Otherwise it reloads race detail, passing false.
 */
package com.synonor.race.activity

class SignUpStateUpdater(private val isActive: Boolean,
                         private val activity: MatchDetailActivity,
                         private val signUpEndTime: Long?,
                         private val currentSystemTime: String?) : () -> Unit {

    override fun invoke() {
        if (isActive) {
            activity.callShowStartRunCountdown(signUpEndTime, currentSystemTime)
        } else {
            activity.callLoadRaceDetail(false)
        }
    }
}
