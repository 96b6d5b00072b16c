/*
 * Unregisters the EffectChannelTask's listener by taskId without notifying it.
 */
package bytedance.speech.main

class FlushTask(private val owner: EffectChannelTask) : () -> Unit {
  override fun invoke() {
    owner.effectConfig.callbackManager.removeListener(owner.taskId)
  }
}
