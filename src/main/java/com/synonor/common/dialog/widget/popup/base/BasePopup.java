package com.synonor.common.dialog.widget.popup.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.synonor.common.R;
import com.synonor.common.dialog.widget.internal.InternalBasePopup;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 基础弹窗
 */

public abstract class BasePopup<T extends BasePopup<T>> extends InternalBasePopup<T> {

    /**
     * 内容视图
     */
    public View contentView;
    /**
     * 内容布局
     */
    public LinearLayout contentLayout;
    /**
     * 内容是否居中显示
     */
    public boolean centered;

    public BasePopup(Context context) {
        super(context);
        this.contentView = createContentView();
        gravity(Gravity.BOTTOM);
    }

    /**
     * 创建内容视图
     */
    public abstract View createContentView();

    @Override
    public View onCreateView() {
        View inflate = View.inflate(context, R.layout.popup_base, null);
        contentLayout = inflate.findViewById(R.id.ll_content);
        //气泡内容布局
        contentLayout.addView(contentView);
        //根布局
        inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return inflate;
    }

    /**
     * Needs measured sizes, so this runs after layout. centered wins over RIGHT. RIGHT puts the
     * left edge at the anchor's right edge and needs anchorView set by anchorView(View).
     */
    @Override
    public void onLayoutObtain() {
        int offsetX = anchorX;
        int offsetY = anchorY;

        //控制Y轴偏移
        if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            // Above: the content's bottom edge lands on anchorY.
            offsetY -= contentLayout.getHeight();
        }
        //控制X轴偏移
        if (centered) {
            //位于中间
            offsetX = anchorX + anchorView.getWidth() / 2 - contentLayout.getWidth() / 2;
        } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            //右边
            offsetX = anchorX + anchorView.getWidth();
        }
        //XY轴矫正偏移
        //X轴修正
        offsetX = clampX(offsetX);
        //Y轴修正
        offsetY = clampY(offsetY);

        //应用偏移
        int tempOffsetXX = clampX(offsetX + dp2px(extraOffsetX));
        // Clamped again after adding extraOffsetX and extraOffsetY, so the extra offsets cannot push the content past
        // the limits clampX and clampY enforce.
        int tempOffsetYY = clampY(offsetY + dp2px(extraOffsetY));

        contentLayout.setX(tempOffsetXX);
        contentLayout.setY(tempOffsetYY);
    }

    @Override
    public T anchorView(View anchor) {
        if (anchor != null) {
            this.anchorView = anchor;
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            //X轴位置：取anchor左上角
            anchorX = location[0];
            //Y轴的位置: 取anchor左上角
            //控制Y轴偏移
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
                // Top edge for TOP and bottom edge otherwise, both measured below the status bar.
                anchorY = location[1] - ImmersionBar.getStatusBarHeight(context);
            } else {
                anchorY = location[1] - ImmersionBar.getStatusBarHeight(context) + anchor.getHeight();
            }
        }
        return (T) this;
    }

    /**
     * 矫正X轴之间
     *
     * @param offsetX 待矫正的值
     * @return 已经矫正的值
     */
    public final int clampX(int offsetX) {
        if (offsetX < 0) {
            offsetX = 0;
        }

        // The right-edge check runs last, so content wider than displayMetrics.widthPixels ends with a negative
        // X. Example: width 1080, content 300, offset 900 gives 780.
        if (offsetX + contentLayout.getWidth() > displayMetrics.widthPixels) {
            offsetX = displayMetrics.widthPixels - contentLayout.getWidth();
        }
        return offsetX;

    }

    /**
     * 矫正Y轴值
     *
     * @param offsetY 待矫正的值
     * @return 已经矫正的Y值
     */
    public final int clampY(int offsetY) {
        if (offsetY < 0) {
            offsetY = 0;
        }

        if (offsetY + contentLayout.getHeight() > maxHeight) {
            // maxHeight is the lower limit here, and the result is truncated to int.
            offsetY = (int) (maxHeight - contentLayout.getHeight());
        }
        return offsetY;
    }

}
