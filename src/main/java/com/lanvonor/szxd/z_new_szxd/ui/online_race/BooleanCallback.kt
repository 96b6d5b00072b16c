package com.lanvonor.szxd.z_new_szxd.ui.online_race

/**
 * Singleton no-op for callers that need a Boolean callback but ignore the outcome.
 */
object BooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // The result is ignored.
    }
}
