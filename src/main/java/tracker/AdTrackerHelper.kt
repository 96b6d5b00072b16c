package tracker

/**
 * Tracking of ad clicks, element clicks and page views, each recorded with the account that made it.
 */
object AdTrackerHelper {
    data class Event(val id: String, val accountId: String, val values: Map<String, String>)

    val events: MutableList<Event> = ArrayList()

    fun track(
        id: String,
        accountId: String,
        eventName: String = "",
        elementName: String = "",
        extra: String = ""
    ) {
        events.add(Event(id, accountId, mapOf("eventName" to eventName, "elementName" to elementName, "extra" to extra)))
    }

    fun trackPage(page: String, accountId: String, source: String, time: String) {
        events.add(Event(page, accountId, mapOf("source" to source, "time" to time)))
    }

    fun trackEvent(codeId: String, adAccountId: String, clickTime: String = "") {
        events.add(Event(codeId, adAccountId, mapOf("clickTime" to clickTime)))
    }

    fun trackClick(adKey: String, accountId: String, clickTime: String = "") {
        events.add(Event(adKey, accountId, mapOf("clickTime" to clickTime)))
    }

    fun trackState(state: String, accountId: String, time: String, phone: String) {
        events.add(Event(state, accountId, mapOf("time" to time, "phone" to phone)))
    }
}
