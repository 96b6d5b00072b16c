/*
 * Holds the current user id for the whole process; only setUserId changes it, and null is
 * accepted.
 */
package tracker

object UserTracker {
    var userId: String? = null
        private set

    fun setUserId(id: String?) {
        userId = id
    }
}
