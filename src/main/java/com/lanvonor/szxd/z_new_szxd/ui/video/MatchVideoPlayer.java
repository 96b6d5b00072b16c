/*
 * Extends the list-based GSY video player with a match-video control layer: share, more, speed,
 * clarity, related-suggestion, refresh, picture-in-picture and praise buttons, a live/replay
 * label, a view counter and a first-use guide image. The int liveType decides which controls show,
 * and setLiveType, resolveNormalVideoShow and startWindowFullscreen each apply a per-type
 * visibility table to either the normal or the fullscreen player. Button taps go to
 * OnClickListener fields set from outside. cloneParams copies those listeners, along with texts,
 * speed, praise count and liveType, between the normal and fullscreen instances so their state
 * carries over. Setters for shown text route through getCurrentVideoPlayer to reach the current
 * instance, and the gesture hooks skip seeking for live streams and use this app's volume and
 * brightness dialogs.
 */
package com.lanvonor.szxd.z_new_szxd.ui.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.DivergeView;
import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationOption;
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.synonor.common.widget.view.widget.RoundTextView;

import app.common.base.utils.DisplayNameUtils;
import app.logger.core.AppLogger;
import app.storage.core.local.prefs.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * At runtime there can be two instances, the embedded player and the fullscreen player returned by
 * startWindowFullscreen. A field set on one instance is seen by the other only if cloneParams
 * copies it.
 */
public class MatchVideoPlayer extends ListGSYVideoPlayer {

    /**
     * 分享
     */
    private ImageView shareView;
    /**
     * Held in a field rather than set on the view, so taps go through the null-checking wrapper
     * installed in init. The setter therefore works before or after init, and a null listener
     * makes the tap do nothing. The more, speed, clarity, related-suggestion, praise and
     * picture-in-picture listeners follow the same pattern.
     */
    private View.OnClickListener shareListener;

    /**
     * 更多
     */
    private ImageView moreView;
    private View.OnClickListener moreListener;

    /**
     * 直播标签
     */
    private RoundTextView liveLabel;

    /**
     * 观看次数
     */
    private RoundTextView seeCountLabel;

    /**
     * 播放/暂停按钮
     */
    private ImageView playView;

    /**
     * 刷新按钮
     */
    private ImageView refreshView;

    /**
     * 视频调速按钮
     */
    private TextView speedView;
    private View.OnClickListener speedListener;

    /**
     * 视频清晰度按钮
     */
    private TextView clarityView;
    private View.OnClickListener clarityListener;

    /**
     * 相关推荐按钮
     */
    private TextView relatedSuggestionView;
    private View.OnClickListener relatedSuggestionListener;

    /**
     * 发射点赞view
     */
    private DivergeView divergeView;
    /**
     * Last value passed to setPraiseCount. Only its formatted text reaches the screen, and
     * cloneParams copies both the number and the text.
     */
    private int praiseCount;
    private TextView praiseCountView;
    private ImageView praiseView;
    private View.OnClickListener praiseListener;
    /**
     * Decoded praise images, filled by setPraiseBitmap during init. fireDivergeView cycles an
     * index over them, and the DivergeView provider reads them by that index.
     */
    private List<Bitmap> praiseBitmaps;
    /**
     * 直播类型
     */
    private int liveType;

    /**
     * Icon views inside the lazily built volume and brightness dialogs. They stay null until the
     * first dialog is shown, which is why the show methods null-check them.
     */
    private ImageView volumeIconView;
    private ImageView brightnessIconView;
    private ProgressBar brightnessProgressBar;

    /**
     * 引导页
     */
    private ImageView splashView;
    /**
     * 锁屏提示语
     */
    private TextView lockScreenLabel;
    /**
     * 画中画
     */
    private ImageView pictureInPictureView;
    private View.OnClickListener pictureInPictureListener;

    public MatchVideoPlayer(Context context) {
        super(context);
    }

