/*
 * Shows a plain dialog with the start time and sport id on two lines, plus an OK button that only
 * closes it.
 */
package running

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * Shows a run's start time and id to a tester (white-listed phone) or for a run flagged by type.
 */
object RunAlertHelper {
    fun show(activity: Activity, startTime: String, sportId: String) {
        AlertDialog.Builder(activity)
            .setMessage("$startTime\n$sportId")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
