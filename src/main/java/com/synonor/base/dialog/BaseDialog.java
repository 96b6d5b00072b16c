/*
 * Gives subclasses a dialog whose content view comes from onCreateView when the dialog is first
 * created and whose window is resized on every show. The chained setters only store values. show()
 * applies them after super.show(), so the content exists by then: it calls setUiBeforeShow, sizes
 * the window, plays the show animation and arms the auto dismiss.
 */
package com.synonor.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A dialog whose content comes from onCreateView, sized as a share of the screen (0 means wrap content),
 * with an enter animation and an optional dismiss after a delay.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {
    /**
     * 1 is the full screen width.
     */
    protected float widthScale = 1f;
    /**
     * Left at 0, so the height wraps the content unless heightScale is called.
     */
    protected float heightScale;
    protected DialogAnimator showAnim;
    protected DialogAnimator dismissAnim;
    protected boolean autoDismiss;
    /**
     * Milliseconds from show to dismiss, used only when autoDismiss is true.
     */
    protected long autoDismissDelay = 1500;
    private View contentView;

    public BaseDialog(Context context) {
        super(context);
        // Must run before content is set, as Android rejects window features requested after
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforeShow();

    /**
     * The cast holds as long as each subclass passes itself as T.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T widthScale(float scale) {
        widthScale = scale;
        return self();
    }

    public T heightScale(float scale) {
        heightScale = scale;
        return self();
    }

    public T showAnim(DialogAnimator animator) {
        showAnim = animator;
        return self();
    }

    public T dismissAnim(DialogAnimator animator) {
        dismissAnim = animator;
        return self();
    }

    public T autoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return self();
    }

    public T autoDismissDelay(long delay) {
        autoDismissDelay = delay;
        return self();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = onCreateView();
        setContentView(contentView);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), so the views built in onCreateView already exist.
        setUiBeforeShow();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            // A widthScale of 0.8 on a 1080 px wide screen gives 864 px; the product is truncated.
            window.setLayout(widthScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (metrics.widthPixels * widthScale),
                    heightScale == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (metrics.heightPixels * heightScale));
        }
        if (contentView != null) {
            if (showAnim != null) {
                showAnim.playOn(contentView);
            }
            if (autoDismiss) {
                // Posted again on each show, counting from that show.
                contentView.postDelayed(this::dismiss, autoDismissDelay);
            }
        }
    }
}
