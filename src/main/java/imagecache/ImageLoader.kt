/*
 * Empties both caches of the app's Glide instance.
 */
package imagecache

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide

/**
 * Clears Glide's image caches: the disk cache on the calling (background) thread, the memory
 * cache on the main thread.
 */
object ImageLoader {

    @JvmStatic
    fun clearCache(context: Context) {
        val glide = Glide.get(context)
        // Glide needs clearMemory on the main thread and clearDiskCache off it, which is why the
        // memory clear is posted.
        Handler(Looper.getMainLooper()).post { glide.clearMemory() }
        glide.clearDiskCache()
    }
}
