/*
 * Holds a ProgressTask and an ExceptionResult; invoking it throws NullPointerException.
 */
package bytedance.speech.main

class ReleaseTask(
  private val owner: ProgressTask,
  private val dispatcher: ExceptionResult
) : () -> Unit {
  override fun invoke() {
    throw NullPointerException()
  }
}
