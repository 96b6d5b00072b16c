/*
 * Unregisters the CallbackTask's listener by taskId without notifying it.
 */
package bytedance.speech.main

class ReleaseTaskWithOwner(private val owner: CallbackTask) : () -> Unit {
  override fun invoke() {
    owner.effectConfig.callbackManager.removeListener(owner.taskId)
  }
}
