/*
 * Keeps decoded bitmaps and ImageEntry values in memory and stores entries and raw image bytes on
 * disk through CacheCodec. init must run first with a non-null directory: it creates _rt/_s and
 * _rt/_t under it. The disk caches are opened lazily there on first use and stay null until then,
 * so disk operations before that do nothing. Entries go to memory and the thumbnail disk cache
 * together, while image streams live only in the image disk cache.
 */
package app.image.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.disklrucache.DiskLruCache;
import imagedata.ImageEntry;
import log.Logger;

public class ImageCache {

    /**
     * A quarter of the maximum heap, in bytes; a 256 MB heap gives 64 MB for bitmaps.
     */
    public final static int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 4);

    /**
     * The nested class is initialised only on first access, so the shared instance is created
     * lazily and once.
     */
    public static class InstanceHolder {
        public final static ImageCache instance = new ImageCache();

        public static ImageCache getInstance() {
            return instance;
        }
    }

    public static ImageCache getInstance() {
        return InstanceHolder.getInstance();
    }

    public static File rootDir;
    public static File imageDir;

    public static File thumbnailDir;
    public static DiskLruCache imageDiskCache;

    public static DiskLruCache thumbnailDiskCache;

    public LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(memoryCacheSize) {
        @Override
        public int sizeOf(String key, Bitmap value) {
            // Measures bitmaps in bytes to match memoryCacheSize; a 100-row bitmap with 400-byte
            // rows counts as 40000.
            return value == null ? 0 : value.getRowBytes() * value.getHeight();
        }
    };
    /**
     * Default LruCache sizing counts each value as 1, so this holds at most 100 entries.
     */
    public LruCache<String, ImageEntry> entryCache = new LruCache<>(100);

    public ImageCache() {
    }

    public static DiskLruCache getThumbnailDiskCache() {
        if (thumbnailDiskCache == null && rootDir != null) {
            try {
                // Value count 1 matches index 0 used by CacheCodec, and the limit is 1 MB; a
                // failed open is logged, leaves the field null and is retried on the next call.
                thumbnailDiskCache = DiskLruCache.open(thumbnailDir, 1, 1, 1024 * 1024);
            } catch (IOException e) {
                Logger.logException(e);
            }
        }
        return thumbnailDiskCache;
    }

    public static DiskLruCache getImageDiskCache() {
        if (imageDiskCache == null && rootDir != null) {
            try {
                imageDiskCache = DiskLruCache.open(imageDir, 1, 1, 500 * 1024 * 1024);
            } catch (IOException e) {
                Logger.logException(e);
            }
        }
        return imageDiskCache;
    }

    public static void init(File rootDir) {
        // Only the first call with a non-null directory takes effect; later calls keep the earlier
        // paths.
        if (ImageCache.rootDir == null && rootDir != null) {
            ImageCache.rootDir = rootDir;
            File root = new File(rootDir, "_rt");
            if (!root.exists()) {
                root.mkdir();
            }
            thumbnailDir = new File(root, "_s");
            if (!thumbnailDir.exists()) {
                thumbnailDir.mkdir();
            }
            imageDir = new File(root, "_t");
            if (!imageDir.exists()) {
                imageDir.mkdir();
            }
        }
    }

    public void putBitmap(String url, Bitmap bitmap) {
        bitmapCache.put(url, bitmap);
    }

    public void putEntry(String url, ImageEntry entry) {
        entryCache.put(url, entry);
        CacheCodec.entryCodec.write(url, entry, getThumbnailDiskCache());
    }

    public Bitmap getBitmap(String url) {
        return bitmapCache.get(url);
    }

    public ImageEntry getEntry(String url) {
        ImageEntry entry = entryCache.get(url);
        if (entry == null) {
            // A disk hit is returned as is and is not put back into entryCache.
            entry = CacheCodec.entryCodec.read(url, getThumbnailDiskCache());
        }
        return entry;
    }

    public boolean hasImage(String url) {
        return CacheCodec.streamCodec.exists(url, getImageDiskCache());
    }

    public InputStream getImageStream(String url) {
        return CacheCodec.streamCodec.read(url, getImageDiskCache());
    }

    public void putImageStream(String url, InputStream stream) {
        CacheCodec.streamCodec.write(url, stream, getImageDiskCache());
    }
}
