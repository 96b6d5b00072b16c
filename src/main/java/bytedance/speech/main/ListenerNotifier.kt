/*
 * One-shot failure callback for an EffectChannelTask: it calls the listener's onFail with null and
 * the ExceptionResult, then unregisters the listener.
 */
package bytedance.speech.main

class ListenerNotifier(
  private val owner: EffectChannelTask,
  private val dispatcher: ExceptionResult
) : () -> Unit {
  override fun invoke() {
    owner.effectConfig.callbackManager.getListener(owner.taskId)?.run {
      onFail(null, dispatcher)
    }
    owner.effectConfig.callbackManager.removeListener(owner.taskId)
  }
}
