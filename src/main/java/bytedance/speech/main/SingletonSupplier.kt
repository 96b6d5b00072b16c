/*
 * A Function0 that returns the shared ModelConfig; getModelInfo, which invoke delegates to, throws
 * NullPointerException while ModelConfig.isInitialized() is false.
 */
package bytedance.speech.main

class SingletonSupplier(private val owner: ModelManager) : Function0<ModelConfig> {

    fun getModelInfo(): ModelConfig {
        if (!ModelConfig.isInitialized()) {
            throw NullPointerException()
        }
        return ModelConfig.getInstance()
    }

    override fun invoke(): ModelConfig {
        return getModelInfo()
    }
}
