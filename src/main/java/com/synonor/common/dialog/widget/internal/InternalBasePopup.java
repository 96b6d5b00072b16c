/*
 * Shows a window filling the whole screen with a transparent background, so the subclass can place
 * its content anywhere; the dim behind it stays on unless turned off. onCreate sets the content
 * from onCreateView. Each onStart reapplies setUiBeforeShow and then waits for one layout pass
 * before calling onLayoutObtain, so sizes are known when the content is moved.
 */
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
 * A full-screen popup whose content the subclass places next to an anchor view: anchorView(View) reads the
 * anchor's position into anchorX and anchorY, setUiBeforeShow() applies the look before showing, and onLayoutObtain() moves the content
 * once its size is known.
 */
public abstract class InternalBasePopup<T extends InternalBasePopup<T>> extends Dialog {
    protected Context context;
    protected DisplayMetrics displayMetrics;
    /** Height available below the status bar. */
    protected float maxHeight;
    /** Anchor view. */
    protected View anchorView;
    /** Anchor point on screen, y measured below the status bar. */
    protected int anchorX, anchorY;
    /** Gravity of the content against the anchor. */
    protected int gravity;
    /** Extra offset in dp. */
    protected float extraOffsetX, extraOffsetY;
    /**
     * Read only in onCreate, so it must be set before the dialog is first shown.
     */
    private boolean dimEnabled = true;
    private View root;

    public InternalBasePopup(Context context) {
        super(context);
        this.context = context;
        displayMetrics = context.getResources().getDisplayMetrics();
        // With a height of 2340 px and a status bar of 80 px, 2260 px remain.
        maxHeight = displayMetrics.heightPixels - ImmersionBar.getStatusBarHeight(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Creates the popup's root view. */
    public abstract View onCreateView();

    /** Places the content once the layout has its sizes. */
    public abstract void onLayoutObtain();

    public abstract T anchorView(View anchor);

    /** Applies the settings before showing. */
    public void setUiBeforeShow() {
    }

    @SuppressWarnings("unchecked")
    public T gravity(int gravity) {
        this.gravity = gravity;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        return (T) this;
    }

    /** dp to px. */
    public int dp2px(float dp) {
        // Adding 0.5 rounds a positive value to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // giving 28.
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = onCreateView();
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!dimEnabled) {
            // Removes the dim that dialogs apply behind their window by default.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not just the first show.
        setUiBeforeShow();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so onLayoutObtain runs once per start and the layout it triggers
                // does not call it again.
                root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onLayoutObtain();
            }
        });
    }
}
