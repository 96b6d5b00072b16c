/*
 * Two ready-made codecs move values between callers and a DiskLruCache entry that holds one value
 * at index 0. entryCodec round-trips an ImageEntry through its own stream form, while streamCodec
 * copies raw bytes. Reads open a Snapshot, and writes go through an Editor that is committed only
 * after its stream is closed. IOExceptions are logged and turned into false, null or no write
 * rather than thrown, and the url is used as the key unchanged.
 */
package app.image.cache;

import java.io.IOException;

import com.bumptech.glide.disklrucache.DiskLruCache;
import imagedata.ImageEntry;
import log.Logger;

/**
 * Stores values in a DiskLruCache keyed by url. A null cache stores nothing: exists gives false, read
 * gives null, write does nothing.
 */
public interface CacheCodec<INPUT, OUTPUT> {

    CacheCodec<ImageEntry, ImageEntry> entryCodec = new CacheCodec<ImageEntry, ImageEntry>() {
        @Override
        public boolean exists(String url, DiskLruCache diskCache) {
            if (diskCache != null) {
                DiskLruCache.Snapshot snapshot = null;
                try {
                    // A snapshot is opened only to test presence, and the finally block closes it
                    // whenever one was returned, on a hit or after an error.
                    snapshot = diskCache.get(url);
                    return snapshot != null;
                } catch (IOException e) {
                    Logger.logException(e);
                } finally {
                    if (snapshot != null) snapshot.close();
                }
            }
            return false;
        }

        @Override
        public ImageEntry read(String url, DiskLruCache diskCache) {
            if (diskCache != null) {
                DiskLruCache.Snapshot snapshot = null;
                try {
                    snapshot = diskCache.get(url);
                    // A miss returns null here, the same result as a read failure, so callers
                    // cannot tell the two apart.
                    if (snapshot == null) return null;
                    java.io.InputStream in = snapshot.getInputStream(0);
                    // The url is passed to fromStream along with the bytes; a parse that throws
                    // IOException is logged below and yields null.
                    ImageEntry entry = ImageEntry.fromStream(in, url);
                    in.close();
                    return entry;

                } catch (IOException e) {
                    Logger.logException(e);
                }
            }
            return null;
        }

        @Override
        public void write(String url, ImageEntry entry, DiskLruCache diskCache) {
            if (diskCache != null) {
                DiskLruCache.Editor editor = null;
                java.io.OutputStream out = null;
                try {
                    editor = diskCache.edit(url);
                    // edit gives null while another edit on the same key is open, and in that case
                    // this write is dropped without logging.
                    if (editor == null) return;
                    out = editor.newOutputStream(0);
                    entry.writeTo(out);
                    out.flush();
                    // The stream is closed before commit so every byte is written when the entry
                    // is published.
                    out.close();
                    editor.commit();
                } catch (IOException e) {
                    Logger.logException(e);
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // Abort discards a half-written value and frees the key for later edits; on an
                    // editor that was already committed it does nothing.
                    if (editor != null) editor.abortUnlessCommitted();
                }

            }

        }
    };

    /**
     * Stores bytes verbatim, so the cached value is exactly what the source stream yielded.
     */
    CacheCodec<java.io.InputStream, java.io.InputStream> streamCodec = new CacheCodec<java.io.InputStream, java.io.InputStream>() {
        @Override
        public boolean exists(String url, DiskLruCache diskCache) {
            if (diskCache != null) {
                DiskLruCache.Snapshot snapshot = null;
                try {
                    snapshot = diskCache.get(url);
                    return snapshot != null;
                } catch (IOException e) {
                    Logger.logException(e);
                } finally {
                    if (snapshot != null) snapshot.close();
                }
            }
            return false;
        }

        @Override
        public java.io.InputStream read(String url, DiskLruCache diskCache) {
            if (diskCache != null) {
                DiskLruCache.Snapshot snapshot = null;
                try {
                    snapshot = diskCache.get(url);

                } catch (IOException e) {
                    Logger.logException(e);
                }
                if (snapshot != null) {
                    // The returned stream stays tied to the snapshot; the caller owns it and must
                    // close it.
                    return snapshot.getInputStream(0);
                }
            }
            return null;
        }

        @Override
        public void write(String url, java.io.InputStream input, DiskLruCache diskCache) {
            if (diskCache != null) {
                DiskLruCache.Editor editor = null;
                java.io.OutputStream out = null;
                try {
                    editor = diskCache.edit(url);
                    if (editor == null) return;
                    out = editor.newOutputStream(0);
                    // Copies in chunks of up to 1024 bytes; a 2500-byte source is typically read
                    // as 1024, 1024 and 452 before read returns -1.
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = input.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    out.flush();
                    out.close();
                    // The input is closed only on this success path; when edit gives null or
                    // copying fails, the caller's stream is left open.
                    input.close();
                    editor.commit();
                } catch (IOException e) {
                    Logger.logException(e);
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (editor != null) editor.abortUnlessCommitted();
                }
            }
        }
    };

    public boolean exists(String url, DiskLruCache diskCache);

    public OUTPUT read(String url, DiskLruCache diskCache);

    public void write(String url, INPUT input, DiskLruCache diskCache);

}
