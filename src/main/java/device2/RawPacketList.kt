package device2

import android.os.Parcel
import android.os.Parcelable

/**
 * 原始入参封包
 * 实现 Parcelable 后，可在 Intent/Bundle 中传递
 */
class RawPacketList(var raw: ByteArray) : Parcelable {

    /**
     * Holds the 16-byte records found after the count byte.
     */
    var chunks = mutableListOf<ByteArray>()

    /**
     * 记录数量 byte
     */
    var count = raw[0].toUByte().toInt()

    init {
        // Records are limited to the count byte and to the complete 16-byte records present, and
        // an empty raw throws at the count read.
        repeat(minOf(count, (raw.size - 1) / 16)) { idx ->
            // 每条记录 16 字节，从 raw[1 + idx*16] 到 raw[17 + idx*16]
            val start = 1 + idx * 16
            val chunk = raw.copyOfRange(start, start + 16)
            chunks.add(chunk)
        }
    }

    /**
     * Only raw is written; the chunks are rebuilt by the constructor when read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // 只需将 raw（原始入参字节数组）写入 Parcel
        out.writeByteArray(raw)
    }

    override fun describeContents(): Int {
        // 通常返回 0，仅当有文件描述符或其它需要特殊处理的内容时返回 Parcelable.CONTENTS_FILE_DESCRIPTOR
        return 0
    }

    override fun toString(): String {
        var chunksText = ""
        for (it in chunks) {
            // Decodes each record as UTF-8 and joins them with a trailing comma.
            val chunkText = it.toString(Charsets.UTF_8)
            chunksText += chunkText
            chunksText +=","
        }

        return chunksText

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RawPacketList> = ChunkCreator()
    }

    /**
     * Parcelable.Creator<RawPacketList> 的实现
     * 从 Parcel 读出 ByteArray，并用它创建 RawPacketList
     */
    class ChunkCreator : Parcelable.Creator<RawPacketList> {
        override fun createFromParcel(parcel: Parcel): RawPacketList {
            // createByteArray may return null, which this non-null parameter does not accept.
            return RawPacketList(parcel.createByteArray())
        }

        override fun newArray(size: Int): Array<RawPacketList?> {
            // 返回一个可空的 RawPacketList?[] 数组
            return arrayOfNulls(size)
        }

    }
}
