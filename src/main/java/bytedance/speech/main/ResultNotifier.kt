/*
 * One-shot failure callback for a CallbackTask: it calls the listener's onFail with null and the
 * ExceptionResult, then removes the listener.
 */
package bytedance.speech.main

class ResultNotifier(
  private val owner: CallbackTask,
  private val dispatcher: ExceptionResult
) : () -> Unit {
  override fun invoke() {
    owner.effectConfig.callbackManager.getListener(owner.taskId)?.run {
      onFail(null, dispatcher)
    }
    owner.effectConfig.callbackManager.removeListener(owner.taskId)
  }
}
