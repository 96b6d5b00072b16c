/*
 * Reports an event to AdTrackerHelper, passing its name both as the event and as eventName.
 */
package lib.app.shared.util.track

import android.content.Context
import tracker.AdTrackerHelper

/**
 * 统计事件上报（按事件名）
 */
object EventTracker {

    fun track(context: Context, event: String) {
        AdTrackerHelper.track(event, eventName = event)
    }
}
