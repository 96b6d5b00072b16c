// Stand-in for com.aliyun.player.IPlayer (Aliyun player SDK): the player calls and listener types the app uses.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;

public interface IPlayer {

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(long position);

    void redraw();

    void setSurface(Surface surface);

    void setAutoPlay(boolean autoPlay);

    void setLoop(boolean loop);

    MediaInfo getMediaInfo();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnRenderingStartListener(OnRenderingStartListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnCompletionListener {
        void onCompletion();
    }
}
