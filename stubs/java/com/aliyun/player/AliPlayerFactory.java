// Stand-in for com.aliyun.player.AliPlayerFactory (Aliyun player SDK): the list player it makes has no decoder
// on this machine, so it keeps its sources but never prepares, renders or reports playback.
package com.aliyun.player;

import android.content.Context;
import android.view.Surface;

import com.aliyun.player.nativeclass.MediaInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class AliPlayerFactory {

    public static AliListPlayer createAliListPlayer(Context context) {
        return new ListPlayer();
    }

    private static final class ListPlayer implements AliListPlayer {

        private final Map<String, String> urls = new LinkedHashMap<>();
        private final MediaInfo mediaInfo = new MediaInfo();

        @Override
        public void setPreloadCount(int count) {
        }

        @Override
        public void addUrl(String url, String uid) {
            urls.put(uid, url);
        }

        @Override
        public boolean moveTo(String uid) {
            // Only reports whether the uid was added; unlike the SDK, this stub switches to no
            // source and plays nothing.
            return urls.containsKey(uid);
        }

        @Override
        public void start() {
        }

        @Override
        public void pause() {
        }

        @Override
        public void stop() {
        }

        @Override
        public void release() {
            urls.clear();
        }

        @Override
        public void seekTo(long position) {
        }

        @Override
        public void redraw() {
        }

        @Override
        public void setSurface(Surface surface) {
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
        }

        @Override
        public void setLoop(boolean loop) {
        }

        @Override
        public MediaInfo getMediaInfo() {
            return mediaInfo;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
        }

        @Override
        public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
        }
    }
}
