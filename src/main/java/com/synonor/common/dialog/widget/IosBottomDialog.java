/*
 * Builds a bottom-anchored action sheet: a Builder collects a title, options and flags in
 * Paraments, and build creates the dialog, fills the title views and adds one TextView per option
 * to optionsLayout with one-pixel divider lines between the rows. Clicking an option runs its
 * OptionListener and then dismisses, while the cancel text view runs the CancelListener and then
 * dismisses. The constructor sets the content view, looks up the view fields and sets the window
 * geometry before build touches any of them. Each row's background drawable is chosen from its
 * position and from whether a title is shown.
 */
package com.synonor.common.dialog.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.synonor.common.R;

import app.util.ScreenUtils;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ios风格弹窗
 */
public class IosBottomDialog extends Dialog {
    public TextView titleView;
    public View titleLine;
    public LinearLayout optionsLayout;

    public IosBottomDialog(Context context) {
        // The content view must be set before initViews, because findViewById searches it.
        super(context, R.style.ios_bottom_dialog);
        setContentView(R.layout.ios_bottom_dialog);
        initViews();
    }

    public final void initViews() {
        titleView = findViewById(R.id.bottom_dialog_title_tv);
        titleLine = findViewById(R.id.bottom_dialog_title_line);
        optionsLayout = findViewById(R.id.options_ll);
        // The cancel view has no field; this is the only place cancelListener is invoked, so a
        // back press or an outside touch dismisses without calling it.
        findViewById(R.id.bottom_dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (cancelListener != null) {
                    cancelListener.cancel();
                }
                dismiss();
            }
        });
        // Defaults for a dialog created directly; build overrides both from Paraments.cancelable.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_dialog_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the screen width minus 14dp in total, and the height follows the content.
        lp.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(14.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public CancelListener cancelListener;

    public final void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface CancelListener {
        void cancel();
    }

    public final void setPlaceholder(Placeholder placeholder) {
    }

    public static class Paraments {
        public String title = "";
        public int titleColor = Color.BLACK;
        public CancelListener cancelListener;//底部按钮的监听
        /**
         * Both sizes are static, so every new Paraments resets them to 20, and a size set through
         * one Builder is shared by all Paraments until the next one is constructed.
         */
        public static int titleTextSize;
        public static int optionTextSize;
        public boolean cancelable = true;
        /**
         * Rows are shown in insertion order; addOption appends, and duplicates stay as separate
         * rows.
         */
        public List<Option> options = new ArrayList<>();

        public Paraments(Context context) {
            titleTextSize = 20;
            optionTextSize = 20;
            cancelListener = null;
        }
    }

    public static class Builder {
        public Paraments paraments;

        public Builder(Context context) {
            paraments = new Paraments(context);
            this.context = context;
        }

        public Context context;

        public Builder setTitle(String title, int color) {
            paraments.title = title;
            paraments.titleColor = color;
            return this;
        }

        public Builder setOptionTextSize(int size) {
            // Writes the static field, so the size applies to the next build unless another
            // Builder is created first and resets it to 20.
            paraments.optionTextSize = size;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            paraments.cancelable = cancelable;
            return this;
        }


        public Builder addOption(String title, int color, OptionListener listener) {
            paraments.options.add(new Option(title, color, listener));
            return this;
        }

        public Builder setCancelListener(CancelListener listener) {
            paraments.cancelListener = listener;
            return this;
        }

        @SuppressLint("ResourceType")
        public IosBottomDialog build() {
            final IosBottomDialog dialog = new IosBottomDialog(context);

            // Divider params give full width and a height of 1 pixel, since LayoutParams sizes are
            // in pixels; the one instance is reused for every divider.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            // An empty title hides both the title and its line, and it also changes which drawable
            // the first or only option gets below.
            if (paraments.title.isEmpty()) {
                dialog.titleView.setVisibility(View.GONE);
                dialog.titleLine.setVisibility(View.GONE);
            } else {
                dialog.titleView.setText(paraments.title);
                dialog.titleView.setTextColor(paraments.titleColor);
                dialog.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, paraments.titleTextSize);
                dialog.titleView.setVisibility(View.VISIBLE);
                dialog.titleLine.setVisibility(View.VISIBLE);
            }
            // With no options the whole options area is hidden, leaving only the title and the
            // cancel view.
            if (paraments.options.size() == 0) {
                dialog.optionsLayout.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < paraments.options.size(); i++) {
                    // final so each click listener captures its own row's Option.
                    final Option option = paraments.options.get(i);
                    TextView tv = new TextView(context);
                    tv.setPadding(DensityUtils.dp2px(20.0F), DensityUtils.dp2px(20.0F), DensityUtils
                            .dp2px(20.0F), DensityUtils.dp2px(20.0F));
                    tv.setText(option.getText());
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, paraments.optionTextSize);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextColor(option.getTextColor());
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            // The option's listener runs before dismiss, and a null listener only
                            // dismisses.
                            if (option.getListener() != null) {
                                option.getListener().onSelect();
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.optionsLayout.addView(tv);
                    // A divider follows every option except the last, so n options get n-1 lines;
                    // three options give two.
                    if (i != paraments.options.size() - 1) {
                        View line = new View(context);
                        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
                        dialog.optionsLayout.addView(line, lp);
                    }
                    // Traced: a single option gets option13 without a title or option3 with one;
                    // with several options, the first gets option1 without a title or option2 with
                    // one, middle rows get option2 and the last gets option3.
                    if (paraments.options.size() == 1) {
                        if (paraments.title.isEmpty()) {
                            tv.setBackgroundResource(R.drawable.bottom_dialog_option13);
                        } else {
                            tv.setBackgroundResource(R.drawable.bottom_dialog_option3);
                        }
                    } else {
                        if (i == 0) {
                            if (paraments.title.isEmpty()) {
                                tv.setBackgroundResource(R.drawable.bottom_dialog_option1);
                            } else {
                                tv.setBackgroundResource(R.drawable.bottom_dialog_option2);
                            }
                        }else if (i<paraments.options.size()-1){
                            tv.setBackgroundResource(R.drawable.bottom_dialog_option2);
                        }else{
                            tv.setBackgroundResource(R.drawable.bottom_dialog_option3);
                        }
                    }
                }
            }
            // Back press and outside touch follow the same flag, so setCancelable(false) disables
            // both.
            dialog.setCancelable(paraments.cancelable);
            dialog.setCanceledOnTouchOutside(paraments.cancelable);
            dialog.setPlaceholder(null);
            // build only configures the dialog; it is not shown here, so the caller still has to
            // call show.
            dialog.setCancelListener(paraments.cancelListener);
            return dialog;
        }
    }

    public interface Placeholder {
    }

    public interface OptionListener {
        void onSelect();
    }

    public static class Option {
        public String text;
        public int textColor;
        public int getTextColor() {
            return textColor;
        }

        public OptionListener getListener() {
            return listener;
        }

        public String getText() {
            return text;
        }

        public OptionListener listener;

        /**
         * listener may be null; the click handler checks before calling onSelect.
         */
        public Option(String text, int textColor, OptionListener listener) {
            this.text = text;
            this.textColor = textColor;
            this.listener = listener;
        }

        /**
         * Leaves text null, textColor 0 and listener null.
         */
        public Option() {
        }
    }
}
