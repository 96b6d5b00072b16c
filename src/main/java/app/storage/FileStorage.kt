/*
 * Resolves and creates a per-device cache directory under the app's external files directory.
 * cacheDir stays null until init has run, so callers must call init first.
 */
package app.storage

import android.content.Context
import android.text.TextUtils
import java.io.File

object FileStorage {

    var mode = -2

    private var level = 2

    object Options {
        var verbose = false
        var limit = 0
    }

    private var enabled = true
    var state = 1
        private set
    var count = 1
        private set
    var index = 1
        private set

    private var externalFilesDir: File? = null
    var cacheDir: File? = null

    /**
     * Initialise the storage directories for the current device.
     */
    fun init(context: Context, deviceHex: String?) {
        externalFilesDir = context.getExternalFilesDir(null)
        // A null or empty deviceHex falls back to one shared "UnknownDevice" folder.
        cacheDir = if (TextUtils.isEmpty(deviceHex)) {
            File(externalFilesDir, "UnknownDevice")
        } else {
            File(externalFilesDir, deviceHex)
        }
        if (!cacheDir!!.exists()) {
            cacheDir!!.mkdirs()
        }
    }
}
