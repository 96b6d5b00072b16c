/*
 * Captures a ProgressTask, an index and a timestamp; invoking it throws NullPointerException.
 */
package bytedance.speech.main

class IndexedReleaseTask(
    private val owner: ProgressTask,
    private val index: Int,
    private val timestamp: Long
) : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
