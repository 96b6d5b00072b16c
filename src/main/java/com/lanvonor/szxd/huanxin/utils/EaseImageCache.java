/*
 * Holds one lazily created LRU cache of decoded bitmaps, shared by the chat screens, which drops
 * the least recently used entries once the byte budget is passed.
 */
package com.lanvonor.szxd.huanxin.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The chat's thumbnail cache, by local path, sized to an eighth of the app's memory.
 */
public class EaseImageCache {
	private static EaseImageCache imageCache;
	private final LruCache<String, Bitmap> cache;

	private EaseImageCache() {
		// maxMemory is in bytes, so a 256 MB heap gives a 32 MB budget.
		int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
		cache = new LruCache<String, Bitmap>(maxSize) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				// Entries are sized in bytes to match the budget, so 100 rows of 400 bytes count
				// as 40000.
				return value.getRowBytes() * value.getHeight();
			}
		};
	}

	public static synchronized EaseImageCache getInstance() {
		if (imageCache == null) {
			imageCache = new EaseImageCache();
		}
		return imageCache;
	}

	public Bitmap get(String key) {
		// LruCache rejects a null key with an exception, so a null path is answered as a miss
		// instead.
		return key == null ? null : cache.get(key);
	}

	public Bitmap put(String key, Bitmap value) {
		return cache.put(key, value);
	}
}
