/*
 * Holds a mutable Long; create fills it from TimeProvider.currentTimeMillis().
 */
package bytedance.speech.main

class TimeStamp(var timestamp: Long) {
    companion object {
        fun create(): TimeStamp {
            return TimeStamp(TimeProvider.currentTimeMillis())
        }
    }
}
