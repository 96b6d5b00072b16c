// Stand-in for com.danikula.videocache.HttpProxyCacheServer (AndroidVideoCache): the real one serves videos
// through a local HTTP proxy that fills a disk cache. This one runs no proxy: a video whose file is already
// in the cache folder (video-cache under the app's cache dir, named by the MD5 of its url) is given as a
// file url, any other keeps its own url.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

public class HttpProxyCacheServer {

    private final File cacheRoot;

    public HttpProxyCacheServer(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        cacheRoot = new File(base, "video-cache");
    }

    public String getProxyUrl(String url) {
        File cacheFile = getCacheFile(url);
        // An uncached url comes back unchanged in this stub, unlike AndroidVideoCache, which
        // returns a local proxy url that streams and caches the video.
        return cacheFile.exists() ? Uri.fromFile(cacheFile).toString() : url;
    }

    public boolean isCached(String url) {
        return url != null && getCacheFile(url).exists();
    }

    private File getCacheFile(String url) {
        String name = md5(url);
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        String extension = dot != -1 && dot > slash && dot + 2 + 4 > url.length() ? url.substring(dot + 1) : "";
        return new File(cacheRoot, extension.isEmpty() ? name : name + "." + extension);
    }

    private static String md5(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
