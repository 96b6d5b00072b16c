/*
 * Wraps an Aliyun AliListPlayer together with one inflated video layout (texture view, play icon,
 * time labels and seek bar), so a single player and view can move between list items. The
 * constructor inflates the views, hooks the surface and touch listeners, then creates the player.
 * addVideoUrls registers sources keyed by video id, and attachAndPlay moves the view into a
 * container and switches to one of those ids. Player callbacks update the labels and seek bar,
 * keep a user pause in force when autoplay starts, and forward first-frame and completion events
 * to the PlayerListener.
 */
package com.lanvonor.szxd.z_new_szxd.utils;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.bytedance.applog.tracker.Tracker;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.find.bean.Video;

import java.util.List;

import app.util.DateUtils2;

public class ShortVideoPlayer implements IPlayer.OnPreparedListener, IPlayer.OnRenderingStartListener, IPlayer.OnInfoListener, IPlayer.OnCompletionListener {
    public Context context;
    public AliListPlayer player;
    /**
     * True after a tap or pause() stops playback; onInfo reads it to cancel autoplay, and the
     * click handlers, resume and attachAndPlay update it.
     */
    public boolean paused = false;

    public View rootView;
    public TextureView textureView;
    public ImageView playIcon;
    public TextView currentTimeView;
    public TextView totalTimeView;
    public SeekBar seekBar;
    /**
     * Receives first-frame and completion events; both callbacks call it without a null check.
     */
    public PlayerListener listener;

    public interface PlayerListener {
        void onRenderingStart();

        void onCompletion();
    }

    public ShortVideoPlayer(Context context, PlayerListener listener) {
        this.context = context;
        this.listener = listener;
        // The views must exist before initSurface and setListeners attach to them; the player is
        // created last, which works because those listeners only touch player when they fire
        // later.
        initViews();
        initSurface();
        setListeners();
        initPlayer();
    }

    public final void initViews() {
        // Inflated without a parent; it gets one in attachAndPlay.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_short_video_texture_view, null);
        textureView = rootView.findViewById(R.id.texture_view);
        playIcon = rootView.findViewById(R.id.iv_play);
        currentTimeView = rootView.findViewById(R.id.tv_current_time);
        totalTimeView = rootView.findViewById(R.id.tv_total_time);
        seekBar = rootView.findViewById(R.id.seek_bar);
    }

    public final void setListeners() {
        textureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Tapping the video toggles between playing and paused, and the play icon shows
                // only while paused.
                if (paused) {
                    playIcon.setVisibility(View.GONE);
                    player.start();
                    paused = false;
                } else {
                    playIcon.setVisibility(View.VISIBLE);
                    player.pause();
                    paused = true;
                }
            }
        });
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                playIcon.setVisibility(View.GONE);
                player.start();
                paused = false;
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Seek bar progress is a percentage of duration: progress 50 on a 60000 ms
                    // video seeks to 30000 ms. Only user drags seek, so updates made by onInfo do
                    // not loop back into a seek.
                    player.seekTo((long) ((progress / 100.0) * player.getMediaInfo().getDuration()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Tracker.onStopTrackingTouch(seekBar);
            }
        });
    }

    public final void initSurface() {
        //TextureView
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The player renders into a Surface wrapped around the texture once it is
                // available; redraw refreshes the current frame after attach or resize.
                player.setSurface(new Surface(surface));
                player.redraw();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                player.redraw();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    public final void initPlayer() {
        player = AliPlayerFactory.createAliListPlayer(context);
        player.setPreloadCount(2); //预加载2个视频
        player.setAutoPlay(true);
        player.setLoop(true);
        player.setOnPreparedListener(this);
        player.setOnRenderingStartListener(this);
        player.setOnInfoListener(this);
        player.setOnCompletionListener(this);
    }

    public void addVideoUrls(List<Video> videoUrls) {
        //添加视频播放地址
        for (Video video : videoUrls) {
            // The jump URL is the source, and the id string is the uid that attachAndPlay later
            // passes to moveTo.
            player.addUrl(video.getJumpUrl(), video.getId().toString());
        }
    }

    /**
     * Stops playback before releasing the player; nothing in this class creates it again.
     */
    public void release() {
        //销毁播放器资源
        player.stop();
        player.release();
    }

    public void pause() {
        player.pause();
        paused = true;
        playIcon.setVisibility(View.VISIBLE);
    }

    public void resume() {
        player.start();
        paused = false;
        playIcon.setVisibility(View.GONE);
    }

    public void attachAndPlay(String index, ViewGroup root) {
        // Resets the labels, progress and paused state for the new item before it plays.
        currentTimeView.setText("00:00");
        totalTimeView.setText("00:00");
        seekBar.setProgress(0);
        paused = false;
        playIcon.setVisibility(View.GONE);
        // Detaches the shared view from its previous FrameLayout container; index 0 then puts it
        // beneath the new container's other children.
        if (rootView.getParent() instanceof FrameLayout) {
            ((FrameLayout) rootView.getParent()).removeView(rootView);
        }
        root.addView(rootView, 0);
        // index must be a uid registered through addVideoUrls.
        player.moveTo(index);
    }

    @Override
    public void onPrepared() {
        // Shows the total duration as mm:ss, then starts playback.
        totalTimeView.setText(DateUtils2.formatTime(player.getMediaInfo().getDuration(), "mm:ss"));
        player.start(); //准备成功之后可以调用start方法开始播放
    }

    @Override
    public void onRenderingStart() {
        //首frame显示
        listener.onRenderingStart();
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        // If the user had paused, autoplay is cancelled at once, so the paused state survives a
        // new prepare.
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {
            //自动播放开始的事件
            if (paused) {
                player.pause(); //如果需要在自动播放开始，则停止播放，可以在这里pause
            }
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            //当前位置
            currentTimeView.setText(DateUtils2.formatTime(infoBean.getExtraValue(), "mm:ss"));
            // Progress as a percentage: position 15000 of a 60000 ms duration gives 25.
            seekBar.setProgress((int) (((double) infoBean.getExtraValue()) / player.getMediaInfo().getDuration() * 100));
        }
    }

    @Override
    public void onCompletion() {
        listener.onCompletion();
    }

}
