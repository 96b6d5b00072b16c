/*
 * A video player view built on ListGSYVideoPlayer that adds share, more, speed, clarity,
 * related-suggestion, picture-in-picture and praise controls, forwarding their clicks to public
 * listener fields that host code sets. The liveType value decides which controls show:
 * setLiveType, startWindowFullscreen and resolveNormalVideoShow each reapply those rules to the
 * normal or fullscreen player, and cloneParams copies listeners, labels, speed, counts and
 * liveType from one player to the other. Praise taps grow and shrink the icon and start a
 * DivergeView animation that cycles through bitmaps decoded from getPraiseIds. Brightness and
 * volume gestures show custom non-touchable dialogs laid exactly over the view, and seeking on
 * touch release is skipped when liveType is 1. A per-type splash image is shown until tapped, and
 * the tap is recorded in SharedPrefs.
 */
package com.synonor.video.widget;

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

import log.Logger;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationOption;
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.video.R;

import app.util.SharedPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cast.CastTextHelper;

import androidx.core.content.res.ResourcesCompat;

/**
 * <p/>
 * Description: 自定义播放器
 */

public class MatchVideoPlayer extends ListGSYVideoPlayer {

    /**
     * Click callbacks supplied by host code through the setters below; each stays null until set,
     * and a null one makes the matching click do nothing.
     */
    public View.OnClickListener shareListener;
    public View.OnClickListener speedListener;
    public View.OnClickListener relatedSuggestionListener;
    public View.OnClickListener clarityListener;
    public View.OnClickListener praiseListener;
    public ImageView moreView;
    public View.OnClickListener moreListener;
    public ImageView shareView;
    public RoundTextView liveLabel;
    public ImageView startImageView;
    public RoundTextView seeCountView;
    public ImageView refreshView;
    public TextView speedView;
    public TextView relatedSuggestionView;
    public TextView clarityView;
    public TextView lockScreenText;
    public DivergeView divergeView;
    public TextView praiseCountView;
    public ImageView pictureInPictureView;
    public View.OnClickListener pictureInPictureListener;

    public ImageView praiseView;
    /**
     * Bitmaps decoded in init from getPraiseIds, in the same order; getPraiseBitmap indexes into
     * this list for the DivergeView provider.
     */
    public List<Bitmap> praiseBitmaps;
    /**
     * Position of the next praise bitmap; advancePraiseIndex wraps it to 0 once it reaches the
     * bitmap count, so with five ids it runs 0, 1, 2, 3, 4, 0.
     */
    public int praiseIndex = 0;

    /**
     * Last count given to setPraiseCount, kept so cloneParams can carry it to the other player.
     */
    public int praiseCount;

    public ImageView volumeImageView;
    public ImageView brightnessImageView;
    public ProgressBar brightnessProgressBar;

    /**
     * Video kind; 1 and 3 get their own control layouts and label texts, 0 and 2 hide the start
     * button and bottom bar, and any other value leaves visibility as it was.
     */
    public int liveType;

    public ImageView splashView;

    public MatchVideoPlayer(Context context) {
        super(context);
    }

