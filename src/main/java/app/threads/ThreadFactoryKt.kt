/*
 * Builds a Thread whose run calls the given block, sets only the options given in place of their
 * defaults, and starts it unless start is false.
 */
package app.threads

fun createThread(
    start : Boolean = true,
    daemon : Boolean = false,
    loader: ClassLoader? = null,
    name : String? = null,
    priority : Int = -1,
    block: () -> Unit
) : Thread {
    val thread = object : Thread() {
        override fun run() {
            block.invoke()
        }
    }
    if (daemon) {
        thread.isDaemon = true
    }
    // Only a positive priority is applied, so the default -1 keeps the inherited priority.
    if (priority > 0) {
        thread.priority = priority
    }
    if (name != null) {
        thread.name = name
    }
    if (loader != null) {
        thread.contextClassLoader = loader
    }
    // All options are set before start, since isDaemon cannot be changed once the thread is
    // running.
    if (start) {
        thread.start()
    }
    return thread
}
