/*
 * Writes events with optional reminders into the device calendar and finds them again through the
 * CalendarContract content provider. insertEvent first resolves a calendar with calendarId, which
 * picks an existing writable one or creates a local one. It then inserts the event and, if asked,
 * its reminder, and reports the outcome through Callback. queryEventId matches an event by exact
 * title and times. All calls need the calendar permissions. insertEvent turns any thrown
 * exception, such as a denied permission, into onError, while queryEventId catches nothing.
 */
package app.util

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.TimeZone

/**
 * 系统日历提醒：写入事件并按标题和时间查找已写入的事件
 */
object CalendarUtils {

    interface Callback {
        fun onSuccess()

        fun onError(error: ErrorInfo)

        /**
         * The message can be null when it comes from an exception that has none.
         */
        class ErrorInfo(val message: String?)
    }

    /**
     * Serves as the name, account name, display name and owner of the calendar this code creates.
     */
    private const val ACCOUNT_NAME = "szxd"

    /**
     * 返回可写入的日历 id，没有时新建一个本地日历；失败返回 null
     */
    private fun calendarId(context: Context): Long? {
        // Takes the first calendar whose access level is at least contributor, which means events
        // may be written to it.
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ?",
            arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()), null
        )?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        // No writable calendar exists, so a local one is built: visible, owned by this account,
        // syncing events and set to the device's time zone.
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
        }
        // The provider accepts new calendars only from a sync adapter, so the URI marks the caller
        // as one and names the same local account as the values.
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        // The returned row URI ends in the new id. A null insert or a last segment that is not
        // numeric yields null.
        return context.contentResolver.insert(uri, values)?.lastPathSegment?.toLongOrNull()
    }

    /**
     * 写入事件，preMinute 大于 0 时同时加提前提醒
     */
    fun insertEvent(
        context: Context,
        title: String,
        description: String,
        startTime: Long,
        endTime: Long,
        preMinute: Int,
        callback: Callback
    ) {
        try {
            val calendarId = calendarId(context)
            if (calendarId == null) {
                callback.onError(Callback.ErrorInfo("no calendar"))
                return
            }
            // DTSTART and DTEND are epoch milliseconds, and the provider requires EVENT_TIMEZONE
            // for an event with fixed times.
            val event = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DESCRIPTION, description)
                put(CalendarContract.Events.DTSTART, startTime)
                put(CalendarContract.Events.DTEND, endTime)
                // HAS_ALARM matches whether a reminder row is added below. Example: preMinute 15
                // sets 1 and adds an alert 15 minutes before the start, while 0 or a negative
                // value sets 0 and adds none.
                put(CalendarContract.Events.HAS_ALARM, if (preMinute > 0) 1 else 0)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }
            val eventId = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
                ?.lastPathSegment?.toLongOrNull()
            if (eventId == null) {
                callback.onError(Callback.ErrorInfo("insert failed"))
                return
            }
            if (preMinute > 0) {
                val reminder = ContentValues().apply {
                    put(CalendarContract.Reminders.EVENT_ID, eventId)
                    put(CalendarContract.Reminders.MINUTES, preMinute)
                    put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                }
                context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
            }
            callback.onSuccess()
        } catch (e: Exception) {
            callback.onError(Callback.ErrorInfo(e.message))
        }
    }

    /**
     * 按标题与起止时间查找事件 id，calendarId 为 0 时查全部日历；找不到返回 null
     */
    fun queryEventId(
        context: Context,
        calendarId: Long,
        title: String,
        description: String,
        startTime: Long,
        endTime: Long
    ): String? {
        // Matches are exact: the times must equal the stored milliseconds, not fall within a
        // range.
        var selection = "${CalendarContract.Events.TITLE} = ? AND ${CalendarContract.Events.DTSTART} = ? AND ${CalendarContract.Events.DTEND} = ?"
        val args = arrayListOf(title, startTime.toString(), endTime.toString())
        // Each clause appended here adds its argument in the same position, which keeps
        // placeholders and arguments aligned.
        if (calendarId != 0L) {
            selection += " AND ${CalendarContract.Events.CALENDAR_ID} = ?"
            args.add(calendarId.toString())
        }
        return context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf(CalendarContract.Events._ID),
            selection, args.toTypedArray(), null
        )?.use {
            // With several matches the first row the provider returns is used, and its id is
            // returned as text.
            if (it.moveToFirst()) it.getLong(0).toString() else null
        }
    }
}
