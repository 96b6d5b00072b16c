/*
 * A form row with a label on the left and an EditText on the right, inflated from a layout and set
 * up from XML attributes. The editable flag is written by setRightEditIsEditable and read by
 * onInterceptTouchEvent. When it is false, the row takes every touch and the field gets none.
 * Read-only rows show a right arrow unless showArrow turns it off. A divider below the row has its
 * own padding and can be shown or hidden.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.TextKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvonor.szxd.R;

public class SimpleItemView extends LinearLayout {
    public boolean editable;

    public boolean showArrow;
    public TextView leftText;

    public EditText rightEditText;

    public View dividerLine;
    /**
     * 输入文字的颜色
     */
    public int textColor;

    public SimpleItemView(Context context) {
        this(context, null);
    }

    public SimpleItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read by their index within R.styleable.SimpleItemView. Without XML, the max
     * length defaults to 10000, the input type to -1 (layout type kept), and editable, showArrow
     * and divider visibility to true.
     */
    @SuppressLint("ClickableViewAccessibility")
    public SimpleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_simple_item_view, this, true);
        // The child views must be found before any attribute is applied to them.
        findViews();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleItemView);
        String leftText = typedArray.getString(2);

        String inputText = typedArray.getString(8);
        //分割线可见
        boolean dividerVisible = typedArray.getBoolean(9, true);
        //输入文字的颜色
        textColor = typedArray.getColor(7, androidx.core.content.ContextCompat.getColor(context, R.color.color_666666));
        String inputHint = typedArray.getString(4);
        //输入框最大长度
        int length = typedArray.getInteger(6, 10000);
        //输入类型
        int inputType = typedArray.getInteger(5, -1);
        //输入框是否可编辑
        editable = typedArray.getBoolean(3, true);
        //输入框是否显示 > 号
        showArrow = typedArray.getBoolean(1, true);
        //分割线 padding
        float dividerDp = typedArray.getDimension(0, 0);
        // The TypedArray is recycled only after all values have been copied into locals.
        typedArray.recycle();
        //设置分割线左右两侧的 padding
        dividerLine.setPadding((int) dividerDp, 0, (int) dividerDp, 0);

        this.leftText.setText(leftText);
        rightEditText.setText(inputText);
        rightEditText.setTextColor(textColor);
        rightEditText.setHint(inputHint);
        // This array replaces any filters the layout set on the field, so a LengthFilter is all it
        // keeps.
        InputFilter[] filters = {new InputFilter.LengthFilter(length)};
        rightEditText.setFilters(filters);
        // A type of 1 means integer digits, 2 means decimals, and 3 means email. Any other value
        // leaves the layout's input type alone.
        if (inputType == 1) {
            rightEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == 2) {
            rightEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (inputType == 3) {
            rightEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }

        // Editable rows hide the arrow and read-only rows show it.
        setRightEditIsEditable(editable);
        setRightEditRightDrawableIsVisible(!editable);
        // This has to come after the line above, so that showArrow=false can override the arrow
        // that a read-only row would show.
        if (!showArrow) {
            //不显示箭头图标
            setRightEditRightDrawableIsVisible(false);
        }
        if (dividerVisible) {
            this.dividerLine.setVisibility(VISIBLE);
        } else {
            this.dividerLine.setVisibility(GONE);
        }
    }

    public final void findViews() {
        leftText = findViewById(R.id.tv_left_text);
        rightEditText = findViewById(R.id.et_right);
        dividerLine = findViewById(R.id.divider_line);
    }

    public TextView getLeftText() {
        return leftText;
    }

    public EditText getRightEditText() {
        return rightEditText;
    }

    /**
     * Leading and trailing spaces are removed, so a field holding only spaces reads as "".
     */
    public String getRightResultContent() {
        return rightEditText.getText().toString().trim();
    }

    /**
     * 设置左侧文字的内容
     */
    public void setLeftTextViewContent(String text) {
        leftText.setText(text);
    }

    /**
     * 设置右侧edit text的提示文字
     */
    public void setRightTextViewHint(String text) {
        rightEditText.setHint(text);
    }

    /**
     * 设置edit text的文字内容
     */
    public void setRightTextViewContent(String text) {
        rightEditText.setText(text);
    }

    /**
     * 设置右侧 editText 是否可编辑
     */
    public void setRightEditIsEditable(boolean isEditable) {
        // Storing the flag also changes touch routing in onInterceptTouchEvent.
        editable = isEditable;
        //设置是否可输入文字
        rightEditText.setEnabled(isEditable);
        rightEditText.setClickable(isEditable);
        rightEditText.setFocusable(isEditable);
        rightEditText.setFocusableInTouchMode(isEditable);
        if (isEditable) {
            //editText 可编辑
            rightEditText.setEllipsize(null);
            int currentInputType = rightEditText.getInputType();
            // A key listener is restored because the read-only branch sets it to null. A
            // TextKeyListener alone would accept any character.
            rightEditText.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, false));
            if ((currentInputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER) {
                // Keep numeric rows numeric; setInputType also installs the matching key listener.
                rightEditText.setInputType(currentInputType);
            }
        } else {
            //editText 不可编辑
            rightEditText.setKeyListener(null);
            // Read-only text that is too long is cut off with an ellipsis at the end.
            rightEditText.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /**
     * 是否显示 right edit text 的 drawable right
     */
    public void setRightEditRightDrawableIsVisible(boolean visible) {
        if (visible) {
            //right edit text 显示rightDrawable
            Drawable drawableRight = getResources().getDrawable(R.drawable.icon_arrow_right);
            // The arrow is set as the right compound drawable, at its intrinsic size.
            rightEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
        } else {
            //right edit text 不显示rightDrawable
            rightEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * 不可编辑状态下拦截子 View 的触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Editable rows dispatch touches as normal. Read-only rows intercept every event, so the
        // EditText never gets focus, and touches go to this row's own onTouchEvent.
        if (editable) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return true;
        }
    }
}
