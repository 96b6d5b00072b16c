package com.synonor.common.dialog.widget.popup.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.synonor.common.R;
import com.synonor.common.dialog.view.TriangleView;
import com.synonor.common.dialog.widget.internal.InternalBasePopup;

import com.gyf.immersionbar.ImmersionBar;

import shape.BubbleBackground;

/**
 * 基础气泡弹窗
 */

public abstract class BaseBubblePopup<T extends BaseBubblePopup<T>> extends InternalBasePopup<T> {

    /**
     * 内容视图
     */
    public View contentView;
    /**
     * 气泡内容布局、三角形布局
     */
    public LinearLayout contentLayout;
    public TriangleView triangleView;
    /**
     * 气泡布局参数
     */
    public RelativeLayout.LayoutParams contentParams, arrowParams;
    /**
     * 气泡颜色
     */
    public int bubbleColor;
    /**
     * 气泡圆角
     */
    public int cornerRadius;
    /**
     * 气泡左右边间距（默认值）
     */
    public int marginLeft, marginRight;
    /**
     * 气泡箭头宽、高（默认值）
     */
    public int arrowWidth, arrowHeight;

    /**
     * createContentView() runs inside this constructor, before subclass field initializers, so an
     * override still sees its own fields at their default values (null, 0, false).
     */
    public BaseBubblePopup(Context context) {
        super(context);
        this.contentView = createContentView();
        initDefaults();
    }

    /**
     * 创建内容视图
     */
    public abstract View createContentView();

    /**
     * Final so subclasses cannot replace the defaults. They run once, from the constructor, and
     * the setters can change them afterwards.
     */
    public final void initDefaults() {
        dimEnabled(false);
        //气泡背景色半透明
        setBubbleColor(Color.parseColor("#BB000000"));
        setCornerRadius(5);
        //气泡左右边间距（默认值）
        setMargins(8, 8);
        gravity(Gravity.TOP);
        //气泡箭头宽、高（默认值）
        setArrowWidth(24);
        setArrowHeight(12);
    }

    @Override
    public View onCreateView() {
        View inflate = View.inflate(context, R.layout.popup_bubble, null);
        contentLayout = inflate.findViewById(R.id.ll_content);
        // contentView is added below and must not already have a parent, or addView throws
        // IllegalStateException. The two casts that follow need both views to sit in a
        // RelativeLayout.
        triangleView = inflate.findViewById(R.id.triangle_view);
        //气泡内容布局
        contentLayout.addView(contentView);
        //布局参数
        contentParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        //箭头布局参数
        arrowParams = (RelativeLayout.LayoutParams) triangleView.getLayoutParams();
        //根布局
        inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return inflate;
    }

    @Override
    public void setUiBeforeShow() {
        //根据设置属性刷新
        contentLayout.setBackgroundDrawable(BubbleBackground.createDrawable(bubbleColor, cornerRadius));
        contentParams.setMargins(marginLeft, 0, marginRight, 0);
        contentLayout.setLayoutParams(contentParams);
        //箭头颜色和气泡颜色一致
        triangleView.setColor(bubbleColor);
        // The arrow takes the side opposite gravity: TOP gives BOTTOM, any other value gives TOP.
        triangleView.setGravity(gravity == Gravity.TOP ? Gravity.BOTTOM : Gravity.TOP);
        arrowParams.width = arrowWidth;
        arrowParams.height = arrowHeight;
        triangleView.setLayoutParams(arrowParams);
    }

    /**
     * Reads measured sizes, so this must run after layout. Before that getWidth() and getHeight()
     * return 0 and everything stacks at anchorX, anchorY.
     */
    @Override
    public void onLayoutObtain() {
        //偏移箭头和气泡的位置
        //箭头位置 = 触点位置中心 - 箭头框宽度的一半
        triangleView.setX(anchorX - triangleView.getWidth() / 2);
        //气泡上下位置，触点上方显示
        if (gravity == Gravity.TOP) {
            // Above: the arrow's bottom edge sits on anchorY, and the bubble's bottom edge on the
            // arrow's top.
            int offset = anchorY - triangleView.getHeight();
            triangleView.setY(offset);
            contentLayout.setY(offset - contentLayout.getHeight());
        } else {
            //触点下方显示
            triangleView.setY(anchorY);
            contentLayout.setY( anchorY + triangleView.getHeight());
        }

        //计算气泡文本框左右边距空间 = 触点位置中心 - 设置的边距
        int spaceWidthLeft = anchorX - contentParams.leftMargin;
        int spaceWidthRight = displayMetrics.widthPixels - anchorX - contentParams.rightMargin;
        //根据气泡实际宽和空间宽计算气泡左右边距 = 触点位置中心 - 气泡实际宽的一半
        int actuallyWidth = contentLayout.getWidth() / 2;
        // Example on a 1080 px screen with 16 px margins and a 400 px bubble: anchorX = 540 centres it
        // at 340. anchorX = 100 leaves only 84 px on the left, so the bubble sits at the left margin,
        // 16.
        int layoutX;
        if (actuallyWidth <= spaceWidthLeft && actuallyWidth <= spaceWidthRight) {
            //左右空间都足够,放在中央
            layoutX = anchorX - actuallyWidth;
        } else if (spaceWidthLeft <= spaceWidthRight) {
            //左边空间不足一半,放在左边
            layoutX = contentParams.leftMargin;
        } else {
            //显示在右边
            layoutX = displayMetrics.widthPixels - (contentLayout.getWidth() + contentParams.rightMargin);
        }
        //更新气泡布局
        contentLayout.setX(layoutX);
    }

    /**
     * anchorY depends on gravity at the time of this call, so changing gravity afterwards keeps anchorY from the old
     * branch. A null anchor leaves the position untouched.
     */
    @Override
    public T anchorView(View anchor) {
        if (anchor != null) {
            this.anchorView = anchor;
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            //X轴位置：取anchor上的中心点
            anchorX = location[0] + anchor.getWidth() / 2;
            //Y轴的位置: 取anchor上的下方
            if (gravity == Gravity.TOP) {
                anchorY = location[1] - ImmersionBar.getStatusBarHeight(context) - dp2px(1);
            } else {
                anchorY = location[1] - ImmersionBar.getStatusBarHeight(context) + anchor.getHeight() + dp2px(1);
            }
        }
        // Unchecked cast. It relies on subclasses passing themselves as T, so chained setters keep
        // the subclass type.
        return (T) this;
    }

    /**
     * 设置气泡颜色
     */
    public T setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
        return (T) this;
    }

    /**
     * 设置气泡圆角
     */
    public T setCornerRadius(float cornerRadius) {
        // Stored after dp2px(), so the field holds the converted int, not the value passed in.
        this.cornerRadius = dp2px(cornerRadius);
        return (T) this;
    }

    /**
     * 设置气泡左右边间距
     */
    public T setMargins(float left, float right) {
        this.marginLeft = dp2px(left);
        this.marginRight = dp2px(right);
        return (T) this;
    }

    /**
     * 设置气泡箭头高
     */
    public T setArrowHeight(float arrowHeight) {
        this.arrowHeight = dp2px(arrowHeight);
        return (T) this;
    }

    /**
     * 设置气泡箭头宽
     */
    public T setArrowWidth(float arrowWidth) {
        this.arrowWidth = dp2px(arrowWidth);
        return (T) this;
    }
}
