// Stand-in for com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (GSYVideoPlayer): the standard player UI.
// With no layout of its own it builds plain controls in code; the swipe dialogs (progress, volume,
// brightness) show only when the subclass gives their layouts.
package com.shuyu.gsyvideoplayer.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    protected Dialog mBrightnessDialog;
    protected Dialog mVolumeDialog;
    protected Dialog mProgressDialog;
    protected ProgressBar mDialogVolumeProgressBar;
    protected Drawable mVolumeProgressDrawable;
    protected int mDialogProgressHighLightColor = -11;
    protected int mDialogProgressNormalColor = -11;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns 0 in this stub, unlike the library, which returns its standard player layout, so the
     * base class builds plain controls in code.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
        }
        prepareVideo();
    }

    /**
     * These three return 0 in this stub, unlike the library, which returns its own dialog layouts,
     * so no swipe dialog shows unless a subclass overrides them.
     */
    protected int getProgressDialogLayoutId() {
        return 0;
    }

    protected int getVolumeLayoutId() {
        return 0;
    }

    protected int getBrightnessLayoutId() {
        return 0;
    }

    protected int getVolumeProgressId() {
        return gsyViewId("volume_progressbar");
    }

    /**
     * Ignores every argument and only shows the dialog, unlike the library, which also writes the
     * seek time, total time and progress into it.
     */
    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        if (mProgressDialog == null && getProgressDialogLayoutId() != 0) {
            mProgressDialog = new Dialog(getActivityContext());
            mProgressDialog.setContentView(LayoutInflater.from(getActivityContext()).inflate(getProgressDialogLayoutId(), null));
        }
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    protected void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        if (mVolumeDialog == null && getVolumeLayoutId() != 0) {
            View localView = LayoutInflater.from(getActivityContext()).inflate(getVolumeLayoutId(), null);
            mDialogVolumeProgressBar = (ProgressBar) localView.findViewById(getVolumeProgressId());
            mVolumeDialog = new Dialog(getActivityContext());
            mVolumeDialog.setContentView(localView);
        }
        if (mVolumeDialog != null && !mVolumeDialog.isShowing()) {
            mVolumeDialog.show();
        }
        if (mDialogVolumeProgressBar != null) {
            mDialogVolumeProgressBar.setProgress(volumePercent);
        }
    }

    @Override
    protected void dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
            mVolumeDialog = null;
        }
    }

    /**
     * Ignores percent and only shows the dialog, unlike the library, which also writes the
     * brightness percentage into it.
     */
    @Override
    protected void showBrightnessDialog(float percent) {
        if (mBrightnessDialog == null && getBrightnessLayoutId() != 0) {
            mBrightnessDialog = new Dialog(getActivityContext());
            mBrightnessDialog.setContentView(LayoutInflater.from(getActivityContext()).inflate(getBrightnessLayoutId(), null));
        }
        if (mBrightnessDialog != null && !mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show();
        }
    }

    @Override
    protected void dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
            mBrightnessDialog = null;
        }
    }

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        if (mBottomContainer == null) {
            return;
        }
        boolean shown = mBottomContainer.getVisibility() == VISIBLE;
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (shown) {
                hideAllWidget();
            } else {
                changeUiToPreparingShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (shown) {
                hideAllWidget();
            } else {
                changeUiToPlayingShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (shown) {
                hideAllWidget();
            } else {
                changeUiToPauseShow();
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (shown) {
                hideAllWidget();
            } else {
                changeUiToCompleteShow();
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (shown) {
                hideAllWidget();
            } else {
                changeUiToPlayingBufferingShow();
            }
        }
    }

    @Override
    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    private void showControls(int start, int loading, int thumb) {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();
    }

    @Override
    protected void changeUiToNormal() {
        showControls(VISIBLE, INVISIBLE, VISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        showControls(INVISIBLE, VISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        showControls(INVISIBLE, VISIBLE, INVISIBLE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        showControls(VISIBLE, INVISIBLE, VISIBLE);
    }

    @Override
    protected void changeUiToError() {
        showControls(VISIBLE, INVISIBLE, INVISIBLE);
    }

    /**
     * Only sets the selected state in this stub, unlike the library, which swaps the start
     * button's play and pause image.
     */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        }
    }

    public void setDialogProgressColor(int highLightColor, int normalColor) {
        mDialogProgressHighLightColor = highLightColor;
        mDialogProgressNormalColor = normalColor;
    }
}
