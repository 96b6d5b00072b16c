// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView): the picker shows in a dialog
// with a cancel / title / submit bar (or the custom layout given with setLayoutRes) above its wheels, which
// are NumberPickers. Submit hands the choice to the select listener and closes; cancel calls the cancel
// listener and closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected PickerOptions mPickerOptions;
    protected Context context;
    protected LinearLayout contentContainer;
    protected LinearLayout wheelsContainer;
    protected View clickView;
    private Dialog mDialog;
    private Boolean keyBackCancelable;
    private boolean dialogOutSideCancelable;
    private com.bigkoo.pickerview.listener.OnDismissListener onDismissListener;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        if (pickerOptions.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (pickerOptions.customListener != null) {
                pickerOptions.customListener.customLayout(custom);
            }
        } else {
            contentContainer.addView(createTopBar());
        }
        wheelsContainer = new LinearLayout(context);
        wheelsContainer.setOrientation(LinearLayout.HORIZONTAL);
        wheelsContainer.setGravity(Gravity.CENTER);
        contentContainer.addView(wheelsContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private View createTopBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        // the library's bar carries the id rv_topbar, which callers look up to restyle it
        bar.setId(context.getResources().getIdentifier("rv_topbar", "id", context.getPackageName()));
        if (mPickerOptions.bgColorTitle != 0) {
            bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        }
        TextView btnCancel = barText(TextUtils.isEmpty(mPickerOptions.textContentCancel) ? "取消"
                : mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, mPickerOptions.textSizeSubmitCancel);
        TextView tvTitle = barText(mPickerOptions.textContentTitle == null ? "" : mPickerOptions.textContentTitle,
                mPickerOptions.textColorTitle, mPickerOptions.textSizeTitle);
        TextView btnSubmit = barText(TextUtils.isEmpty(mPickerOptions.textContentConfirm) ? "确定"
                : mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, mPickerOptions.textSizeSubmitCancel);
        btnCancel.setOnClickListener(v -> {
            if (mPickerOptions.cancelListener != null) {
                mPickerOptions.cancelListener.onClick(v);
            }
            dismiss();
        });
        btnSubmit.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        bar.addView(btnCancel);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(btnSubmit);
        return bar;
    }

    private TextView barText(String text, int color, int size) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(size);
        if (color != 0) {
            tv.setTextColor(color);
        }
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheelsContainer.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    protected static void setWheelItems(NumberPicker wheel, String[] items, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(items.length - 1, 0));
        wheel.setDisplayedValues(items.length == 0 ? new String[]{""} : items);
        wheel.setValue(Math.max(0, Math.min(selected, items.length - 1)));
        wheel.setVisibility(items.length == 0 ? View.GONE : View.VISIBLE);
    }

    public abstract void returnData();

    /**
     * Here the picker always opens in a Dialog, so decorView and isDialog have no effect. The
     * library instead attaches the picker to decorView (the activity's content by default) and
     * slides it up from the bottom, using a dialog only when isDialog is set.
     */
    public void show() {
        if (mDialog == null) {
            mDialog = new Dialog(context);
            mDialog.setContentView(contentContainer);
            mDialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
            mDialog.setCancelable(mPickerOptions.cancelable);
            if (keyBackCancelable != null) {
                mDialog.setCancelable(keyBackCancelable);
            }
            if (dialogOutSideCancelable) {
                mDialog.setCanceledOnTouchOutside(true);
            }
            mDialog.setOnDismissListener(d -> {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(this);
                }
            });
        }
        mDialog.show();
    }

    public void setKeyBackCancelable(boolean isCancelable) {
        keyBackCancelable = isCancelable;
    }

    public void setDialogOutSideCancelable() {
        dialogOutSideCancelable = true;
    }

    public BasePickerView setOnDismissListener(com.bigkoo.pickerview.listener.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * The dialog closes at once here, while the library's non-dialog picker first plays its exit
     * animation and only then removes itself.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }
}
