/*
 * Reports a transfer's progress, success content, failure, messages and bare errors to callers.
 */
package callbacks

interface TransferListener {
    fun onProgress(percentage: Int, totalSize: Int)
    fun onSuccess(content: String)
    fun onFailure(msg: String)
    fun onMessage(msg: String)
    fun onError()
}
