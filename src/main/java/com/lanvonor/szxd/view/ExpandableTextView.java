/*
 * Shows text folded to a configured number of lines, with a trailing ellipsis and a bold white
 * expand label, and lets a tap on that label switch to the full text followed by a collapse label.
 * Folding happens inside onDraw: after the normal draw, if the laid-out text has more lines than
 * the fold limit and the view is not expanded, it replaces its own text with a shortened copy and
 * appends the label as a clickable span. The isExpanded flag is the state shared between drawing
 * and the two click handlers. Each handler flips it and resets the text to the trimmed content
 * captured in that draw, so the next draw decides whether to fold again.
 */
package com.lanvonor.szxd.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.utils.LogUtils;

/**
 * 展开收起的TextView，
 * 折叠的行数由 ExpandableTextView 样式属性指定
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final String TAG = "ExpandableTextView";

    private int mViewWidth;
    /**
     * Number of lines kept while folded, defaulting to 1 and replaceable from the style attribute
     * read in initAttrs; onDraw subtracts one to use it as a zero-based line index.
     */
    private int mFoldLines = 1;

    private String ellipsisText = "...";
    private String mFoldSpan = " 展开";
    private String mExpandSpan = " 收起";

    /**
     * False makes onDraw fold any text longer than mFoldLines; true makes onDraw leave the full
     * text and collapse label untouched.
     */
    private boolean isExpanded = false;

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors chain here, so the fold line count is read on every
        // construction path.
        initAttrs(context, attrs);
    }

    public ExpandableTextView(Context context) {
        this(context,null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        // Reads the first entry of the ExpandableTextView styleable, keeping the current value of
        // 1 when the attribute is not set.
        mFoldLines = ta.getInteger(0,mFoldLines);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();

        // Width left for text inside the horizontal padding, e.g. a 400 px spec with 16 px padding
        // on each side gives 368; it is only logged.
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        TextPaint paint = getPaint();

        // Captured before any setText below; both click handlers restore this trimmed string, so
        // leading and trailing whitespace of the original text is not brought back.
        String mLoadContent = getText().toString().trim();

        int maxLines = getMaxLines();

        int lineCount = getLineCount();
        LogUtils.d(TAG,"mLoadContent:"+mLoadContent+"--maxLines:"+maxLines+"--lineCount:"+lineCount+"--mViewWidth:"+mViewWidth+"--isExpanded:"+isExpanded);

        //超过固定行数并且未展开=需要折叠
        if (lineCount > mFoldLines && !isExpanded) {
            //获取第mFoldLines行结束的位置
            int lineEnd = getLayout().getLineEnd(mFoldLines - 1);
            LogUtils.d(TAG,"lineEnd:"+ lineEnd);

            // lineEnd indexes the displayed text, so the cut is taken from that text rather than
            // from the trimmed copy.
            String subStr = getText().toString().substring(0, lineEnd);
            LogUtils.d(TAG,"subStr:"+ subStr);

            String injectContent;
            // Drops enough trailing characters to leave room for the ellipsis and the fold label
            // on the last folded line. With a 20-character cut, 3 + 3 = 6 are dropped first, then
            // more while the dropped characters are narrower than the ellipsis and the bold label.
            // Math.max keeps the index at zero for very short lines.
            int endSubIndexOfNews = Math.max(0, subStr.length() - (ellipsisText.length() + mFoldSpan.length()));
            TextPaint boldPaint = new TextPaint(paint);
            boldPaint.setTypeface(Typeface.create(paint.getTypeface(), Typeface.BOLD));
            float neededWidth = paint.measureText(ellipsisText) + boldPaint.measureText(mFoldSpan);
            while (endSubIndexOfNews > 0 && paint.measureText(subStr, endSubIndexOfNews, subStr.length()) < neededWidth) {
                endSubIndexOfNews--;
            }
            //拼接省略号并设置
            injectContent = subStr.substring(0, endSubIndexOfNews) + ellipsisText;
            // setText and append request a fresh layout and draw, so onDraw runs again and
            // re-checks the line count on the shortened text plus label.
            setText(injectContent);
            // 设置可点击的“展开”文本
            SpannableString moreSpannableString = new SpannableString(mFoldSpan);

            // The bold style matches the boldPaint used above to measure the room left for this
            // label.
            moreSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, moreSpannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            moreSpannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, moreSpannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // Expanding marks the view expanded so later draws skip folding, then shows the
            // captured full text with a collapse label appended.
            ClickableSpan moreClickSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    LogUtils.d(TAG,"moreClickSpan click");
                    isExpanded = true;
                    setText(mLoadContent);

                    // 设置可点击的“收起”文本
                    SpannableString moreSpannableString = new SpannableString(mExpandSpan);
                    moreSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, moreSpannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    moreSpannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, moreSpannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    ClickableSpan moreClickSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            LogUtils.d(TAG,"moreClickSpan click");
                            // Collapsing only clears the flag and restores the full text; the next
                            // onDraw sees more lines than mFoldLines and rebuilds the ellipsis and
                            // expand label.
                            isExpanded = false;
                            setText(mLoadContent);
                        }

                        // Overriding without calling super drops ClickableSpan's default link
                        // colour and underline, so the label keeps the white from its
                        // ForegroundColorSpan.
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            /// 处理字体下划线
                            ds.setUnderlineText(false);
                        }
                    };
                    moreSpannableString.setSpan(moreClickSpan, 0, moreSpannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    append(moreSpannableString);
                }

                // Same override as the collapse label, so the expand label also stays white
                // without an underline.
                @Override
                public void updateDrawState(TextPaint ds) {
                    /// 处理字体下划线
                    ds.setUnderlineText(false);
                }
            };
            moreSpannableString.setSpan(moreClickSpan, 0, moreSpannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            append(moreSpannableString);
        }
    }

}
