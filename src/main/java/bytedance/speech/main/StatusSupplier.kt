/*
 * A Function0 over ModelStatus whose invoke delegates to getStatus, and getStatus always throws
 * NullPointerException.
 */
package bytedance.speech.main

class StatusSupplier(private val owner: ModelManager) : Function0<ModelStatus> {
    fun getStatus(): ModelStatus {
        throw NullPointerException()
    }

    override fun invoke(): ModelStatus {
        return getStatus()
    }
}
