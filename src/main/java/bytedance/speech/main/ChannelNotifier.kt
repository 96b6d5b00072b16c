/*
 * One-shot success callback: it looks up the EffectChannelTask's listener by taskId, passes it the
 * EffectChannelResponse, then unregisters that listener even if none was found.
 */
package bytedance.speech.main

import com.ss.ugc.effectplatform.model.EffectChannelResponse

class ChannelNotifier(
  private val owner: EffectChannelTask,
  private val response: EffectChannelResponse
) : () -> Unit {
  override fun invoke() {
    owner.effectConfig.callbackManager.getListener(owner.taskId)?.onSuccess(response)
    owner.effectConfig.callbackManager.removeListener(owner.taskId)
  }
}
