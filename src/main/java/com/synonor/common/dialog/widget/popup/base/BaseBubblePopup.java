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
        g(false);
        //气泡背景色半透明
        setBubbleColor(Color.parseColor("#BB000000"));
        setCornerRadius(5);
        //气泡左右边间距（默认值）
        setMargins(8, 8);
        u(Gravity.TOP);
        //气泡箭头宽、高（默认值）
        setArrowWidth(24);
        setArrowHeight(12);
    }

    @Override
    public View m() {
        View inflate = View.inflate(c, R.layout.popup_bubble, null);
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
    public void p() {
        //根据设置属性刷新
        contentLayout.setBackgroundDrawable(BubbleBackground.createDrawable(bubbleColor, cornerRadius));
        contentParams.setMargins(marginLeft, 0, marginRight, 0);
        contentLayout.setLayoutParams(contentParams);
        //箭头颜色和气泡颜色一致
        triangleView.setColor(bubbleColor);
        // The arrow takes the side opposite w: TOP gives BOTTOM, any other value gives TOP.
        triangleView.setGravity(w == Gravity.TOP ? Gravity.BOTTOM : Gravity.TOP);
        arrowParams.width = arrowWidth;
        arrowParams.height = arrowHeight;
        triangleView.setLayoutParams(arrowParams);
    }

    /**
     * Reads measured sizes, so this must run after layout. Before that getWidth() and getHeight()
     * return 0 and everything stacks at u, v.
     */
    @Override
    public void v() {
        //偏移箭头和气泡的位置
        //箭头位置 = 触点位置中心 - 箭头框宽度的一半
        triangleView.setX(u - triangleView.getWidth() / 2);
        //气泡上下位置，触点上方显示
        if (w == Gravity.TOP) {
            // Above: the arrow's bottom edge sits on v, and the bubble's bottom edge on the
            // arrow's top.
            int offset = v - triangleView.getHeight();
            triangleView.setY(offset);
            contentLayout.setY(offset - contentLayout.getHeight());
        } else {
            //触点下方显示
            triangleView.setY(v);
            contentLayout.setY( v + triangleView.getHeight());
        }

        //计算气泡文本框左右边距空间 = 触点位置中心 - 设置的边距
        int spaceWidthLeft = u - contentParams.leftMargin;
        int spaceWidthRight = d.widthPixels - u - contentParams.rightMargin;
        //根据气泡实际宽和空间宽计算气泡左右边距 = 触点位置中心 - 气泡实际宽的一半
        int actuallyWidth = contentLayout.getWidth() / 2;
        // Example on a 1080 px screen with 16 px margins and a 400 px bubble: u = 540 centres it
        // at 340. u = 100 leaves only 84 px on the left, so the bubble sits at the left margin,
        // 16.
        int layoutX;
        if (actuallyWidth <= spaceWidthLeft && actuallyWidth <= spaceWidthRight) {
            //左右空间都足够,放在中央
            layoutX = u - actuallyWidth;
        } else if (spaceWidthLeft <= spaceWidthRight) {
            //左边空间不足一半,放在左边
            layoutX = contentParams.leftMargin;
        } else {
            //显示在右边
            layoutX = d.widthPixels - (contentLayout.getWidth() + contentParams.rightMargin);
        }
        //更新气泡布局
        contentLayout.setX(layoutX);
    }

    /**
     * v depends on w at the time of this call, so changing w afterwards keeps v from the old
     * branch. A null anchor leaves the position untouched.
     */
    @Override
    public T t(View anchor) {
        if (anchor != null) {
            this.t = anchor;
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            //X轴位置：取anchor上的中心点
            u = location[0] + anchor.getWidth() / 2;
            //Y轴的位置: 取anchor上的下方
            if (w == Gravity.TOP) {
                v = location[1] - ImmersionBar.getStatusBarHeight(c) - i(1);
            } else {
                v = location[1] - ImmersionBar.getStatusBarHeight(c) + anchor.getHeight() + i(1);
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
        // Stored after i(), so the field holds the converted int, not the value passed in.
        this.cornerRadius = i(cornerRadius);
        return (T) this;
    }

    /**
     * 设置气泡左右边间距
     */
    public T setMargins(float left, float right) {
        this.marginLeft = i(left);
        this.marginRight = i(right);
        return (T) this;
    }

    /**
     * 设置气泡箭头高
     */
    public T setArrowHeight(float arrowHeight) {
        this.arrowHeight = i(arrowHeight);
        return (T) this;
    }

    /**
     * 设置气泡箭头宽
     */
    public T setArrowWidth(float arrowWidth) {
        this.arrowWidth = i(arrowWidth);
        return (T) this;
    }
}
