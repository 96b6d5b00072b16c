/*
 * Decodes a fixed-layout device info block into readable fields at construction and keeps the raw
 * bytes. Every field is read from a fixed offset, so the array must hold at least 38 bytes or the
 * constructor throws. Bytes 18–19 and 33–36 are never read.
 */
package device

import com.synonor.lepu.utils.BytesUtils
import com.synonor.lepu.utils.StringUtils

class LepuDevice(bytes: ByteArray) {
    var rawBytes: ByteArray
    var hwVersion: Char
    var fwVersion: String
    var btlVersion: String
    var branchCode: String
    var fileVersion = 0
    var deviceType = 0
    var protocolVersion: String
    var curTime: String
    var protocolMaxLen = 0
        private set
    var snLen = 0
        private set
    var snde: String

    init {
        rawBytes = bytes
        hwVersion = bytes[0].toChar()
        fwVersion = bytes[4].toUByte().toString() + "." + bytes[3].toUByte() + "." + bytes[2].toUByte() + "." + bytes[1].toUByte()
        btlVersion = bytes[8].toUByte().toString() + "." + bytes[7].toUByte() + "." + bytes[6].toUByte() + "." + bytes[5].toUByte()
        branchCode = String(bytes.copyOfRange(9, 17))
        fileVersion = bytes[17].toInt() and 0xFF
        deviceType = BytesUtils.bytesToInt(bytes.copyOfRange(20, 22))
        protocolVersion = bytes[22].toUByte().toString() + "." + bytes[23].toUByte()
        // Joins a two-byte number and two single bytes with slashes, then appends three bytes
        // joined with colons.
        curTime =
            BytesUtils.bytesToInt(bytes.copyOfRange(24, 26)).toString() + "/" + (bytes[26].toInt() and 0xFF) + "/" + (bytes[27].toInt() and 0xFF)
        curTime =
            curTime + " " + (bytes[28].toInt() and 0xFF) + ":" + (bytes[29].toInt() and 0xFF) + ":" + (bytes[30].toInt() and 0xFF)
        protocolMaxLen = BytesUtils.bytesToInt(bytes.copyOfRange(31, 33))
        // The declared length at byte 37 is capped by the bytes that follow offset 38, so a
        // declared 20 in a 48-byte array gives 10.
        snLen = minOf(bytes[37].toInt() and 0xFF, bytes.size - 38)
        snde = StringUtils.clean(String(bytes.copyOfRange(38, 38 + snLen)))
    }

    override fun toString(): String {
        return """
            LepuDevice :
            hwV : $hwVersion
            fwV : $fwVersion
            btlV : $btlVersion
            branchCode : $branchCode
            fileV : $fileVersion
            deviceType : $deviceType
            protocolV : $protocolVersion
            curTime : $curTime
            protocolMaxLen : $protocolMaxLen
            snLen : $snLen
            sn : $snde
        """.trimIndent()
    }
}
