/*
 * Builds a load-more footer for a pull-to-refresh layout from the library's classic footer layout.
 * The constructor inflates an arrow, a progress image and a title, applies the styled attributes,
 * and resolves the seven state texts. After that, the refresh layout drives the footer through two
 * callbacks: onStateChanged swaps the title and the arrow's rotation and visibility, and onFinish
 * shows the success or failure text and returns how long to hold it. The noMoreData flag is shared
 * by both. Once setNoMoreData turns it on, the title shows an end marker, the arrow is hidden,
 * state changes are ignored and onFinish returns zero.
 */
package com.synonor.order.coupon;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.footer.classics.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class CouponClassicsFooter extends ClassicsAbstract<CouponClassicsFooter> implements RefreshFooter {

    // Used for every new footer whose attributes do not set the matching text
    public static String defaultPullingText = null;
    /**
     * A null default, the initial value, lets the constructor fall back to the library's string
     * resource for that text.
     */
    public static String defaultReleaseText = null;
    public static String defaultLoadingText = null;
    public static String defaultRefreshingText = null;
    public static String defaultFinishText = null;
    public static String defaultFailedText = null;
    public static String defaultNothingText = null;

    /**
     * Each text is resolved once, in the constructor. Writing one of these fields later only shows
     * up when the next matching state change or finish sets the title.
     */
    public String pullingText;
    public String releaseText;
    public String loadingText;
    public String refreshingText;
    public String finishText;
    public String failedText;
    public String nothingText;
    /**
     * While true, onStateChanged returns before touching any view and onFinish returns 0 instead
     * of mFinishDuration. Change it through setNoMoreData so the title and the arrow are updated
     * together.
     */
    public boolean noMoreData = false;

    public CouponClassicsFooter(Context context) {
        // With null attributes every hasValue check below is false, so each text comes from the
        // static default or the string resource.
        this(context, null);
    }

    public CouponClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflation must come first, because the findViewById lookups and the layout-param edits
        // below work on the children it adds to this view.
        View.inflate(context, R.layout.srl_classics_footer, this);
        mArrowView = findViewById(R.id.srl_classics_arrow);
        mProgressView = findViewById(R.id.srl_classics_progress);
        mTitleText = findViewById(R.id.srl_classics_title);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);
        LayoutParams lpArrow = (LayoutParams) mArrowView.getLayoutParams();
        LayoutParams lpProgress = (LayoutParams) mProgressView.getLayoutParams();
        // One right margin is shared by both images. Without the attribute it is 20 dp converted
        // to pixels.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, SmartUtil.dp2px(20));
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);
        // These run after the arrow- and progress-specific sizes, so srlDrawableSize wins when
        // both are set. For example, with an arrow size of 16 and a drawable size of 24, both
        // images end up 24 wide and 24 tall.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        mFinishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);
        // The attribute is used as an index into SpinnerStyle.values, with the current style's
        // ordinal as the default. An index outside the array throws.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            mArrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else {
            // The built-in arrow is created only when neither the attribute nor the inflated
            // layout supplied a drawable, so an image set in the layout is kept.
            if (mArrowView.getDrawable() == null) {
                mArrowDrawable = new ArrowDrawable();
                ((ArrowDrawable) mArrowDrawable).setColor(0xff666666);
                mArrowView.setImageDrawable(mArrowDrawable);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else {
            // The same rule as for the arrow: an image already set by the layout survives.
            if (mProgressView.getDrawable() == null) {
                mProgressDrawable = new ProgressDrawable();
                ((ProgressDrawable) mProgressDrawable).setColor(0xff666666);
                mProgressView.setImageDrawable(mProgressDrawable);
            }
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            // The size is applied as pixels so it is not scaled a second time. The 16 dp fallback
            // never takes effect, because hasValue was already checked.
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, SmartUtil.dp2px(16)));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            // Colors go straight to the superclass, which bypasses this class's setPrimaryColors
            // override and its spinner-style check.
            super.setPrimaryColor(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            super.setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        // Each text is resolved in three steps: the XML attribute first, then the static default,
        // then the library string. For example, with no srlTextPulling attribute and
        // defaultPullingText set to "More", pullingText becomes "More".
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else if (defaultPullingText != null) {
            pullingText = defaultPullingText;
        } else {
            pullingText = context.getString(R.string.srl_footer_pulling);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else if (defaultReleaseText != null) {
            releaseText = defaultReleaseText;
        } else {
            releaseText = context.getString(R.string.srl_footer_release);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else if (defaultLoadingText != null) {
            loadingText = defaultLoadingText;
        } else {
            loadingText = context.getString(R.string.srl_footer_loading);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else if (defaultRefreshingText != null) {
            refreshingText = defaultRefreshingText;
        } else {
            refreshingText = context.getString(R.string.srl_footer_refreshing);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else if (defaultFinishText != null) {
            finishText = defaultFinishText;
        } else {
            finishText = context.getString(R.string.srl_footer_finish);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else if (defaultFailedText != null) {
            failedText = defaultFailedText;
        } else {
            failedText = context.getString(R.string.srl_footer_failed);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            nothingText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else if (defaultNothingText != null) {
            nothingText = defaultNothingText;
        } else {
            nothingText = context.getString(R.string.srl_footer_nothing);
        }

        // The TypedArray is recycled after its last read and must not be used after this point.
        ta.recycle();

        mProgressView.animate().setInterpolator(null);
        // In the layout editor preview the footer shows the loading text with the progress image.
        // At runtime it starts with the pulling text and the arrow, and the progress image is
        // hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullingText);

        if (isInEditMode()) {
            mArrowView.setVisibility(GONE);
        } else {
            mProgressView.setVisibility(GONE);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // A repeated call with the same value changes nothing, so the title is not reset on every
        // call.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View arrowView = mArrowView;
            if (noMoreData) {
                // The end marker replaces the title and the arrow is hidden. Clearing the flag
                // restores the pulling text and shows the arrow again.
                mTitleText.setText("—  END  —");
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        // Returns true whichever value was passed and whether or not anything changed.
        return true;
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The superclass does its finish work first. The value returned below is the duration
        // handed back to the layout for keeping the finish text on screen.
        super.onFinish(layout, success);
        if (noMoreData) {
            // With no more data the end marker stays and zero is returned, so no finish text is
            // shown.
            return 0;
        } else {
            mTitleText.setText(success ? finishText : failedText);
            return mFinishDuration;
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        View arrowView = mArrowView;
        // Once no more data is set, state changes leave the end marker and the hidden arrow
        // untouched.
        if (noMoreData) return;
        switch (newState) {
            // None has no break. It shows the arrow, then falls into PullUpToLoad, which sets the
            // pulling text and turns the arrow to 180 degrees.
            case None:
                arrowView.setVisibility(VISIBLE);
            case PullUpToLoad:
                mTitleText.setText(pullingText);
                arrowView.animate().rotation(180);
                break;
            // Loading and LoadReleased share this branch: the arrow is hidden and the loading text
            // is shown. The progress image's visibility is not changed here.
            case Loading:
            case LoadReleased:
                arrowView.setVisibility(GONE);
                mTitleText.setText(loadingText);
                break;
            case ReleaseToLoad:
                mTitleText.setText(releaseText);
                // Rotating back to 0 flips the arrow away from the 180 degrees used while pulling,
                // which marks the point where releasing will load.
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
                // The refreshing state gets its own text and also hides the arrow.
                mTitleText.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // Primary colors are forwarded only in the FixedBehind style. In every other style the
        // call does nothing.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }
}
