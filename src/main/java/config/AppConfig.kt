/*
 * Single object of intent extra keys and mutable session values for the sport screens; @JvmField
 * and const let Java callers read them as plain static fields. Some keys are taken from two other
 * AppConfig objects, so both sets of screens use the same strings.
 */
package config

/**
 * Intent keys and the current runner's settings read by the sport screens.
 */
object AppConfig {
    /** Set when a plan is saved, so the plan list reloads on return. */
    @JvmField
    var refreshFlag = false

    /** The run id passed from an uploaded run or the history list to the run detail and the replay. */
    const val EXTRA_RUN_ID = "runId"

    const val EXTRA_PAGE_TYPE = "pageType"

    /** Where a screen was opened from, e.g. "leaderShare" when a group leader shares a race. */
    const val EXTRA_SOURCE = "source"

    /** The running group id passed to the group detail, the same key the older screens pass it under. */
    @JvmField
    val EXTRA_GROUP_ID: String = com.lanvonor.szxd.app.AppConfig.ID_KEY

    /**
     * The same string as the other AppConfig's mile style, so values compare equal across both.
     */
    @JvmField
    val DISTANCE_STYLE_MILE: String = com.lanvonor.szxd.app.AppConfig.STYLE_MILE

    /** Runs in this style are split and labelled by mile. */
    @JvmField
    val MARATHON_STYLE: String = app.config.AppConfig.marathonStyle

    /**
     * A var, so the whole user can be swapped at once; a fresh one has an empty gender and every
     * pace and distance at 0.0.
     */
    @JvmField
    var currentUser = CurrentUser()

    /** Gender ("2" female) and the reference paces (s/km) the run analysis bands a run by. */
    class CurrentUser {
        var gender: String = ""
        var minPace = 0.0
        var midPace = 0.0
        var tempoPace = 0.0
        var cruisePace = 0.0
        var recoveryPace = 0.0
        var easyPace = 0.0
        var slowPace = 0.0
        var limitPace = 0.0
        var enduranceDistance = 0.0
    }
}
