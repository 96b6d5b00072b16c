/*
 * Anyone can read count, but only report can raise it, by one per call.
 */
package startup

/** Counts app starts; SplashActivity reports each launch once. */
object StartupReporter {
    var count = 0
        private set

    fun report() {
        count++
    }
}
