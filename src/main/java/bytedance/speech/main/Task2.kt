/*
 * Holds a ProgressTask and an EmptyResult; invoking it throws NullPointerException.
 */
package bytedance.speech.main

class Task2(
    private val owner: ProgressTask,
    private val target: EmptyResult
) : () -> Unit {
    override fun invoke() {
        throw NullPointerException()
    }
}
