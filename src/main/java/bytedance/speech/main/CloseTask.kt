/*
 * Holds a ProgressTask as a zero-argument function; invoking it throws NullPointerException.
 */
package bytedance.speech.main

class CloseTask(private val owner: ProgressTask) : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
