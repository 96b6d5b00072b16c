/*
 * Records analytics calls in memory: every public method funnels into record, which appends one
 * Event tagged with a kind ("track", "event", "click", "ad", "state", "page" or "share"), the key,
 * the account and the named values. No code here sends events anywhere; this object only appends
 * to events, and callers read the list directly.
 */
package tracker

/**
 * Tracking of ad clicks, element clicks, events, states and page views, each recorded with the account
 * that made it.
 */
object AdTrackerHelper {
    /**
     * values maps each parameter name to what the caller passed, with nulls kept.
     */
    data class Event(val kind: String, val key: String, val accountId: String, val values: Map<String, Any?>)

    val events: MutableList<Event> = ArrayList()

    /**
     * A null accountId is stored as an empty string, so Event.accountId is never null.
     */
    private fun record(kind: String, key: String, accountId: String?, vararg values: Pair<String, Any?>) {
        events.add(Event(kind, key, accountId ?: "", mapOf(*values)))
    }

    fun track(
        id: String,
        accountId: String = "",
        value: Any? = null,
        time: Any? = null,
        eventName: String = "",
        elementName: String = "",
        extra: String = ""
    ) = record("track", id, accountId, "value" to value, "time" to time, "eventName" to eventName,
        "elementName" to elementName, "extra" to extra)

    fun trackEvent(
        key: String,
        accountId: String = "",
        value: Any? = null,
        time: Any? = null,
        raceId: Any? = null,
        controlId: Any? = null
    ) = record("event", key, accountId, "value" to value, "time" to time, "raceId" to raceId, "controlId" to controlId)

    /**
     * Kotlin picks this overload when the account may be null, because the fuller overload takes a
     * non-null String: trackEvent("k", null, 5) records Event("event", "k", "", {time=5}).
     */
    fun trackEvent(codeId: String, adAccountId: String?, clickTime: Any?) =
        record("event", codeId, adAccountId, "time" to clickTime)

    /**
     * The account slot holds appUserId; userId goes into values instead.
     */
    fun trackEvent(event: String, appUserId: String?, userId: String?, createTime: Any?) =
        record("event", event, appUserId, "userId" to userId, "time" to createTime)

    fun trackClick(adKey: String, accountId: String = "", advertisementId: Any? = null, source: Any? = null) =
        record("click", adKey, accountId, "advertisementId" to advertisementId, "source" to source)

    fun trackAd(id: String, accountId: String, position: Any? = null) =
        record("ad", id, accountId, "position" to position)

    fun trackState(key: String, accountId: String, state: Any?, time: Any?) =
        record("state", key, accountId, "state" to state, "time" to time)

    fun trackPage(page: String, accountId: String, source: String, time: String) =
        record("page", page, accountId, "source" to source, "time" to time)

    fun reportShareEvent(key: String, accountId: String, channel: Any?) =
        record("share", key, accountId, "channel" to channel)
}
