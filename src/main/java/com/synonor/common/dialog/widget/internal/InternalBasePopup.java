package com.synonor.common.dialog.widget.internal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;

/**
 * A full-screen popup whose content the subclass places next to an anchor view: t(View) reads the
 * anchor's position into u and v, p() applies the look before showing, and v() moves the content
 * once its size is known.
 */
public abstract class InternalBasePopup<T extends InternalBasePopup<T>> extends Dialog {
    protected Context c;
    protected DisplayMetrics d;
    /** Height available below the status bar. */
    protected float o;
    /** Anchor view. */
    protected View t;
    /** Anchor point on screen, y measured below the status bar. */
    protected int u, v;
    /** Gravity of the content against the anchor. */
    protected int w;
    /** Extra offset in dp. */
    protected float x, y;
    private boolean dimEnabled = true;
    private View root;

    public InternalBasePopup(Context context) {
        super(context);
        c = context;
        d = context.getResources().getDisplayMetrics();
        o = d.heightPixels - ImmersionBar.getStatusBarHeight(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Creates the popup's root view. */
    public abstract View m();

    /** Places the content once the layout has its sizes. */
    public abstract void v();

    public abstract T t(View anchor);

    /** Applies the settings before showing. */
    public void p() {
    }

    @SuppressWarnings("unchecked")
    public T u(int gravity) {
        w = gravity;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T g(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        return (T) this;
    }

    /** dp to px. */
    public int i(float dp) {
        return (int) (dp * d.density + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = m();
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!dimEnabled) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        p();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                v();
            }
        });
    }
}
