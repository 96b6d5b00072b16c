/*
 * Shows a dialog pinned to the bottom of the screen, with an optional title, a column of tappable
 * options and a cancel button. Callers fill a Config through Builder and call create. create makes
 * the dialog from the base_bottom_dialog layout, applies the config to its views, and adds one
 * TextView per option with a thin divider between neighbours. Each option and the cancel button
 * dismiss the dialog before running their listener. Option backgrounds are chosen by position and
 * by whether a title shows, so the rounded corners fit the stack.
 */
package com.lanvonor.szxd.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lanvonor.szxd.R;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseBottomDialog extends Dialog {

    public TextView titleView; //标题
    public View titleLine;
    public TextView cancelView; //取消
    public LinearLayout optionsLayout; //选项容器
    public ScrollView optionsScroll; //容纳选项的ScrollView
    /**
     * Settings collected by Builder. create reads most of them once; bottomTitleListener is read
     * each time the cancel button is tapped.
     */
    public static class Config {
        public String title = ""; //标题
        public String cancelText = ""; //取消文字
        public int titleColor = 0xff000000; //标题文字颜色
        public int cancelColor = 0xff0000ff; //取消文字颜色
        /**
         * Both sizes go to setTextSize, which reads them as sp.
         */
        public int titleSize = 13; //标题文字大小
        public int optionSize = 18; //选项文字大小
        public boolean cancelable = true; //是否可以返回键取消
        public boolean canceledOnTouchOutside = false; //是否可以点击空白区域取消
        public List<Option> options = new ArrayList<>(); //选项
        public OnBottomTitleClickListener bottomTitleListener; //底部按钮点击

    }

    /**
     * The content view is set before initViews, because initViews finds its child views in that
     * layout.
     */
    public BaseBottomDialog(Context context) {
        super(context, R.style.base_bottom_dialog);
        setContentView(R.layout.base_bottom_dialog);
        initViews();
    }

    public static TextView getTitleView(BaseBottomDialog dialog) {
        return dialog.titleView;
    }

    public static View getTitleLine(BaseBottomDialog dialog) {
        return dialog.titleLine;
    }

    public static TextView getCancelView(BaseBottomDialog dialog) {
        return dialog.cancelView;
    }

    public static LinearLayout getOptionsLayout(BaseBottomDialog dialog) {
        return dialog.optionsLayout;
    }

    public static void applyListener(BaseBottomDialog dialog, BottomDialogListener listener) {
        dialog.setListener(listener);
    }

    /**
     * The cancel and outside-touch defaults set here are overwritten by create from Config.
     */
    public final void initViews() {
        titleView = findViewById(R.id.bottom_dialog_title_tv);
        titleLine = findViewById(R.id.bottom_dialog_title_line);
        optionsLayout = findViewById(R.id.options_ll);
        optionsScroll = (ScrollView) findViewById(R.id.sv_options);
        cancelView = findViewById(R.id.bottom_dialog_cancel_tv);
        // Default cancel handler; create replaces it with one that also calls bottomTitleListener.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                dismiss();
            }
        });
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.base_bottom_dialog_animation);
        // Bottom gravity with full width and wrapped height lays the dialog along the bottom edge,
        // as wide as the window allows.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public final void setListener(BottomDialogListener listener) {
    }

    public interface BottomDialogListener{
    }

    public interface OptionClickListener {
        void onOptionClick();
    }

    public interface OnOptionClickListener extends OptionClickListener {
    }

    public interface OnBottomTitleClickListener {
        void onBottomTitleClick();
    }

    /**
     * One row of the dialog: its text, its color, and the listener run after the row's tap has
     * dismissed the dialog. The listener may be null.
     */
    public static class Option {
        public String text;
        public int textColor;
        public OptionClickListener listener;

        public Option() {}

        public Option(String text, int textColor, OptionClickListener listener) {
            super();
            this.text = text;
            this.textColor = textColor;
            this.listener = listener;
        }

        public String getText() {
            return text;
        }

        public int getTextColor() {
            return textColor;
        }

        public OptionClickListener getListener() {
            return listener;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {
        public Context context;
        public Config config;

        public Builder(Context context) {
            config = new Config();
            this.context = context;
        }

        public Builder setTitle(String title, int color) {
            config.title = title;
            config.titleColor = color;
            return this;
        }

        public Builder setCancelText(String text, int color) {
            config.cancelText = text;
            config.cancelColor = color;
            return this;
        }

        /**
         * The bottom button is the cancel button: this sets its text and color, plus a listener
         * that create calls after dismissing.
         */
        public Builder setBottomTitle(String text, int color, OnBottomTitleClickListener listener) {
            config.bottomTitleListener = listener;
            return setCancelText(text, color);
        }

        /**
         * Options appear in the order they are added.
         */
        public Builder addOption(String text, int color, OptionClickListener listener) {
            config.options.add(new Option(text, color, listener));
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            config.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            config.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Each call builds a new dialog, so one Builder can make several dialogs that share the
         * same Config.
         */
        public BaseBottomDialog create() {
            final BaseBottomDialog dialog = new BaseBottomDialog(context);
            dialog.setCancelable(config.cancelable);
            dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside);
            // An empty title hides both the title and its divider. title and cancelText must not
            // be null, since isEmpty is called on them.
            if (config.title.isEmpty()) {
                getTitleView(dialog).setVisibility(View.GONE);//为空则隐藏标题
                getTitleLine(dialog).setVisibility(View.GONE);//为空则隐藏标题
            } else {
                getTitleView(dialog).setText(config.title);
                getTitleView(dialog).setTextColor(config.titleColor);
                getTitleView(dialog).setTextSize(config.titleSize);
                getTitleView(dialog).setVisibility(View.VISIBLE);
                getTitleLine(dialog).setVisibility(View.VISIBLE);
            }
            // Without custom text the button shows 取消 and keeps the layout's own color;
            // cancelColor applies only with custom text.
            if (config.cancelText.isEmpty()) {
                getCancelView(dialog).setText("取消");
            } else {
                getCancelView(dialog).setText(config.cancelText);
                getCancelView(dialog).setTextColor(config.cancelColor);
            }
            // Replaces the listener from initViews. The dialog is dismissed first, then
            // bottomTitleListener runs if set.
            getCancelView(dialog).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    dialog.dismiss();
                    if (config.bottomTitleListener != null) {
                        config.bottomTitleListener.onBottomTitleClick();
                    }
                }
            });
            if (config.options.size()==0) {
                getOptionsLayout(dialog).setVisibility(View.GONE);
                getTitleView(dialog).setBackgroundResource(R.drawable.sel_dialog_option_cancel);
            } else {
                for (int i = 0; i < config.options.size(); i++) {
                    // option is effectively final, so the click handler below captures this
                    // iteration's option.
                    Option option = config.options.get(i);
                    final TextView tvOption = new TextView(context);
                    tvOption.setHeight(DensityUtils.dpToPx(50));
                    tvOption.setText(option.getText());
                    tvOption.setTextSize(config.optionSize);
                    tvOption.setGravity(Gravity.CENTER);
                    tvOption.setTextColor(option.getTextColor());
                    tvOption.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            dialog.dismiss();
                            if (option.getListener() != null) {
                                option.getListener().onOptionClick();
                            }
                        }
                    });
                    getOptionsLayout(dialog).addView(tvOption);
                    // 判断是否显示下面的线
                    if (i != config.options.size() - 1){
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                DensityUtils.dpToPx(0.3f));
                        View line = new View(context);
                        line.setBackgroundResource(R.color.white);
                        getOptionsLayout(dialog).addView(line, params);
                    }
                    //处理圆角背景
                    if(config.options.size() == 1){//一个
                        if(config.title.isEmpty()){
                            tvOption.setBackgroundResource(R.drawable.sel_dialog_option_single);
                        }else {
                            tvOption.setBackgroundResource(R.drawable.sel_dialog_option_bottom);
                        }
                    }else{
                        if(i == 0){//第一个
                            if(config.title.isEmpty()){
                                tvOption.setBackgroundResource(R.drawable.sel_dialog_option_top);
                            }else {
                                tvOption.setBackgroundResource(R.drawable.sel_dialog_option_middle);
                            }
                        }else if(i < config.options.size()-1 ){//中间几个
                            tvOption.setBackgroundResource(R.drawable.sel_dialog_option_middle);
                        }else{//最后一个
                            tvOption.setBackgroundResource(R.drawable.sel_dialog_option_bottom);
                        }
                    }
                }
            }
            BottomDialogListener listener = null;
            applyListener(dialog, listener);
            return dialog;
        }
    }

}
