/*
 * Builds the whole view tree in the constructor, so the content, button and divider setters change
 * views at once, even before show. Background color, corner radius and width share are only stored
 * and take effect in show(). show() rebuilds the rounded background, shows the window at a share
 * of the screen width and plays the show animation on the root. Button behaviour is set only
 * through setOnButtonClickListeners.
 */
package com.synonor.common.dialog.widget.internal;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synonor.base.dialog.DialogAnimator;

import listener.ClickAction;

/** An alert with an optional title, a message and up to two buttons, configured by chained calls. */
public abstract class BaseAlertDialog<T extends BaseAlertDialog<T>> extends Dialog {
    protected final LinearLayout root;
    protected final TextView titleView;
    protected final TextView contentView;
    protected final View divider;
    /**
     * Always two slots; the array setters ignore values past the second.
     */
    protected final TextView[] buttons = new TextView[2];
    /**
     * In dp, multiplied by the screen density in show().
     */
    protected float cornerRadius;
    protected int backgroundColor = Color.WHITE;
    /**
     * Share of the screen width; 0.8 of 1080 px gives 864 px.
     */
    protected float widthScale = 0.8f;
    protected DialogAnimator showAnim;
    protected DialogAnimator dismissAnim;

    public BaseAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        contentView = new TextView(context);
        // 16 dp in pixels, for example 32 px at density 2.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        // The title has no bottom padding, so it sits close to the message below.
        titleView.setPadding(pad, pad, pad, 0);
        contentView.setPadding(pad, pad, pad, pad);
        divider = new View(context);
        LinearLayout buttonRow = new LinearLayout(context);
        for (int i = 0; i < buttons.length; i++) {
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setPadding(pad, pad / 2, pad, pad / 2);
            // Width 0 with weight 1 splits the row evenly among visible buttons, so a single
            // visible button fills it.
            buttonRow.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons[i] = button;
        }
        root.addView(titleView);
        root.addView(contentView);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(buttonRow);
        setContentView(root);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T showTitle(boolean show) {
        titleView.setVisibility(show ? View.VISIBLE : View.GONE);
        return self();
    }

    public T backgroundColor(int color) {
        backgroundColor = color;
        return self();
    }

    public T cornerRadius(float radius) {
        cornerRadius = radius;
        return self();
    }

    public T contentGravity(int gravity) {
        contentView.setGravity(gravity);
        return self();
    }

    public T content(String content) {
        contentView.setText(content);
        return self();
    }

    public T contentTextColor(int color) {
        contentView.setTextColor(color);
        return self();
    }

    public T contentTextSize(float size) {
        contentView.setTextSize(size);
        return self();
    }

    public T buttonNum(int num) {
        // num 1 shows only the first button, 0 hides both, and 2 or more shows both.
        for (int i = 0; i < buttons.length; i++) buttons[i].setVisibility(i < num ? View.VISIBLE : View.GONE);
        return self();
    }

    public T buttonTextSize(float... sizes) {
        // Values pair with buttons by index; fewer values leave later buttons unchanged.
        for (int i = 0; i < sizes.length && i < buttons.length; i++) buttons[i].setTextSize(sizes[i]);
        return self();
    }

    public T buttonText(String... texts) {
        for (int i = 0; i < texts.length && i < buttons.length; i++) buttons[i].setText(texts[i]);
        return self();
    }

    public T buttonTextColor(int... colors) {
        for (int i = 0; i < colors.length && i < buttons.length; i++) buttons[i].setTextColor(colors[i]);
        return self();
    }

    public T dividerColor(int color) {
        divider.setBackgroundColor(color);
        return self();
    }

    public T widthScale(float scale) {
        widthScale = scale;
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

    /** Button i runs actions[i]; a button without an action only closes the dialog. */
    public void setOnButtonClickListeners(ClickAction... actions) {
        for (int i = 0; i < buttons.length; i++) {
            // When an action is given, only it runs, and the dialog stays open unless that action
            // closes it.
            ClickAction action = i < actions.length ? actions[i] : null;
            buttons[i].setOnClickListener(v -> {
                if (action != null) {
                    action.onClick();
                } else {
                    dismiss();
                }
            });
        }
    }

    @Override
    public void show() {
        // Rebuilt on every show, so settings changed between shows apply.
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        // A radius of 8 at density 3 becomes 24 px.
        background.setCornerRadius(cornerRadius * getContext().getResources().getDisplayMetrics().density);
        root.setBackground(background);
        super.show();
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the rounded root visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * widthScale),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (showAnim != null) {
            // Plays on the root after the window is shown and sized.
            showAnim.playOn(root);
        }
    }
}
