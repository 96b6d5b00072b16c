/*
 * One-shot success callback: it fetches the EffectTask's listener by taskId, hands it the Effect,
 * then removes the listener whether or not one was registered.
 */
package bytedance.speech.main

import com.ss.ugc.effectplatform.model.Effect

class EffectNotifier(
  private val owner: EffectTask,
  private val effect: Effect
) : () -> Unit {
  override fun invoke() {
    owner.effectConfig.callbackManager.getListener(owner.taskId)?.onSuccess(effect)
    owner.effectConfig.callbackManager.removeListener(owner.taskId)
  }
}
