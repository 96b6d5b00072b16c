/*
 * Shared values the device screens read; heartRate starts at 0 and range at null.
 */
package device

import com.synonor.lepu.base.IntRange

/**
 * What the connected device last reported, kept for the settings screens: battery state (start) and
 * power (end), and the heart rate.
 */
object BleSession {
    var range: IntRange? = null
    var heartRate = 0
}
