// Stand-in for net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator (MagicIndicator):
// lays the adapter's title views out in a row (in a HorizontalScrollView unless adjust mode shares the width
// out), puts the adapter's indicator behind them, and tells the titles and the indicator the page events.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mFollowTouch = true;
    private final float mScrollPivotX = 0.5f;
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    private int mTotalCount;
    private int mCurrentIndex;
    private int mLastIndex;
    private int mScrollState;
    private float mLastPositionOffsetSum;
    private float[] mLeavedPercents = new float[0];
    private boolean[] mDeselectedItems = new boolean[0];

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        mAdapter = adapter;
        // The count is read only here. The library's navigator registers an observer on the
        // adapter and rebuilds when notifyDataSetChanged is called. This stub has no such link, so
        // a later change in getCount is seen only when a different adapter is set, and the arrays
        // below keep their old length until then.
        mTotalCount = adapter == null ? 0 : adapter.getCount();
        mLeavedPercents = new float[mTotalCount];
        mDeselectedItems = new boolean[mTotalCount];
        if (mCurrentIndex >= mTotalCount) {
            mCurrentIndex = 0;
        }
        init();
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public boolean isFollowTouch() {
        return mFollowTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    private void init() {
        removeAllViews();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mIndicatorContainer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(context, i);
            if (titleView instanceof View) {
                LinearLayout.LayoutParams lp;
                if (mAdjustMode) {
                    lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
                    lp.weight = 1;
                } else {
                    lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                mTitleContainer.addView((View) titleView, lp);
            }
        }
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        if (mScrollState == SCROLL_STATE_IDLE && mTotalCount > 0) {
            onPageSelected(mCurrentIndex);
            onPageScrolled(mCurrentIndex, 0.0f, 0);
        }
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        Rect bound = new Rect();
        for (int i = 0; i < mTotalCount; i++) {
            View v = mTitleContainer.getChildAt(i);
            if (v == null) {
                break;
            }
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            if (v instanceof TextView) {
                TextView textView = (TextView) v;
                String text = textView.getText().toString();
                textView.getPaint().getTextBounds(text, 0, text.length(), bound);
                data.mContentLeft = data.mLeft + (data.width() - bound.width()) / 2;
                data.mContentRight = data.mContentLeft + bound.width();
                data.mContentTop = data.mTop + (data.height() - bound.height()) / 2;
                data.mContentBottom = data.mContentTop + bound.height();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null || mTotalCount == 0) {
            return;
        }
        float currentPositionOffsetSum = position + positionOffset;
        boolean leftToRight = mLastPositionOffsetSum <= currentPositionOffsetSum;
        if (mScrollState != SCROLL_STATE_IDLE) {
            if (currentPositionOffsetSum != mLastPositionOffsetSum) {
                int nextPosition = position + 1;
                boolean normalDispatch = true;
                if (positionOffset == 0.0f && leftToRight) {
                    nextPosition = position - 1;
                    normalDispatch = false;
                }
                for (int i = 0; i < mTotalCount; i++) {
                    if (i != position && i != nextPosition && mLeavedPercents[i] != 1.0f) {
                        dispatchOnLeave(i, 1.0f, leftToRight, true);
                    }
                }
                if (normalDispatch) {
                    if (leftToRight) {
                        dispatchOnLeave(position, positionOffset, true, false);
                        dispatchOnEnter(nextPosition, positionOffset, true, false);
                    } else {
                        dispatchOnLeave(nextPosition, 1.0f - positionOffset, false, false);
                        dispatchOnEnter(position, 1.0f - positionOffset, false, false);
                    }
                } else {
                    dispatchOnLeave(nextPosition, 1.0f - positionOffset, true, false);
                    dispatchOnEnter(position, 1.0f - positionOffset, true, false);
                }
            }
        } else {
            for (int i = 0; i < mTotalCount; i++) {
                if (i == mCurrentIndex) {
                    continue;
                }
                if (!mDeselectedItems[i]) {
                    dispatchOnDeselected(i);
                }
                if (mLeavedPercents[i] != 1.0f) {
                    dispatchOnLeave(i, 1.0f, false, true);
                }
            }
            dispatchOnEnter(mCurrentIndex, 1.0f, false, true);
            dispatchOnSelected(mCurrentIndex);
        }
        mLastPositionOffsetSum = currentPositionOffsetSum;

        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (mScrollView != null && mFollowTouch && !mPositionDataList.isEmpty() && position >= 0) {
            PositionData current = mPositionDataList.get(Math.min(mPositionDataList.size() - 1, position));
            PositionData next = mPositionDataList.get(Math.min(mPositionDataList.size() - 1, position + 1));
            float scrollTo = current.horizontalCenter() - mScrollView.getWidth() * mScrollPivotX;
            float nextScrollTo = next.horizontalCenter() - mScrollView.getWidth() * mScrollPivotX;
            mScrollView.scrollTo((int) (scrollTo + (nextScrollTo - scrollTo) * positionOffset), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (mAdapter == null || position < 0 || position >= mTotalCount) {
            return;
        }
        mLastIndex = mCurrentIndex;
        mCurrentIndex = position;
        dispatchOnSelected(mCurrentIndex);
        for (int i = 0; i < mTotalCount; i++) {
            if (i != mCurrentIndex && !mDeselectedItems[i]) {
                dispatchOnDeselected(i);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        if (mScrollView != null && !mFollowTouch && position < mPositionDataList.size()) {
            PositionData data = mPositionDataList.get(position);
            mScrollView.smoothScrollTo((int) (data.horizontalCenter() - mScrollView.getWidth() * mScrollPivotX), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    private IPagerTitleView titleAt(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTotalCount) {
            return null;
        }
        View v = mTitleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }

    private void dispatchOnSelected(int index) {
        IPagerTitleView v = titleAt(index);
        if (v != null) {
            v.onSelected(index, mTotalCount);
        }
        if (index >= 0 && index < mTotalCount) {
            mDeselectedItems[index] = false;
        }
    }

    private void dispatchOnDeselected(int index) {
        IPagerTitleView v = titleAt(index);
        if (v != null) {
            v.onDeselected(index, mTotalCount);
        }
        if (index >= 0 && index < mTotalCount) {
            mDeselectedItems[index] = true;
        }
    }

    private void dispatchOnEnter(int index, float enterPercent, boolean leftToRight, boolean force) {
        if (index < 0 || index >= mTotalCount) {
            return;
        }
        // The library's navigator gates onEnter and onLeave on its skim-over setting, which is off
        // by default. This stub uses mFollowTouch, which is on by default, in its place here and
        // in dispatchOnLeave. So with the defaults, every title gets these callbacks while the
        // pager settles, not just the current or last one, and mLeavedPercents is updated for
        // every title.
        if (mFollowTouch || index == mCurrentIndex || mScrollState == SCROLL_STATE_DRAGGING || force) {
            IPagerTitleView v = titleAt(index);
            if (v != null) {
                v.onEnter(index, mTotalCount, enterPercent, leftToRight);
            }
            mLeavedPercents[index] = 1.0f - enterPercent;
        }
    }

    private void dispatchOnLeave(int index, float leavePercent, boolean leftToRight, boolean force) {
        if (index < 0 || index >= mTotalCount) {
            return;
        }
        if (mFollowTouch || index == mLastIndex || mScrollState == SCROLL_STATE_DRAGGING || force) {
            IPagerTitleView v = titleAt(index);
            if (v != null) {
                v.onLeave(index, mTotalCount, leavePercent, leftToRight);
            }
            mLeavedPercents[index] = leavePercent;
        }
    }
}
