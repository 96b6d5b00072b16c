/*
 * A stateless formatter.
 */
package util

/**
 * A member's chip (net) time as the lists show it: seconds become "HH:mm:ss", any other text stays as it is.
 */
object ScoreChipFormatter {
    fun formatScoreChip(scoreChip: String): CharSequence {
        val seconds = scoreChip.toLongOrNull() ?: return scoreChip
        // For "3725": 3725 / 3600 = 1, 3725 / 60 % 60 = 2 and 3725 % 60 = 5, giving "01:02:05".
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
