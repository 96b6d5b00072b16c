/*
 * A Function0 that produces a fresh ModelState on every create or invoke call.
 */
package bytedance.speech.main

object StateFactory: Function0<ModelState> {
    fun create(): ModelState {
        return ModelState()
    }

    override fun invoke(): ModelState {
        return create()
    }
}
