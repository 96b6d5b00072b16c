/*
 * Collects file chunks into a buffer of totalSize bytes and appends each accepted chunk to a file
 * through FileWriteUtils. Counting starts at the given index.
 */
package device2

import com.synonor.lepu.utils.DebugLog
import com.synonor.lepu.utils.FileWriteUtils

class FileReceiver(val fileType: Int, val name: String, val totalSize: Int, userId:String,index:Int) {
    var received = index
    var filePath = name
    var size =totalSize
    var buffer = ByteArray(totalSize.coerceAtLeast(0))
    val userId = userId

    fun append(bytes: ByteArray) {
        if (received >= size) return
        // Chunks that overrun the buffer are cut off. For example, with a 100-byte buffer, 95
        // bytes already received and a 10-byte chunk, only 5 bytes are copied and written.
        val count = minOf(bytes.size, buffer.size - received)
        if (count <= 0) return
        val chunk = if (count == bytes.size) bytes else bytes.copyOf(count)
        System.arraycopy(chunk, 0, buffer, received, count)
        FileWriteUtils.appendToFile(fileType, userId, filePath,"dat", chunk)
        received += count
        DebugLog.debug("er1File, bytes size = ${bytes.size}, index = ${received}")
    }
}