    public MatchVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The fullscreen copy inflates a different layout; both layouts must hold every id that
        // init looks up, because init dereferences each findViewById result without a null check.
        return mIfCurrentIsFullscreen ? R.layout.view_custom_full_video : R.layout.view_custom_video;
    }

    @Override
    public int getBrightnessLayoutId() {
        return R.layout.view_video_light_dialog;
    }

    @Override
    public int getVolumeLayoutId() {
        return R.layout.view_video_volume_dialog;
    }

    @Override
    public int getProgressDialogLayoutId() {
        return R.layout.view_video_progress_dialog;
    }

    @Override
    public void init(Context context) {
        // The base init inflates the layout from getLayoutId, so it must run before any
        // findViewById below.
        super.init(context);
        // GSYVideoType.setShowType is a static setting, so each player that initializes resets the
        // scale mode for all players to the default until setScreenType changes it.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        shareView = (ImageView) findViewById(R.id.share);
        shareView.setOnClickListener(this::onShareClick);

        moreView = (ImageView) findViewById(R.id.more);
        moreView.setOnClickListener(this::onMoreClick);

        liveLabel = (RoundTextView) findViewById(R.id.live_label);

        seeCountView = (RoundTextView) findViewById(R.id.see_count);

        startImageView = (ImageView) findViewById(R.id.iv_video_play);
        startImageView.setOnClickListener(this::onStartIconClick);

        speedView = (TextView) findViewById(R.id.speed);
        speedView.setOnClickListener(this::onSpeedClick);

        clarityView = (TextView) findViewById(R.id.clarity);
        clarityView.setOnClickListener(this::onClarityClick);

        relatedSuggestionView = (TextView) findViewById(R.id.related_suggestion);
        relatedSuggestionView.setOnClickListener(this::onRelatedSuggestionClick);

        refreshView = (ImageView) findViewById(R.id.refresh);
        refreshView.setOnClickListener(this::onRefreshClick);

        // The list must exist before setPraiseBitmap, which clears it and then fills it.
        praiseBitmaps = new ArrayList<Bitmap>();
        setPraiseBitmap(getPraiseIds());

        divergeView = (DivergeView) findViewById(R.id.divergeViewSecond);
        // Posting defers the setup until after layout, so getMeasuredWidth returns the real width
        // instead of 0, which would put the end point at the left edge.
        divergeView.post(() -> configureDivergeView());

        praiseCountView = findViewById(R.id.praise_count);

        praiseView = (ImageView) findViewById(R.id.praise);
        // The touch listener only animates and returns false, so the click listener below still
        // receives the tap.
        praiseView.setOnTouchListener(this::onPraiseTouch);
        praiseView.setOnClickListener(this::onPraiseClick);

        splashView = (ImageView) findViewById(R.id.splash);
        splashView.setOnClickListener(this::onSplashClick);

        lockScreenText = (TextView) findViewById(R.id.tv_lock_screen);
        pictureInPictureView = (ImageView) findViewById(R.id.picture_in_picture);
        pictureInPictureView.setOnClickListener(this::onPictureInPictureClick);
    }

    private void configureDivergeView() {
        // The praise images fly toward the top centre of the DivergeView; a view 300 px wide gives
        // the end point (150, 0).
        int cX = divergeView.getMeasuredWidth() / 2;
        int cY = 0;
        PointF pointF = new PointF(cX, cY);
        divergeView.setEndPoint(pointF);
        // The provider turns each value the DivergeView passes into a bitmap through
        // getPraiseBitmap.
        divergeView.setDivergeViewProvider(value -> getPraiseBitmap(value));
    }

    private boolean onPraiseTouch(final View view, MotionEvent event) {
        // Press grows the icon and release shrinks it back; each call starts a fresh
        // ScaleAnimation on praiseView.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scalePraiseUp();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            scalePraiseDown();
        }
        // Returning false leaves the event unconsumed so the view still performs its click.
        return false;
    }

    private void onShareClick(View view) {
        if (null != shareListener) {
            shareListener.onClick(view);
        }
    }

    private void onMoreClick(View view) {
        if (null != moreListener) {
            moreListener.onClick(view);
        }
    }

    private void onPraiseClick(View view) {
        if (null != praiseListener) {
            praiseListener.onClick(view);
        }
        // The host listener runs first, then the flag is set and a new diverge animation starts
        // with the next bitmap.
        divergeView.setUserClick(true);
        advancePraiseIndex();
    }

    private void onSplashClick(View view) {
        // Hiding the splash and writing false under the key for the current type means
        // updateSplashVisibility will not show it again; types other than 1 and 3 write nothing.
        splashView.setVisibility(View.INVISIBLE);
        if (liveType == 1) {
            SharedPrefs.putBoolean("video_first_play_living", false);
        } else if (liveType == 3) {
            SharedPrefs.putBoolean("video_first_play_live", false);
        }
    }

    private void onPictureInPictureClick(View view) {
        if (null != pictureInPictureListener) {
            pictureInPictureListener.onClick(view);
        }
    }

    private void onStartIconClick(View view) {
        // Delegates to the base player's start/pause handling, so this custom icon acts like the
        // stock start button.
        clickStartIcon();
    }

    private void onSpeedClick(View view) {
        if (null != speedListener) {
            speedListener.onClick(view);
        }
    }

    private void onClarityClick(View view) {
        if (null != clarityListener) {
            clarityListener.onClick(view);
        }
    }

    private void onRelatedSuggestionClick(View view) {
        if (null != relatedSuggestionListener) {
            relatedSuggestionListener.onClick(view);
        }
    }

    private void onRefreshClick(View view) {
        // Refresh restarts playback of the current URL from the base class, which matters for live
        // streams where the seek bar is hidden.
        startPlayLogic();
    }

    private Bitmap getPraiseBitmap(Object value) {
        // The provider value is cast to int, so it must be an Integer below the list size or get
        // throws.
        return praiseBitmaps == null ? null : praiseBitmaps.get((int) value);
    }

    public final void scalePraiseUp() {
        // Grows from 1.0 to 1.25 around the view centre over 200 ms; fillAfter keeps the icon
        // enlarged until scalePraiseDown starts its own animation from 1.25.
        Animation animation = new ScaleAnimation(1.0f, 1.25f, 1.0f, 1.25f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The count text is hidden while the icon is pressed so the enlarged icon does not
                // overlap it.
                praiseCountView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });

        animation.setDuration(200);
        praiseView.startAnimation(animation);
    }

    public final void scalePraiseDown() {
        // Shrinks back from 1.25 to 1.0 over 200 ms; no fillAfter is needed because the end scale
        // equals the view's normal size.
        Animation animation = new ScaleAnimation(1.25f, 1.0f, 1.25f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The count reappears only after the shrink finishes, pairing with the hide in
                // scalePraiseUp.
                praiseCountView.setVisibility(View.VISIBLE);
            }
        });

        praiseView.startAnimation(animation);
    }

    public void setShareClickListener(View.OnClickListener listener) {
        this.shareListener = listener;
    }

    public void setMoreClickListener(View.OnClickListener listener) {
        this.moreListener = listener;
    }

    public void setSeeCount(String seeCount) {
        // Writes to the current player, so the text lands on the fullscreen copy while it is
        // shown, not only on this view.
        MatchVideoPlayer videoPlayer = getCurrentVideoPlayer();
        videoPlayer.seeCountView.setText(seeCount);
    }


    public void updateLiveLabel() {
        // Only live (1) and replay (3) show the badge; every other type keeps it invisible.
        if (liveType == 1 || liveType == 3) {
            liveLabel.setVisibility(View.VISIBLE);
        } else {
            liveLabel.setVisibility(View.INVISIBLE);
        }
    }

    public void setSpeedListener(View.OnClickListener listener) {
        this.speedListener = listener;
    }

    public void setRelatedSuggestionListener(View.OnClickListener listener) {
        this.relatedSuggestionListener = listener;
    }

    public void setClarityListener(View.OnClickListener listener) {
        this.clarityListener = listener;
    }

    public void setPraiseListener(View.OnClickListener listener) {
        this.praiseListener = listener;
    }

    public void setPictureInPictureListener(View.OnClickListener listener) {
        this.pictureInPictureListener = listener;
    }

    public void advancePraiseIndex() {
        // Wrapping before use keeps the index below the list size; with five bitmaps, after index
        // 4 is used praiseIndex becomes 5 and the next call resets it to 0.
        if (praiseIndex >= praiseBitmaps.size()) {
            praiseIndex = 0;
        }
        // The diverge id is the bitmap index and a fresh id from the DivergeView joined by '=',
        // e.g. "0=" followed by the next id.
        divergeView.startDiverges("" + praiseIndex + "=" + divergeView.nextDivergeId());
        praiseIndex++;
    }

    public void setPraiseBitmap(List<Integer> praiseIds) {
        // Each id must resolve to a BitmapDrawable, or the cast throws ClassCastException; an
        // empty id list leaves the list empty.
        praiseBitmaps.clear();
        for (int i = 0; i < praiseIds.size(); i++) {
            praiseBitmaps.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), praiseIds.get(i), null)).getBitmap());
        }
    }

    public void setLiveType(int liveType) {
        // The label text changes only for 1 and 3; other types keep whatever text it had before.
        this.liveType = liveType;

        // 直播1/回放 3
        if (liveType == 1) {
            liveLabel.setText("直播");
        } else if (liveType == 3) {
            liveLabel.setText("回放");
        }

        // The switch reads the current player's own liveType, which for a fullscreen copy is the
        // value copied in cloneParams, not necessarily the one just stored on this player.
        MatchVideoPlayer videoPlayer = getCurrentVideoPlayer();
        updateLiveLabel();
        // 视频类型 1:直播, 3:回放
        switch (videoPlayer.liveType) {
            // Live: refresh and start button shown, speed and the progress bar with both time
            // texts hidden; related suggestions appear only in fullscreen.
            case 1:
                videoPlayer.startImageView.setVisibility(VISIBLE);
                videoPlayer.refreshView.setVisibility(VISIBLE);
                videoPlayer.speedView.setVisibility(GONE);
                videoPlayer.mProgressBar.setVisibility(INVISIBLE);
                videoPlayer.mTotalTimeTextView.setVisibility(INVISIBLE);
                videoPlayer.mCurrentTimeTextView.setVisibility(INVISIBLE);

                // The fullscreen test uses this player's flag even though the views changed belong
                // to the current player.
                if (mIfCurrentIsFullscreen) {
                    videoPlayer.relatedSuggestionView.setVisibility(VISIBLE);
                } else {
                    videoPlayer.relatedSuggestionView.setVisibility(GONE);
                }

                break;
            case 2:
                videoPlayer.startImageView.setVisibility(INVISIBLE);
                videoPlayer.mBottomContainer.setVisibility(INVISIBLE);
                break;
            // Replay: refresh hidden, progress and time texts shown; speed and related suggestions
            // only in fullscreen.
            case 3:
                videoPlayer.refreshView.setVisibility(GONE);
                videoPlayer.startImageView.setVisibility(VISIBLE);
                videoPlayer.mProgressBar.setVisibility(VISIBLE);
                videoPlayer.mTotalTimeTextView.setVisibility(VISIBLE);
                videoPlayer.mCurrentTimeTextView.setVisibility(VISIBLE);
                if (mIfCurrentIsFullscreen) {
                    videoPlayer.speedView.setVisibility(VISIBLE);
                    videoPlayer.relatedSuggestionView.setVisibility(VISIBLE);
                } else {
                    videoPlayer.speedView.setVisibility(GONE);
                    videoPlayer.relatedSuggestionView.setVisibility(GONE);
                }

                break;
            case 0:
                videoPlayer.startImageView.setVisibility(INVISIBLE);
                videoPlayer.mBottomContainer.setVisibility(INVISIBLE);
                break;
        }
        // 全屏隐藏缩小图标，显示标题
        if (mIfCurrentIsFullscreen) {
            videoPlayer.mTitleTextView.setVisibility(VISIBLE);
            videoPlayer.mFullscreenButton.setVisibility(GONE);
        } else {
            videoPlayer.mTitleTextView.setVisibility(INVISIBLE);
            videoPlayer.mFullscreenButton.setVisibility(VISIBLE);
        }

        // Runs after the type is stored, since the splash choice reads liveType.
        updateSplashVisibility();
    }

    public void setPraiseCount(int count) {
        this.praiseCount = count;
        MatchVideoPlayer videoPlayer = getCurrentVideoPlayer();
        // The stored count is formatted by CastTextHelper and written to the current player's text
        // view.
        videoPlayer.praiseCountView.setText(CastTextHelper.INSTANCE.formatCount(praiseCount));
    }

    public final void updateSplashVisibility() {
        // getBoolean defaults to true, so the splash appears on the first play of each type until
        // onSplashClick writes false.
        if (liveType == 1 && SharedPrefs.getBoolean("video_first_play_living", true)) {
            splashView.setImageResource(R.drawable.icon_video_splash_living);
            splashView.setVisibility(VISIBLE);
        } else if (liveType == 3 && SharedPrefs.getBoolean("video_first_play_live", true)) {
            splashView.setImageResource(R.drawable.icon_video_splash);
            splashView.setVisibility(VISIBLE);
        } else {
            splashView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // After the base class toggles the controls, the live badge follows the bottom bar: hidden
        // when it is invisible, re-evaluated when it is visible, and untouched when it is GONE.
        super.onClickUiToggle(e);
        if (mBottomContainer.getVisibility() == INVISIBLE) {
            liveLabel.setVisibility(INVISIBLE);
        } else if (mBottomContainer.getVisibility() == VISIBLE) {
            updateLiveLabel();
        }
    }

    @Override
    public void updateStartImage() {
        // Only the playing state shows the pause icon; error and every other state show the play
        // icon.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            startImageView.setImageResource(R.drawable.icon_match_video_pause);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {

            startImageView.setImageResource(R.drawable.icon_match_video_play);
        } else {
            startImageView.setImageResource(R.drawable.icon_match_video_play);
        }
    }

    @Override
    public void touchSurfaceUp() {
        // Converts the dragged position to a percentage: a seek to 30000 ms of 120000 ms gives 25;
        // a zero duration is treated as 1, and the int product stays valid for positions up to
        // 21474836 ms.
        if (mChangePosition) {
            int duration = getDuration();
            int progress = mSeekTimePosition * 100 / (duration == 0 ? 1 : duration);
            if (mBottomProgressBar != null) {
                mBottomProgressBar.setProgress(progress);
            }
        }
        // Gesture dialogs are closed before any seek so none stays on screen after the finger
        // lifts.
        mTouchingProgressBar = false;
        dismissProgressDialog();
        dismissVolumeDialog();
        dismissBrightnessDialog();

        // 直播不支持拖动进度
        if (liveType != 1) {
            // Seeking happens only when a horizontal drag was in progress and playback is playing
            // or paused.
            if (mChangePosition && getGSYVideoManager() != null && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
                try {
                    // A failing seek is printed and ignored; the progress bar and callback below
                    // still update as if it succeeded.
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
                    mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, MatchVideoPlayer.this);
                }
                // Returning here skips the brightness and volume callbacks, since a drag is only
                // one gesture kind.
                return;
            }
        }
        // Brightness is checked before volume, so at most one of the two callbacks fires.
        if (mBrightness) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                Debuger.printfLog("onTouchScreenSeekLight");
                mVideoAllCallBack.onTouchScreenSeekLight(mOriginUrl, mTitle, MatchVideoPlayer.this);
            }
        } else if (mChangeVolume) {
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                Debuger.printfLog("onTouchScreenSeekVolume");
                mVideoAllCallBack.onTouchScreenSeekVolume(mOriginUrl, mTitle, MatchVideoPlayer.this);
            }
        }
    }

    /**
     * 复制一些UI显示
     */
    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // The base copy runs first; then this class's listeners, label texts, visibilities, speed,
        // praise count and liveType are copied, so both players answer clicks the same way.
        super.cloneParams(from, to);
        MatchVideoPlayer mVideoPlayer = (MatchVideoPlayer) from;
        MatchVideoPlayer gsyExampleVideoPlayer = (MatchVideoPlayer) to;
        gsyExampleVideoPlayer.shareListener = mVideoPlayer.shareListener;
        gsyExampleVideoPlayer.shareView.setVisibility(mVideoPlayer.shareView.getVisibility());

        gsyExampleVideoPlayer.moreListener = mVideoPlayer.moreListener;
        gsyExampleVideoPlayer.moreView.setVisibility(mVideoPlayer.moreView.getVisibility());

        gsyExampleVideoPlayer.liveLabel.setText(mVideoPlayer.liveLabel.getText());
        gsyExampleVideoPlayer.liveLabel.setVisibility(mVideoPlayer.liveLabel.getVisibility());

        gsyExampleVideoPlayer.speedListener = mVideoPlayer.speedListener;
        gsyExampleVideoPlayer.speedView.setText(mVideoPlayer.speedView.getText());
        // Speed goes through setSpeed rather than just the text, so the target player actually
        // plays at the copied rate.
        gsyExampleVideoPlayer.setSpeed(mVideoPlayer.getSpeed());

        // Only the listener is copied here; the view's visibility is set by the show methods after
        // cloning.
        gsyExampleVideoPlayer.relatedSuggestionListener = mVideoPlayer.relatedSuggestionListener;

        gsyExampleVideoPlayer.clarityListener = mVideoPlayer.clarityListener;
        gsyExampleVideoPlayer.clarityView.setText(mVideoPlayer.clarityView.getText());

        gsyExampleVideoPlayer.praiseListener = mVideoPlayer.praiseListener;
        gsyExampleVideoPlayer.praiseCountView.setText(mVideoPlayer.praiseCountView.getText());
        gsyExampleVideoPlayer.praiseCount = mVideoPlayer.praiseCount;

        // liveType is copied last so the target's later layout switches read the source's type.
        gsyExampleVideoPlayer.liveType = mVideoPlayer.liveType;
    }

    public MatchVideoPlayer getCurrentVideoPlayer() {
        // The cast throws ClassCastException if the current player is not a MatchVideoPlayer.
        return (MatchVideoPlayer) getCurrentPlayer();
    }

    @Override
    public void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Runs when the normal view takes playback back; the type is read from the given player,
        // while the views changed are this player's own.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            MatchVideoPlayer sampleVideo = (MatchVideoPlayer) gsyVideoPlayer;
            // The badge is re-evaluated with this player's own liveType.
            updateLiveLabel();
            Logger.log(sampleVideo.liveType + "");
            // 视频类型 1:直播, 3:回放
            switch (sampleVideo.liveType) {
                // Same per-type rules as setLiveType, minus speed and related suggestions, which
                // are hidden for every type below.
                case 1:
                    refreshView.setVisibility(VISIBLE);
                    startImageView.setVisibility(VISIBLE);
                    mProgressBar.setVisibility(INVISIBLE);
                    mTotalTimeTextView.setVisibility(INVISIBLE);
                    mCurrentTimeTextView.setVisibility(INVISIBLE);
                    break;
                case 2:
                    startImageView.setVisibility(INVISIBLE);
                    mBottomContainer.setVisibility(INVISIBLE);
                    break;
                case 3:
                    refreshView.setVisibility(GONE);
                    startImageView.setVisibility(VISIBLE);
                    mProgressBar.setVisibility(VISIBLE);
                    mTotalTimeTextView.setVisibility(VISIBLE);
                    mCurrentTimeTextView.setVisibility(VISIBLE);
                    break;
                case 0:
                    startImageView.setVisibility(INVISIBLE);
                    mBottomContainer.setVisibility(INVISIBLE);
                    break;
            }
            // Fullscreen-only controls are hidden and picture-in-picture offered, so the normal
            // view matches its non-fullscreen layout whatever the type.
            speedView.setVisibility(GONE);
            relatedSuggestionView.setVisibility(GONE);
            mTitleTextView.setVisibility(INVISIBLE);
            mFullscreenButton.setVisibility(VISIBLE);
            mLockScreen.setVisibility(INVISIBLE);
            lockScreenText.setVisibility(INVISIBLE);
            pictureInPictureView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void resolveThumbImage(View thumbImageView) {
        // Centre-crop is set before the base class attaches the thumbnail, so the cover fills the
        // view without letterboxing.
        if (thumbImageView instanceof ImageView) {
            ImageView viewById = (ImageView) thumbImageView;
            viewById.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        super.resolveThumbImage(thumbImageView);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base call creates the fullscreen copy; a null result means no fullscreen was made
        // and nothing else is changed.
        GSYBaseVideoPlayer videoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        if (null != videoPlayer) {
            MatchVideoPlayer currentVideoPlayer = (MatchVideoPlayer) videoPlayer;
            // This updates the badge on the normal player; the copy's badge got its visibility in
            // cloneParams.
            updateLiveLabel();
            // 视频类型 1:直播, 3:回放
            switch (currentVideoPlayer.liveType) {
                // Unlike setLiveType, related suggestions (and speed for replay) are shown here
                // without checking a fullscreen flag, since the returned copy is always the
                // fullscreen one.
                case 1:
                    currentVideoPlayer.startImageView.setVisibility(VISIBLE);
                    currentVideoPlayer.refreshView.setVisibility(VISIBLE);
                    currentVideoPlayer.speedView.setVisibility(GONE);
                    currentVideoPlayer.relatedSuggestionView.setVisibility(VISIBLE);
                    currentVideoPlayer.mProgressBar.setVisibility(INVISIBLE);
                    currentVideoPlayer.mTotalTimeTextView.setVisibility(INVISIBLE);
                    currentVideoPlayer.mCurrentTimeTextView.setVisibility(INVISIBLE);
                    break;
                case 2:
                    currentVideoPlayer.startImageView.setVisibility(INVISIBLE);
                    currentVideoPlayer.mBottomContainer.setVisibility(INVISIBLE);
                    break;
                case 3:
                    currentVideoPlayer.refreshView.setVisibility(GONE);
                    currentVideoPlayer.speedView.setVisibility(VISIBLE);
                    currentVideoPlayer.relatedSuggestionView.setVisibility(VISIBLE);
                    currentVideoPlayer.startImageView.setVisibility(VISIBLE);
                    currentVideoPlayer.mProgressBar.setVisibility(VISIBLE);
                    currentVideoPlayer.mTotalTimeTextView.setVisibility(VISIBLE);
                    currentVideoPlayer.mCurrentTimeTextView.setVisibility(VISIBLE);
                    break;
                case 0:
                    currentVideoPlayer.startImageView.setVisibility(INVISIBLE);
                    currentVideoPlayer.mBottomContainer.setVisibility(INVISIBLE);
                    break;
            }
            currentVideoPlayer.mTitleTextView.setVisibility(VISIBLE);
            currentVideoPlayer.mFullscreenButton.setVisibility(GONE);
            currentVideoPlayer.mLockScreen.setVisibility(VISIBLE);
            // The lock text follows this player's lock state, and picture-in-picture is hidden in
            // fullscreen.
            currentVideoPlayer.lockScreenText.setVisibility(mLockCurScreen ? VISIBLE : INVISIBLE);
            currentVideoPlayer.pictureInPictureView.setVisibility(GONE);
        }
        return videoPlayer;
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // After the base class updates the controls for the new state, the badge follows the top
        // bar.
        if (mTopContainer.getVisibility() == VISIBLE) {
            updateLiveLabel();
        } else {
            liveLabel.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void showBrightnessDialog(float percent) {
        // The fraction becomes a 0 to 100 value: 0.42 gives 42.
        float rightValue = percent * 100;
        // The dialog and its views are built once and reused on later calls; only the progress and
        // icon change afterwards.
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getActivityContext()).inflate(getBrightnessLayoutId(), null);
            brightnessImageView = (ImageView) localView.findViewById(R.id.image_light);
            if (localView.findViewById(R.id.light_progressbar) instanceof ProgressBar) {
                brightnessProgressBar = (ProgressBar) localView.findViewById(R.id.light_progressbar);
                if (mVolumeProgressDrawable != null && brightnessProgressBar != null) {
                    // The brightness bar reuses the volume progress drawable when one is set.
                    brightnessProgressBar.setProgressDrawable(mVolumeProgressDrawable);
                }
            }
            mBrightnessDialog = new Dialog(getActivityContext(), R.style.video_style_dialog_progress);
            mBrightnessDialog.setContentView(localView);
            // These three flags keep the dialog from taking focus or touches, so the drag keeps
            // reaching the player underneath.
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            mBrightnessDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = mBrightnessDialog.getWindow().getAttributes();
            // The dialog window is placed at the player's on-screen position with the player's
            // size, so it covers the player exactly.
            localLayoutParams.gravity = Gravity.TOP | Gravity.START;
            localLayoutParams.width = getWidth();
            localLayoutParams.height = getHeight();

            int location[] = new int[2];
            getLocationOnScreen(location);
            localLayoutParams.x = location[0];
            localLayoutParams.y = location[1];

            mBrightnessDialog.getWindow().setAttributes(localLayoutParams);

        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }
        if (brightnessProgressBar != null) {
            brightnessProgressBar.setProgress((int) rightValue);
        }
        if (brightnessImageView != null) {
            // Values of 5 or less show the off icon: 0.05 gives 5 and the off icon, 0.06 gives 6
            // and the normal icon.
            if ((int) rightValue <= 5) {
                brightnessImageView.setImageResource(R.drawable.icon_video_light_no);
            } else {
                brightnessImageView.setImageResource(R.drawable.icon_video_light);
            }
        }
    }

    @Override
    public void showDragProgressTextOnSeekBar(boolean fromUser, int progress) {
        // The seek bar reports a 0 to 100 percentage, turned back into milliseconds: 50 of 200000
        // ms gives 100000 ms for stringForTime.
        mCurrentTimeTextView.setText(CommonUtil.stringForTime(progress * getDuration() / 100));
    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {
        // Built once and reused, with the same pass-through flags and placement as the brightness
        // dialog.
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getActivityContext()).inflate(getVolumeLayoutId(), null);
            volumeImageView = (ImageView) findViewById(R.id.image_volume);
            if (localView.findViewById(getVolumeProgressId()) instanceof ProgressBar) {
                mDialogVolumeProgressBar = (ProgressBar) localView.findViewById(getVolumeProgressId());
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
            localLayoutParams.gravity = Gravity.TOP | Gravity.START;
            localLayoutParams.width = getWidth();
            localLayoutParams.height = getHeight();

            int location[] = new int[2];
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

        if (volumeImageView != null) {
            // Same threshold as brightness: 5 percent or less shows the muted icon.
            if (volumePercent <= 5) {
                volumeImageView.setImageResource(R.drawable.icon_video_volume_no);
            } else {
                volumeImageView.setImageResource(R.drawable.icon_video_volume);
            }
        }
    }

    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        // Only replay shows the drag dialog and updates the time texts and bar; for live and other
        // types horizontal drags show nothing.
        if (liveType == 3) {
            super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration);
            mCurrentTimeTextView.setText(seekTime);
            mTotalTimeTextView.setText(totalTime);
            // A zero totalTimeDuration is replaced by 1, as in touchSurfaceUp.
            mProgressBar.setProgress(seekTimePosition * 100 / (totalTimeDuration == 0 ? 1 : totalTimeDuration));
        }
    }

    public int getCurrentPlayPosition() {
        // Exposes the base class's mPlayPosition, the player's index in the list it belongs to.
        return mPlayPosition;
    }

    @Override
    public void hideAllWidget() {
        // The live badge is hidden together with the base widgets.
        super.hideAllWidget();
        liveLabel.setVisibility(INVISIBLE);
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Once a frame reaches the surface, the cover image is hidden directly, bypassing
        // setViewShowState.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For non-texture renderers the cover is hidden as soon as the surface exists; the texture
        // renderer waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // Requests to hide the cover are ignored so it stays until a surface callback above hides
        // it; requests to show it still go through.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void lockTouchLogic() {
        super.lockTouchLogic();
        // The lock icon and the lock text follow the lock state the base class just set.
        if (mLockCurScreen) {
            mLockScreen.setImageResource(R.drawable.icon_match_video_lock);
            lockScreenText.setVisibility(VISIBLE);
        } else {
            mLockScreen.setImageResource(R.drawable.icon_match_video_unlock);
            lockScreenText.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void changeTextureViewShowType() {
        if (getCurrentPlayer().getRenderProxy() != null) {
            // Width and height both get the single value from getTextureParams, and the change is
            // applied to the current player's render view.
            int size = getTextureParams();
            ViewGroup.LayoutParams textureViewLp = getCurrentPlayer().getRenderProxy().getLayoutParams();
            textureViewLp.width = size;
            textureViewLp.height = size;
            getCurrentPlayer().getRenderProxy().setLayoutParams(textureViewLp);
        }
    }

    public void setScreenType(String type) {
        // Maps a label to a show type; any other label falls back to the default, while a null
        // label throws, because a String switch cannot take null.
        switch (type) {
            case "4:3":
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_4_3);
                break;
            case "满屏":
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
                break;
            case "16:9":
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_16_9);
                break;
            default:
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                break;
        }
        // The static show type changes first, then the render view is resized and a relayout is
        // requested so the new ratio takes effect.
        changeTextureViewShowType();
        if (getCurrentPlayer().getRenderProxy() != null) {
            getCurrentPlayer().getRenderProxy().requestLayout();
        }
    }

    /**
     * 方向屏幕相关
     */
    @Override
    public OrientationOption getOrientationOption() {
        OrientationOption option = new OrientationOption();
        // Orientation ranges in degrees handed to the library: normal landscape 260 to 280, normal
        // portrait 70 to 290, reverse landscape 80 to 100.
        option.setNormalLandAngleStart(260);
        option.setNormalLandAngleEnd(280);

        option.setNormalPortraitAngleStart(70);
        option.setNormalPortraitAngleEnd(290);

        option.setReverseLandAngleStart(80);
        option.setReverseLandAngleEnd(100);

        return option;
    }

    public List<GSYVideoModel> getUrl() {
        return mUriList;
    }

    public int getLiveType() {
        return liveType;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public List<Integer> getPraiseIds() {
        // Five drawables; their order sets the order in which praise bitmaps cycle.
        return Arrays.asList(R.drawable.icon_video_praise_1, R.drawable.icon_video_praise_2, R.drawable.icon_video_praise_3, R.drawable.icon_video_praise_4, R.drawable.icon_video_praise_5);
    }
}
