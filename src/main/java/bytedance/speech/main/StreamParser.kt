/*
 * A contract for reading a stream body into a String; @Throws exposes four checked exceptions to
 * Java callers.
 */
package bytedance.speech.main

import java.io.IOException

interface StreamParser {
    @Throws(DecodeException::class, ServerException::class, NetworkException::class, IOException::class)
    fun readBody(stream: StreamWrapper, length: Long, options: ParseOptions): String
}
