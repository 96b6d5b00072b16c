/*
 * Each state callback carries a RunEvent with either a message or, on stop, a record; progress and
 * location arrive on their own.
 */
package app.sport

import app.entity.RunRecord
import com.amap.api.location.AMapLocation

/**
 * 运动模型回调给运动页面的事件
 */
interface RunListener {
    fun onRunStarted(event: RunEvent, message: String?)

    fun onRunStopped(event: RunEvent, record: RunRecord?)

    fun onRunResumed(event: RunEvent, message: String?)

    fun onTargetProgress(progress: Float)

    fun onRunPaused(event: RunEvent, message: String?)

    fun onLocationUpdate(location: AMapLocation?)
}
