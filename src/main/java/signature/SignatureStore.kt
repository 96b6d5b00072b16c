/*
 * Holds one signature string for the whole process; clear resets it to null.
 */
package signature

/**
 * 当前持有的签名，取消声明时清除
 */
object SignatureStore {
    var signature: String? = null

    fun clear() {
        signature = null
    }
}
