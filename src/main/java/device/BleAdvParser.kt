/*
 * Splits raw BLE advertising bytes into a map from AD type to the uppercase hex of that entry's
 * payload. isTargetDevice then checks whether the entry stored under key -1 begins with a fixed
 * prefix.
 */
package device

import android.bluetooth.le.ScanRecord
import java.util.Arrays

class BleAdvParser {

    companion object {

        fun isTargetDevice(record: ScanRecord): Boolean {
            // A missing byte array or a missing -1 entry both give false, and the match is
            // case-sensitive.
            return record.bytes?.let { parseAdvData(it)[-1]?.startsWith("4EF301",false) } ?: false
        }

        fun parseAdvData(data: ByteArray): MutableMap<Int, String> {
            var i = 0
            val advData: MutableMap<Int, String> = HashMap()
            // 广播数据按 长度-类型-数据 的结构依次解析，数据以十六进制字符串按类型存放
            while (i < data.size) {
                // The length counts the type byte plus the payload, so 02 01 06 gives type 1, end
                // 3 and payload "06".
                val length = data[i++].toInt() and 0xFF
                if (length == 0) {
                    break
                }
                if (i >= data.size) {
                    break
                }
                // The byte is not masked, so a type byte of 0xFF becomes key -1, which is the key
                // isTargetDevice reads.
                val type = data[i++].toInt()
                if (type == 0) {
                    break
                }
                val end = i + length - 1
                val buffer = Arrays.copyOfRange(data, i, end)
                if (buffer.isNotEmpty()) {
                    val stringBuilder = StringBuilder(buffer.size * 2)
                    for (datum in buffer) {
                        stringBuilder.append(java.lang.String.format("%02X", datum))
                    }
                    // A repeated type overwrites the earlier entry, and a length of 1 stores
                    // nothing.
                    advData[type] = stringBuilder.toString()
                }
                i = end
            }
            return advData
        }
    }
}
