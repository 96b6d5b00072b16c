/*
 * Samples queue in waveData, and nextWave takes batches from the front. mergeWave writes each
 * batch into the ring at writeIndex, and reset clears both.
 */
package device

/**
 * Real-time ECG wave of the BP2: the samples waiting to be drawn, the ring the view draws and the paper
 * scale (mm per pixel, gain in mm per mV, paper speed).
 */
object EcgDataUtils {
    @JvmField
    var pointCount = 0

    @JvmField
    var mmPerPixel = 0f

    @JvmField
    val gainArray = floatArrayOf(5f, 10f, 20f)

    /**
     * Indexes gainArray, so it must stay between 0 and 2; 1 selects 10.
     */
    @JvmField
    var gainIndex = 1

    @JvmField
    var speedFactor = 1f

    @JvmField
    var writeIndex = 0

    @JvmField
    val waveData = ArrayList<Float>()

    /** Two little-endian bytes of a wave point to millivolts. */
    @JvmStatic
    fun toSample(low: Byte, high: Byte): Float {
        // Masking stops the low byte's sign from spreading, and toShort keeps the signed 16-bit
        // value. For example, low 0x10 and high 0xFF give -240.
        val n = ((low.toInt() and 0xFF) or (high.toInt() shl 8)).toShort()
        return n * 0.003098f
    }

    fun nextWave(count: Int): FloatArray {
        val n = minOf(count, waveData.size)
        val out = FloatArray(n) { waveData[it] }
        waveData.subList(0, n).clear()
        return out
    }

    /** Writes the new samples into the ring of pointCount points at writeIndex. */
    fun mergeWave(current: FloatArray?, grow: FloatArray): FloatArray {
        val out = if (current == null || current.size != pointCount) FloatArray(pointCount) else current.copyOf()
        if (out.isEmpty()) return out
        // Rewraps the index if pointCount shrank. For example, with five points and writeIndex 3,
        // three samples fill slots 3, 4 and 0 and leave writeIndex at 1.
        writeIndex %= out.size
        for (v in grow) {
            out[writeIndex] = v
            writeIndex = (writeIndex + 1) % out.size
        }
        return out
    }

    fun reset() {
        waveData.clear()
        writeIndex = 0
    }
}
