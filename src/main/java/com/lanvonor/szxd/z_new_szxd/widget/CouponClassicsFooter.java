/*
 * A load-more footer for SmartRefreshLayout that shows an arrow, a progress indicator and a status
 * text for each loading state. The constructor inflates the classic footer layout and reads styled
 * attributes by index to set the sizes, drawables, colors and the seven status texts. Each text
 * comes from its attribute if one is set, otherwise from the matching static default, otherwise
 * from a string resource. Once setNoMoreData(true) is called, onStateChanged and onFinish leave
 * the view alone until the flag is cleared.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvonor.szxd.R;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import e.u.a.b.b.a.d_2;

public class CouponClassicsFooter extends ClassicsAbstract<CouponClassicsFooter> implements RefreshFooter {
    public String pullText;
    public String releaseText;
    public String loadingText;
    public String refreshingText;
    public String finishText;
    public String failedText;
    public String nothingText;


    /**
     * These static defaults are shared by every instance and are read only in the constructor, so
     * they must be set before a footer is created to have any effect.
     */
    public static String defaultPullingText;
    public static String defaultReleaseText;
    public static String defaultLoadingText;
    public static String defaultRefreshingText;
    public static String defaultFinishText;
    public static String defaultFailedText;
    public static String defaultNothingText;


    public CouponClassicsFooter(Context context) {
        this(context, null);
    }

    public CouponClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.srl_classics_footer, this);
        ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        mArrowView = arrowView;
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        mProgressView = progressView;
        mTitleText = (TextView) findViewById(R.id.srl_classics_title);

        // attributes are read by their index in the footer styleable
        TypedArray ta = context.obtainStyledAttributes(attrs, d_2.a);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();

        // The arrow and the progress view share one right margin, which defaults to 20dp when
        // attribute 4 is absent.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(4, SmartUtil.dp2px(20));

        // getLayoutDimension returns the passed-in value when an attribute is missing. Attribute 3
        // therefore sizes only the arrow, while attribute 7, read afterwards, overrides both the
        // arrow and the progress size when it is present.
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);

        mFinishDuration = ta.getInt(8, mFinishDuration);
        // The spinner style is read as an ordinal into SpinnerStyle.values, with the current
        // style's ordinal as the fallback.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(1, mSpinnerStyle.ordinal)];

        // A drawable from the attribute takes priority. Otherwise a grey ArrowDrawable is created
        // only if the inflated layout gave the view no drawable; the progress view below follows
        // the same rule.
        if (ta.hasValue(2)) {
            mArrowView.setImageDrawable(ta.getDrawable(2));
        } else if (mArrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            mArrowView.setImageDrawable(mArrowDrawable);
        }
        if (ta.hasValue(5)) {
            mProgressView.setImageDrawable(ta.getDrawable(5));
        } else if (mProgressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            mProgressView.setImageDrawable(mProgressDrawable);
        }

        if (ta.hasValue(17)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(17, SmartUtil.dp2px(16)));
        }

        if (ta.hasValue(9)) {
            super.o(ta.getColor(9, 0));
        }
        if (ta.hasValue(0)) {
            super.m(ta.getColor(0, 0));
        }

        // Each status text is resolved in the same order: explicit attribute, then the non-null
        // static default, then the string resource.
        if (ta.hasValue(14)) {
            pullText = ta.getString(14);
        } else {
            pullText = defaultPullingText != null ? defaultPullingText : context.getString(R.string.srl_footer_pulling);
        }
        if (ta.hasValue(16)) {
            releaseText = ta.getString(16);
        } else {
            releaseText = defaultReleaseText != null ? defaultReleaseText : context.getString(R.string.srl_footer_release);
        }
        if (ta.hasValue(12)) {
            loadingText = ta.getString(12);
        } else {
            loadingText = defaultLoadingText != null ? defaultLoadingText : context.getString(R.string.srl_footer_loading);
        }
        if (ta.hasValue(15)) {
            refreshingText = ta.getString(15);
        } else {
            refreshingText = defaultRefreshingText != null ? defaultRefreshingText : context.getString(R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(11)) {
            finishText = ta.getString(11);
        } else {
            finishText = defaultFinishText != null ? defaultFinishText : context.getString(R.string.srl_footer_finish);
        }
        if (ta.hasValue(10)) {
            failedText = ta.getString(10);
        } else {
            failedText = defaultFailedText != null ? defaultFailedText : context.getString(R.string.srl_footer_failed);
        }

        if (ta.hasValue(13)) {
            nothingText = ta.getString(13);
        } else {
            nothingText = defaultNothingText != null ? defaultNothingText : context.getString(R.string.srl_footer_nothing);
        }

        // The TypedArray is recycled only after every attribute has been read; it must not be used
        // after this call.
        ta.recycle();

        mProgressView.animate().setInterpolator(null);
        // In the layout editor the preview shows the loading text with the progress view. At
        // runtime the footer starts with the pull text and the arrow, and the progress view is
        // hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullText);
        if (isInEditMode()) {
            mArrowView.setVisibility(GONE);
        } else {
            mProgressView.setVisibility(GONE);
        }
    }

    /**
     * While true, state changes and finish calls do not touch the title or the arrow, so the end
     * marker stays visible.
     */
    public boolean noMoreData = false;

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only an actual change of the flag updates the view, and the method returns true in every
        // case.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View arrowView = mArrowView;
            if (noMoreData) {
                // The fixed END marker is shown here; nothingText is not used for this.
                mTitleText.setText("—  END  —");
                arrowView.setVisibility(View.GONE);
            } else {
                mTitleText.setText(pullText);
                arrowView.setVisibility(View.VISIBLE);
            }
        }

        return true;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        super.onFinish(layout, success);
        // With no more data the method returns 0 so the layout does not wait. Otherwise it shows
        // the finish or failed text and returns mFinishDuration, which comes from attribute 8.
        if (!noMoreData) {
            mTitleText.setText(success ? finishText : failedText);
            return mFinishDuration;
        } else {
            return 0;
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = mArrowView;
        if (!this.noMoreData) {
            switch (newState) {
                // None has no break, so it falls through into PullUpToLoad: the arrow is made
                // visible again, the pull text is set and the arrow rotates to 180.
                case None:
                    arrowView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    mTitleText.setText(pullText);
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    mTitleText.setText(loadingText);
                    arrowView.setVisibility(GONE);
                    break;
                case ReleaseToLoad:
                    mTitleText.setText(releaseText);
                    // Releasing rotates the arrow back to 0, the opposite of the 180 used while
                    // pulling.
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    mTitleText.setText(refreshingText);
                    arrowView.setVisibility(GONE);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // Colors are passed to the base class for only one spinner style; for any other style the
        // call has no effect.
        if (mSpinnerStyle == SpinnerStyle.c) {
            super.setPrimaryColors(colors);
        }
    }


}
