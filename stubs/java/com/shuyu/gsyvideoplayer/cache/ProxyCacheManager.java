// Stand-in for com.shuyu.gsyvideoplayer.cache.ProxyCacheManager (GSYVideoPlayer): hands out the video cache
// server (see HttpProxyCacheServer).
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class ProxyCacheManager {

    private static ProxyCacheManager proxyCacheManager;
    private HttpProxyCacheServer proxy;

    public static synchronized ProxyCacheManager getInstance() {
        if (proxyCacheManager == null) {
            proxyCacheManager = new ProxyCacheManager();
        }
        return proxyCacheManager;
    }

    public HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }
}
