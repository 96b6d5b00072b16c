/*
 * An open wrapper that delegates read and close to an InputStream set through setInputStream.
 */
package bytedance.speech.main

import java.io.InputStream

open class StreamWrapper : ClosableStream {
    /**
     * This must be assigned by setInputStream before read or close is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var inputStream: InputStream

    open fun read(b: ByteArray, off: Int, len: Int): Int {
        return inputStream.read(b, off, len)
    }

    fun setInputStream(stream: InputStream) {
        inputStream = stream
    }

    override fun close() {
        inputStream.close()
    }


}
