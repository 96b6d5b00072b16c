/*
 * Builds and shows a date wheel set to date, limited to the given range, with its cancel button
 * relabelled.
 */
package picker

import android.app.Activity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DialogHelper {

    /**
     * 日期选择：确定回传 yyyy-MM-dd，取消键显示 cancelText（如“长期”）并回传该文字
     */
    fun showDatePicker(
        activity: Activity,
        date: Calendar,
        startDate: Calendar?,
        cancelText: String,
        endDate: Calendar?,
        callback: (String) -> Unit
    ) {
        // Both buttons reach the same callback, so callers can tell cancel apart only by comparing
        // the text with cancelText.
        TimePickerBuilder(activity) { selected, _ ->
            callback(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selected))
        }
            .setDate(date)
            .setRangDate(startDate, endDate)
            .setCancelText(cancelText)
            .addOnCancelClickListener { callback(cancelText) }
            .build()
            .show()
    }
}
