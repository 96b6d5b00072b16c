/*
 * Points queue in waveBuffer, and generateSamples takes batches from the front. mergeSamples
 * writes them into the ring at currentIndex, and reset clears both.
 */
package device

/**
 * Real-time pleth wave of the O2Ring: the points waiting to be drawn and the ring the view draws.
 */
object OxyConfig {
    @JvmField
    var pointCount = 0

    @JvmField
    var xScale = 1f

    @JvmField
    var currentIndex = 0

    @JvmField
    val waveBuffer = ArrayList<Int>()

    @JvmStatic
    fun newDataArray(size: Int) = IntArray(size)

    fun generateSamples(count: Int): IntArray {
        val n = minOf(count, waveBuffer.size)
        val out = IntArray(n) { waveBuffer[it] }
        waveBuffer.subList(0, n).clear()
        return out
    }

    /** Writes the new points into the ring of pointCount points at currentIndex. */
    fun mergeSamples(current: IntArray?, samples: IntArray): IntArray {
        // A missing ring, or one of the wrong size, starts over zeroed. Otherwise a copy is
        // written, so the caller's array is left untouched.
        val out = if (current == null || current.size != pointCount) newDataArray(pointCount) else current.copyOf()
        if (out.isEmpty()) return out
        // Keeps currentIndex inside the ring after pointCount shrinks; when pointCount is 0 the
        // method has already returned.
        currentIndex %= out.size
        for (v in samples) {
            out[currentIndex] = v
            currentIndex = (currentIndex + 1) % out.size
        }
        return out
    }

    fun reset() {
        waveBuffer.clear()
        currentIndex = 0
    }
}