    public MatchVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // Both layouts must contain every id looked up in init, because those lookups are
        // dereferenced without null checks.
        return mIfCurrentIsFullscreen ? R.layout.view_custom_full_video : R.layout.view_custom_video;
    }

    /**
     * 按当前显示比例重设渲染视图的宽高
     */
    @Override
    protected void changeTextureViewShowType() {
        // Skipped while no render view exists. The single value from getTextureParams is written
        // into both width and height, and the result is applied to the current player's render
        // view.
        if (getCurrentPlayer().getRenderProxy() != null) {
            int w = getTextureParams();
            ViewGroup.LayoutParams params = getCurrentPlayer().getRenderProxy().getLayoutParams();
            params.width = w;
            params.height = w;
            getCurrentPlayer().getRenderProxy().setLayoutParams(params);
        }
    }

    @Override
    protected void resolveThumbImage(View view) {
        // Center-crop is set before the superclass places the cover, so the image fills the area
        // and is cropped instead of being scaled to fit. Covers that are not an ImageView pass
        // through unchanged.
        if (view instanceof ImageView) {
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        super.resolveThumbImage(view);
    }

    @Override
    protected void hideAllWidget() {
        // The live label is not among the superclass widgets, so it is hidden here along with
        // them.
        super.hideAllWidget();
        liveLabel.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Runs as the player returns from fullscreen. The argument is only read for its liveType;
        // every visibility change lands on this normal-size instance.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            MatchVideoPlayer gsyDetailPlayer = (MatchVideoPlayer) gsyVideoPlayer;
            updateLiveLabelVisibility();
            AppLogger.d(String.valueOf(gsyDetailPlayer.liveType));
            // Types 0 and 2 hide the play button and the bottom bar. Type 1 (live) shows play and
            // refresh but hides the progress bar and both time labels. Type 3 (replay) shows those
            // and hides refresh. Any other value changes nothing in this switch.
            switch (gsyDetailPlayer.liveType) {
                case 0:
                    playView.setVisibility(View.INVISIBLE);
                    mBottomContainer.setVisibility(View.INVISIBLE);
                    break;
                case 1: //直播
                    playView.setVisibility(View.VISIBLE);
                    refreshView.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.INVISIBLE);
                    mTotalTimeTextView.setVisibility(View.INVISIBLE);
                    mCurrentTimeTextView.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    playView.setVisibility(View.INVISIBLE);
                    mBottomContainer.setVisibility(View.INVISIBLE);
                    break;
                case 3: //回放
                    playView.setVisibility(View.VISIBLE);
                    refreshView.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    mTotalTimeTextView.setVisibility(View.VISIBLE);
                    mCurrentTimeTextView.setVisibility(View.VISIBLE);
                    break;
            }
            //恢复全屏按钮设置的值
            speedView.setVisibility(GONE);
            relatedSuggestionView.setVisibility(GONE);
            //恢复默认值
            mTitleTextView.setVisibility(View.INVISIBLE);
            // Controls that startWindowFullscreen turns on (title, lock button, lock hint) are
            // turned off again, while the fullscreen button and picture-in-picture come back.
            mFullscreenButton.setVisibility(View.VISIBLE);
            mLockScreen.setVisibility(View.INVISIBLE);
            lockScreenLabel.setVisibility(View.INVISIBLE);
            pictureInPictureView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both arguments must be MatchVideoPlayer instances, or the casts throw ClassCastException.
     * Listeners are copied as references, so both players call the same callbacks. Texts and
     * visibilities are copied as they stand at call time, and the speed is passed on through
     * setSpeed.
     */
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        //分享、更多
        MatchVideoPlayer sf = (MatchVideoPlayer) from;
        MatchVideoPlayer st = (MatchVideoPlayer) to;
        st.shareListener = sf.shareListener;
        st.shareView.setVisibility(sf.shareView.getVisibility());
        st.moreListener = sf.moreListener;
        st.moreView.setVisibility(sf.moreView.getVisibility());
        //直播标签
        st.liveLabel.setText(sf.liveLabel.getText());
        st.liveLabel.setVisibility(sf.liveLabel.getVisibility());
        //播放速度
        st.speedListener = sf.speedListener;
        st.speedView.setText(sf.speedView.getText());
        st.setSpeed(sf.getSpeed());
        //相关推荐
        st.relatedSuggestionListener = sf.relatedSuggestionListener;
        //清晰度
        st.clarityListener = sf.clarityListener;
        st.clarityView.setText(sf.clarityView.getText());
        //点赞数
        st.praiseListener = sf.praiseListener;
        st.praiseCountView.setText(sf.praiseCountView.getText());
        st.praiseCount = sf.praiseCount;
        // liveType must be copied here because startWindowFullscreen and resolveNormalVideoShow
        // each read it from the other instance to pick which controls to show.
        st.liveType = sf.liveType;
    }

    public void setShareClickListener(View.OnClickListener listener) {
        shareListener = listener;
    }

    public void setMoreClickListener(View.OnClickListener listener) {
        moreListener = listener;
    }

    public void setSpeedListener(View.OnClickListener speedListener) {
        this.speedListener = speedListener;
    }

    public void setClarityListener(View.OnClickListener clarityListener) {
        this.clarityListener = clarityListener;
    }

    public void setRelatedSuggestionListener(View.OnClickListener relatedSuggestionListener) {
        this.relatedSuggestionListener = relatedSuggestionListener;
    }

    /**
     * The show type is set through a static GSYVideoType call, so the choice is not limited to
     * this instance. Unrecognised labels fall back to the default type. A null argument throws
     * NullPointerException, because a switch on a String dereferences it.
     */
    public void setScreenType(String screenType) {
        switch (screenType) {
            case "16:9":
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
                break;
            case "4:3":
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_4_3);
                break;
            case "满屏":
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
                break;
            default:
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                break;
        }
        // The render view is resized right away. The follow-up call on the render proxy happens
        // only when a proxy exists.
        changeTextureViewShowType();
        if (getCurrentPlayer().getRenderProxy() != null) {
            getCurrentPlayer().getRenderProxy().j();
        }
    }

    public void setPictureInPictureListener(OnClickListener listener ){
        pictureInPictureListener = listener  ;
    }

    /**
     * The text goes to the current player and is not stored on this instance.
     */
    public void setSeeCount(String seeCount) {
        MatchVideoPlayer gsyDetailPlayer = getCurrentVideoPlayer();
        gsyDetailPlayer.seeCountLabel.setText(seeCount);
    }

    /**
     * Stores the type on this instance and on the current player, then rebuilds visibility on the
     * current player. Label text is set only for 1 and 3; other values keep the previous text. The
     * fullscreen checks read this instance's mIfCurrentIsFullscreen. Example: type 3 on a
     * normal-size player leaves speed, related suggestion and refresh GONE, shows the progress bar
     * and both time labels, and sets the title INVISIBLE and the fullscreen button VISIBLE.
     */
    public void setLiveType(int liveType) {
        this.liveType = liveType;
        if (liveType == 1) {
            liveLabel.setText("直播");
        } else if (liveType == 3) {
            liveLabel.setText("回放");
        }

        MatchVideoPlayer gsyDetailPlayer = getCurrentVideoPlayer();

        gsyDetailPlayer.liveType = liveType;
        updateLiveLabelVisibility();

        switch (gsyDetailPlayer.liveType) {
            case 0:
                gsyDetailPlayer.playView.setVisibility(View.INVISIBLE);
                gsyDetailPlayer.mBottomContainer.setVisibility(View.INVISIBLE);
                break;
            case 1: //直播
                if (mIfCurrentIsFullscreen) {
                    gsyDetailPlayer.relatedSuggestionView.setVisibility(View.VISIBLE);
                }else{
                    gsyDetailPlayer.relatedSuggestionView.setVisibility(View.GONE);
                }


                gsyDetailPlayer.playView.setVisibility(View.VISIBLE);
                gsyDetailPlayer.refreshView.setVisibility(View.VISIBLE);
                gsyDetailPlayer.speedView.setVisibility(View.GONE);
                gsyDetailPlayer.mProgressBar.setVisibility(View.INVISIBLE);
                gsyDetailPlayer.mTotalTimeTextView.setVisibility(View.INVISIBLE);
                gsyDetailPlayer.mCurrentTimeTextView.setVisibility(View.INVISIBLE);
                break;
            case 2:
                gsyDetailPlayer.playView.setVisibility(View.INVISIBLE);
                gsyDetailPlayer.mBottomContainer.setVisibility(View.INVISIBLE);
                break;
            case 3: //回放
                if (mIfCurrentIsFullscreen) {
                    gsyDetailPlayer.speedView.setVisibility(View.VISIBLE);
                    gsyDetailPlayer.relatedSuggestionView.setVisibility(View.VISIBLE);
                }else{
                    gsyDetailPlayer.speedView.setVisibility(View.GONE);
                    gsyDetailPlayer.relatedSuggestionView.setVisibility(View.GONE);
                }
                gsyDetailPlayer.refreshView.setVisibility(View.GONE);
                gsyDetailPlayer.playView.setVisibility(View.VISIBLE);
                gsyDetailPlayer.mProgressBar.setVisibility(View.VISIBLE);
                gsyDetailPlayer.mTotalTimeTextView.setVisibility(View.VISIBLE);
                gsyDetailPlayer.mCurrentTimeTextView.setVisibility(View.VISIBLE);
                break;
        }
        // Title and fullscreen button follow the fullscreen flag for every type, including values
        // outside 0 to 3.
        if (mIfCurrentIsFullscreen) {
            gsyDetailPlayer.mTitleTextView.setVisibility(View.VISIBLE);
            gsyDetailPlayer.mFullscreenButton.setVisibility(View.GONE);
        }else{
            gsyDetailPlayer.mTitleTextView.setVisibility(View.INVISIBLE);
            gsyDetailPlayer.mFullscreenButton.setVisibility(View.VISIBLE);
        }
        // Reads the liveType just stored on this instance to pick the guide image, or to hide it.
        updateSplashVisibility();
    }


    @Override
    public void init(Context context) {
        // super.init inflates the layout from getLayoutId, so every findViewById below depends on
        // running after it.
        super.init(context);
        // Each init resets the shared show type to default, discarding any ratio chosen earlier
        // through setScreenType.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        shareView = findViewById(R.id.share);
        shareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareListener != null) {
                    shareListener.onClick(v);
                }
            }
        });
        moreView = findViewById(R.id.more);
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moreListener != null) {
                    moreListener.onClick(v);
                }
            }
        });
        liveLabel = findViewById(R.id.live_label);
        seeCountLabel = findViewById(R.id.see_count);
        playView = findViewById(R.id.iv_video_play);
        playView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the superclass start logic, so this button acts like the built-in
                // start control.
                clickStartIcon();
            }
        });
        speedView = findViewById(R.id.speed);
        speedView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speedListener != null) {
                    speedListener.onClick(v);
                }
            }
        });
        clarityView = findViewById(R.id.clarity);
        clarityView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clarityListener != null) {
                    clarityListener.onClick(v);
                }
            }
        });
        relatedSuggestionView = findViewById(R.id.related_suggestion);
        relatedSuggestionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (relatedSuggestionListener != null) {
                    relatedSuggestionListener.onClick(v);
                }
            }
        });

        refreshView = findViewById(R.id.refresh);
        refreshView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts playback through startPlayLogic. The refresh button is made visible
                // only for live (type 1), which has no seek bar.
                startPlayLogic();
            }
        });

        //点赞view
        praiseBitmaps = new ArrayList<>();
        // The list must exist before this call, since setPraiseBitmap clears and fills it. The
        // images are decoded once per instance here.
        setPraiseBitmap(getPraiseIds());
        divergeView = findViewById(R.id.divergeViewSecond);
        // Posted so the view has been measured when this runs. The end point is then its
        // horizontal centre on the top edge, and no provider is set until this runnable has run.
        divergeView.post(new Runnable() {
            @Override
            public void run() {
                divergeView.setEndPoint(new PointF(divergeView
                        .getMeasuredWidth() / 2, 0));
                divergeView.setDivergeViewProvider(new DivergeView.DivergeViewProvider() {
                    @Override
                    public Bitmap getBitmap(Object o) {
                        if (praiseBitmaps == null)
                            return null;
                        // The key object is cast to an int index into praiseBitmaps. An index
                        // outside the list throws IndexOutOfBoundsException.
                        return praiseBitmaps.get((int) o);
                    }
                });
            }
        });
        praiseCountView = findViewById(R.id.praise_count);
        praiseView = findViewById(R.id.praise);
        // Returning false leaves the event unconsumed, so the click listener below still fires
        // after the press animations.
        praiseView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pressing enlarges the icon and hides the count. Releasing shrinks it back, and
                // the count returns when the shrink ends.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    playPraiseEnlargeAnimation();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    playPraiseShrinkAnimation();
                }
                return false;
            }
        });
        praiseView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The external listener runs first. The burst animation then plays whether or not
                // a listener is set.
                if (praiseListener != null) {
                    praiseListener.onClick(v);
                }
                divergeView.setUserClick(true);
                fireDivergeView();
            }
        });

        // Tapping the guide hides it and clears the first-use flag for the current type, so
        // updateSplashVisibility will not show that type's guide again. Types other than 1 and 3
        // write no flag.
        splashView = findViewById(R.id.splash);
        splashView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                splashView.setVisibility(View.INVISIBLE);
                if (liveType == 1) {
                    PreferenceStore.putBoolean("video_first_play_living", false);
                } else if (liveType == 3) {
                    PreferenceStore.putBoolean("video_first_play_live", false);
                }
            }
        });
        // 锁屏状态提示
        lockScreenLabel = findViewById(R.id.tv_lock_screen);
        // 设置画中画
        pictureInPictureView =  findViewById(R.id.picture_in_picture );
        pictureInPictureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pictureInPictureListener != null){
                    pictureInPictureListener.onClick(v);
                }
            }
        });

    }

    /**
     * Flags default to true when never written, so each guide shows on the first use of its type.
     * Live (1) and replay (3) keep separate flags and images, and any other type hides the guide.
     */
    private void updateSplashVisibility() {
        if (liveType == 1 && PreferenceStore.getBoolean("video_first_play_living", true)) {
            splashView.setImageResource(R.drawable.icon_video_splash_living);
            splashView.setVisibility(View.VISIBLE);
        } else if (liveType == 3 && PreferenceStore.getBoolean("video_first_play_live", true)) {
            splashView.setImageResource(R.drawable.icon_video_splash);
            splashView.setVisibility(View.VISIBLE);
        } else {
            splashView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads this instance's liveType. The label is visible for 1 and 3 only; 0, 2 and any other
     * value hide it.
     */
    public void updateLiveLabelVisibility() {
        switch (liveType) {
            case 1:
            case 3:
                liveLabel.setVisibility(VISIBLE);
                break;
            default:
                liveLabel.setVisibility(INVISIBLE);
                break;
        }
    }

    /**
     * 封面布局不经此处隐藏
     */
    @Override
    protected void setViewShowState(View view, int visibility) {
        // Requests to hide the cover layout are dropped here, so the cover stays up until
        // onSurfaceUpdated or onSurfaceAvailable hides it through setVisibility directly,
        // bypassing this filter. Requests to show it still pass through.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // After the superclass toggles the control bars, the live label follows the bottom
        // container. It hides when the container is INVISIBLE and is re-evaluated by type when the
        // container is VISIBLE; GONE leaves the label as it was.
        super.onClickUiToggle(e);
        if (mBottomContainer.getVisibility() == INVISIBLE) {
            liveLabel.setVisibility(INVISIBLE);
        } else if (mBottomContainer.getVisibility() == VISIBLE) {
            updateLiveLabelVisibility();
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        // Hides the cover once the surface reports an update, which covers the TEXTURE render type
        // that onSurfaceAvailable skips.
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For render types other than TEXTURE, the cover goes as soon as the surface exists. With
        // TEXTURE it waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }


    @Override
    protected void setStateAndUi(int state) {
        // Every state change rechecks the live label against the top container, so the label
        // appears and disappears with the top bar.
        super.setStateAndUi(state);
        if (mTopContainer.getVisibility() == VISIBLE) {
            updateLiveLabelVisibility();
        } else {
            liveLabel.setVisibility(INVISIBLE);
        }
    }

    /**
     * 获取播放的 url 列表
     */
    public List<GSYVideoModel> getUrl() {
        // Returns the inherited list itself, so changes made through it alter the player's own
        // list.
        return mUriList;
    }

    public MatchVideoPlayer getCurrentVideoPlayer() {
        // The cast throws ClassCastException if getCurrentPlayer returns another player type. The
        // setters use this method to reach the instance getCurrentPlayer reports.
        MatchVideoPlayer gsyDetailPlayer = (MatchVideoPlayer) getCurrentPlayer();
        return gsyDetailPlayer;
    }

    @Override
    protected GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // super returns the fullscreen player; when it returns null, all adjustments are skipped.
        // The live label update runs on this instance, and every other change goes to the returned
        // player.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (gsyBaseVideoPlayer != null) {
            MatchVideoPlayer gsyDetailPlayer = (MatchVideoPlayer) gsyBaseVideoPlayer;
            updateLiveLabelVisibility();
            // In fullscreen, live (1) shows refresh and related suggestion but no speed control.
            // Replay (3) shows speed and related suggestion and hides refresh. Types 0 and 2 hide
            // play and the bottom bar.
            switch (gsyDetailPlayer.liveType) {
                case 0:
                    gsyDetailPlayer.playView.setVisibility(View.INVISIBLE);
                    gsyDetailPlayer.mBottomContainer.setVisibility(View.INVISIBLE);
                    break;
                case 1: //直播
                    gsyDetailPlayer.refreshView.setVisibility(View.VISIBLE);
                    gsyDetailPlayer.speedView.setVisibility(View.GONE);
                    gsyDetailPlayer.relatedSuggestionView.setVisibility(View.VISIBLE);

                    gsyDetailPlayer.playView.setVisibility(View.VISIBLE);
                    gsyDetailPlayer.mProgressBar.setVisibility(View.INVISIBLE);
                    gsyDetailPlayer.mTotalTimeTextView.setVisibility(View.INVISIBLE);
                    gsyDetailPlayer.mCurrentTimeTextView.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    gsyDetailPlayer.playView.setVisibility(View.INVISIBLE);
                    gsyDetailPlayer.mBottomContainer.setVisibility(View.INVISIBLE);
                    break;
                case 3: //回放
                    gsyDetailPlayer.refreshView.setVisibility(View.GONE);

                    gsyDetailPlayer.speedView.setVisibility(View.VISIBLE);
                    gsyDetailPlayer.relatedSuggestionView.setVisibility(View.VISIBLE);

                    gsyDetailPlayer.playView.setVisibility(View.VISIBLE);
                    gsyDetailPlayer.mProgressBar.setVisibility(View.VISIBLE);
                    gsyDetailPlayer.mTotalTimeTextView.setVisibility(View.VISIBLE);
                    gsyDetailPlayer.mCurrentTimeTextView.setVisibility(View.VISIBLE);
                    break;
            }

            //全屏按钮设置的值
            gsyDetailPlayer.mTitleTextView.setVisibility(View.VISIBLE);
            gsyDetailPlayer.mFullscreenButton.setVisibility(View.GONE);
            gsyDetailPlayer.mLockScreen.setVisibility(VISIBLE);
            // The lock hint copies this player's lock state at the moment of switching.
            // Picture-in-picture is hidden while in fullscreen.
            gsyDetailPlayer.lockScreenLabel.setVisibility( mLockCurScreen ? View.VISIBLE : View.INVISIBLE);
            gsyDetailPlayer.pictureInPictureView.setVisibility(GONE);

        }
        return gsyBaseVideoPlayer;
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        if (liveType == 3) {
            super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
            // While dragging, the time labels show the seek target and total rather than the
            // playing position.
            mCurrentTimeTextView.setText(seekTime);
            mTotalTimeTextView.setText(totalTime);
            // This runs only for replay (liveType 3), so other types show no seek dialog at all.
            // A zero totalTimeDuration is replaced by 1 so the percentage never divides by zero;
            // e.g. 45000 of 90000 gives 50.
            mProgressBar.setProgress(seekTimePosition * 100 / (totalTimeDuration == 0 ? 1 : totalTimeDuration));
        }
    }

    @Override
    protected void touchSurfaceUp() {
        // After a horizontal drag, the bottom mini progress bar is updated first, for every type
        // including live. Example: position 30000 of 120000 ms gives 25. The position times 100
        // must fit in an int, which holds up to 21474836 ms.
        if (mChangePosition) {
            int duration = getDuration();
            int progress = mSeekTimePosition * 100 / (duration == 0 ? 1 : duration);
            if (mBottomProgressBar != null) {
                mBottomProgressBar.setProgress(progress);
            }
        }
        // Touch and dialog state are cleared before deciding what the gesture did, so the dialogs
        // close even when nothing else follows.
        mTouchingProgressBar = false;
        dismissProgressDialog();
        dismissVolumeDialog();
        dismissBrightnessDialog();
        // Seeking is skipped for live (type 1) and whenever playback is neither playing nor
        // paused. If seekTo throws, the exception is printed and the progress update and callback
        // still run.
        if (liveType != 1 && mChangePosition && getGSYVideoManager() != null
                && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            try {
                getGSYVideoManager().seekTo(mSeekTimePosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
            int duration = getDuration();
            int progress = mSeekTimePosition * 100 / (duration == 0 ? 1 : duration);
            if (mProgressBar != null) {
                mProgressBar.setProgress(progress);
            }
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                Debuger.printfLog("onTouchScreenSeekPosition");
                mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this);
            }
        } else if (mBrightness) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                Debuger.printfLog("onTouchScreenSeekLight");
                mVideoAllCallBack.onTouchScreenSeekLight(mOriginUrl, mTitle, this);
            }
        } else if (mChangeVolume) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                Debuger.printfLog("onTouchScreenSeekVolume");
                mVideoAllCallBack.onTouchScreenSeekVolume(mOriginUrl, mTitle, this);
            }
        }
    }

    @Override
    protected void lockTouchLogic() {
        // super toggles mLockCurScreen first, and the hint and lock icon then follow its new
        // value.
        super.lockTouchLogic();
        if (mLockCurScreen) {
            lockScreenLabel.setVisibility(View.VISIBLE);
            mLockScreen.setImageResource(R.drawable.icon_match_video_lock);
        } else {
            lockScreenLabel.setVisibility(View.INVISIBLE);
            mLockScreen.setImageResource(R.drawable.icon_match_video_unlock);
        }
    }

    @Override
    protected void showBrightnessDialog(float percent) {
        // Built once and reused; later calls only update it. The window flags make it
        // non-focusable and non-touchable, so touches reach the player while dragging. START|TOP
        // gravity plus the player's screen location and size lay it over the player, using the
        // position measured when the dialog is built.
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getActivityContext()).inflate(getBrightnessLayoutId(), null);
            brightnessIconView = localView.findViewById(R.id.image_light);
            if (localView.findViewById(R.id.light_progressbar) instanceof ProgressBar) {
                brightnessProgressBar = localView.findViewById(R.id.light_progressbar);
                if (mVolumeProgressDrawable != null && brightnessProgressBar != null) {
                    // The brightness bar reuses the volume progress drawable when one is set.
                    brightnessProgressBar.setProgressDrawable(mVolumeProgressDrawable);
                }
            }
            mBrightnessDialog = new Dialog(getActivityContext(), R.style.video_style_dialog_progress);
            mBrightnessDialog.setContentView(localView);
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mBrightnessDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = mBrightnessDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.START | Gravity.TOP;
            localLayoutParams.width = getWidth();
            localLayoutParams.height = getHeight();
            int[] location = new int[2];
            getLocationOnScreen(location);
            localLayoutParams.x = location[0];
            localLayoutParams.y = location[1];
            mBrightnessDialog.getWindow().setAttributes(localLayoutParams);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }
        if (brightnessProgressBar != null) {
            // percent is a 0 to 1 fraction scaled to 0 to 100. For example, 0.04 gives 4, which is
            // at most 5 and shows the no-light icon, while 0.5 gives 50 and the normal icon.
            brightnessProgressBar.setProgress((int) (percent * 100));
        }
        if (brightnessIconView != null) {
            if ((int) (percent * 100) <= 5) {
                brightnessIconView.setImageResource(R.drawable.icon_video_light_no);
            } else {
                brightnessIconView.setImageResource(R.drawable.icon_video_light);
            }
        }
    }

    @Override
    protected void showDragProgressTextOnSeekBar(boolean fromUser, int progress) {
        // Converts a 0 to 100 seek bar value to milliseconds. For example, 40 on a 150000 ms video
        // gives 60000, which CommonUtil.stringForTime formats. Only the current-time text is
        // updated.
        mCurrentTimeTextView.setText(CommonUtil.stringForTime(progress * getDuration() / 100));
    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        // Built once, like the brightness dialog, with the same pass-through flags and the same
        // placement over the player. The bar is found by getVolumeProgressId in the inflated
        // layout.
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getActivityContext()).inflate(getVolumeLayoutId(), null);
            volumeIconView = localView.findViewById(R.id.image_volume);
            if (localView.findViewById(getVolumeProgressId()) instanceof ProgressBar) {
                mDialogVolumeProgressBar = localView.findViewById(getVolumeProgressId());
                if (mVolumeProgressDrawable != null && mDialogVolumeProgressBar != null) {
                    mDialogVolumeProgressBar.setProgressDrawable(mVolumeProgressDrawable);
                }
            }
            mVolumeDialog = new Dialog(getActivityContext(), R.style.video_style_dialog_progress);
            mVolumeDialog.setContentView(localView);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mVolumeDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = mVolumeDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.START | Gravity.TOP;
            localLayoutParams.width = getWidth();
            localLayoutParams.height = getHeight();
            int[] location = new int[2];
            getLocationOnScreen(location);
            localLayoutParams.x = location[0];
            localLayoutParams.y = location[1];
            mVolumeDialog.getWindow().setAttributes(localLayoutParams);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }
        if (mDialogVolumeProgressBar != null) {
            mDialogVolumeProgressBar.setProgress(volumePercent);
        }
        if (volumeIconView != null) {
            // volumePercent is already 0 to 100, and 5 or less shows the muted icon: 5 is muted, 6
            // is normal.
            if (volumePercent <= 5) {
                volumeIconView.setImageResource(R.drawable.icon_video_volume_no);
            } else {
                volumeIconView.setImageResource(R.drawable.icon_video_volume);
            }
        }
    }

    @Override
    protected void updateStartImage() {
        // Only the playing state shows the pause icon; error and every other state show the play
        // icon.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            playView.setImageResource(R.drawable.icon_match_video_pause);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            playView.setImageResource(R.drawable.icon_match_video_play);
        } else {
            playView.setImageResource(R.drawable.icon_match_video_play);
        }
    }

    @Override
    protected int getBrightnessLayoutId() {
        return R.layout.view_video_light_dialog;
    }

    @Override
    protected int getProgressDialogLayoutId() {
        return R.layout.view_video_progress_dialog;
    }

    @Override
    protected int getVolumeLayoutId() {
        return R.layout.view_video_volume_dialog;
    }

    @Override
    protected OrientationOption getOrientationOption() {
        // Angle windows in degrees for normal landscape, normal portrait and reverse landscape.
        // Reverse portrait keeps whatever a new OrientationOption holds.
        OrientationOption orientationOption = new OrientationOption();
        orientationOption.setNormalLandAngleStart(260);
        orientationOption.setNormalLandAngleEnd(280);
        orientationOption.setNormalPortraitAngleStart(70);
        orientationOption.setNormalPortraitAngleEnd(290);

        orientationOption.setReverseLandAngleStart(80);
        orientationOption.setReverseLandAngleEnd(100);
        return orientationOption;
    }

    public int getLiveType() {
        return liveType;
    }


    private void playPraiseEnlargeAnimation() {
        // Scales the icon to 125% around its centre. fillAfter keeps it enlarged after the 200 ms
        // run, until the shrink animation replaces it on release.
        ScaleAnimation scaleAnimation = new ScaleAnimation
                (1.0f, 1.25f, 1.0f, 1.25f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                praiseCountView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        scaleAnimation.setDuration(200);
        praiseView.startAnimation(scaleAnimation);
    }

    private void playPraiseShrinkAnimation() {
        // Reverses the enlarge, from 125% back to 100% over 200 ms. The count reappears only when
        // this finishes, so it stays hidden for the whole press.
        ScaleAnimation scaleAnimation = new ScaleAnimation
                (1.25f, 1.0f, 1.25f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                praiseCountView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        praiseView.startAnimation(scaleAnimation);
    }

    /**
     * Next index into praiseBitmaps; fireDivergeView wraps it to 0.
     */
    private int praiseIndex = 0;

    /**
     * Public, so a burst can also be fired without a tap. With five images the index runs 0, 1, 2,
     * 3, 4, 0 and so on; with an empty list it stays at 0.
     */
    public void fireDivergeView() {
        if (praiseIndex >= praiseBitmaps.size()) {
            praiseIndex = 0;
        }
        divergeView.startDiverge(praiseIndex + "=" + divergeView.getDivergeId());
        praiseIndex++;
    }

    public List<Integer> getPraiseIds() {
        // This order is the order fireDivergeView cycles through. Arrays.asList returns a
        // fixed-size list.
        return Arrays.asList(R.drawable.icon_video_praise_1, R.drawable.icon_video_praise_2, R.drawable.icon_video_praise_3,
                R.drawable.icon_video_praise_4, R.drawable.icon_video_praise_5);
    }

    /**
     * Each id must resolve to a BitmapDrawable, or the cast throws ClassCastException. Clearing
     * first means a second call replaces the images rather than appending to them.
     */
    public void setPraiseBitmap(List<Integer> resId) {
        praiseBitmaps.clear();
        for (int i = 0; i < resId.size(); i++) {
            BitmapDrawable bmpDraw = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(),
                    resId.get(i), null);
            praiseBitmaps.add(bmpDraw.getBitmap());
        }
    }

    public void setPraiseListener(View.OnClickListener listener) {
        praiseListener = listener;
    }

    /**
     * The count is stored on this instance but shown on the current player, formatted by
     * DisplayNameUtils.formatCount.
     */
    public void setPraiseCount(int count) {
        praiseCount = count;
        MatchVideoPlayer gsyDetailPlayer = getCurrentVideoPlayer();
        gsyDetailPlayer.praiseCountView.setText(DisplayNameUtils.formatCount(praiseCount));
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * Exposes the inherited mPlayPosition, which this class never writes.
     */
    public int getCurrentPlayPosition(){
        return mPlayPosition ;
    }
}
