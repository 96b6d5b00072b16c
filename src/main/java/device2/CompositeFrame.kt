/*
 * Splits a frame into a 9-byte status header and a data frame made from all the remaining bytes.
 */
package device2

/**
 * 复合帧
 */
class CompositeFrame(var raw: ByteArray) {

    val header = StatusHeader(raw.copyOfRange(0, 9))

    val body = DataFrame(raw.copyOfRange(9, raw.size))

    override fun toString(): String {
        val rawText = """
                $header
                $body
            """.trimIndent()
        return rawText
    }
}
