/*
 * Provides an ImageView that can size one side from the other using a ratio read from the
 * ScaleImageView styleable. Mode 1 takes an exact width and sets height = width / ratio. Mode 2
 * takes an exact height and sets width = height / ratio. Mode 0 or ratio 0 uses normal
 * AppCompatImageView measurement.
 */
package com.lanvonor.szxd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvonor.szxd.R;

public class ScaleImageView extends AppCompatImageView {

    /**
     * 0 means no derived size, 1 means width-driven and 2 means height-driven; this int is
     * separate from ImageView's own scale type.
     */
    public int scaleType = 0;
    public float scaleRatio/*宽高比例系数*/;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView);
        // Index 0 is the ratio and index 1 the mode, both in the styleable's declared order. The 0
        // defaults keep normal measurement.
        scaleRatio = array.getFloat(0, 0);
        scaleType = array.getInt(1, 0);
        array.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (scaleType == 0 || scaleRatio == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // When both sides are exact and non-zero, they are used as given and the ratio is ignored.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY &&
                widthSize != 0 && heightSize != 0) {
            setMeasuredDimension(widthSize, heightSize);
            return;
        }
        if (scaleType == 1 && widthMode == MeasureSpec.EXACTLY && widthSize != 0) {//宽度确定，高度为默认比例
            // The cast truncates, so width 301 with ratio 2 gives height 150.
            setMeasuredDimension(widthSize, (int) (widthSize / scaleRatio));
        } else if (scaleType == 2 && heightMode == MeasureSpec.EXACTLY && heightSize != 0) {//高度确定，宽度为默认比例
            // The same ratio divides the other side here, so ratio 2 with height 400 gives width
            // 200.
            setMeasuredDimension((int) (heightSize / scaleRatio), heightSize);
        } else {
            // Covers a non-exact driving side, such as wrap_content width in mode 1.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Setting 0 turns the derived sizing off at the next measure.
     */
    public void setScaleRadio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
        invalidate();
    }

    /**
     * Overloads ImageView's setScaleType with the nested enum, so image scaling itself is
     * unchanged. Mode 0 cannot be set from here.
     */
    public void setScaleType(ScaleType scaleType) {
        switch (scaleType) {
            case WIDTH:
                this.scaleType = 1;
                break;
            case HEIGHT:
                this.scaleType = 2;
                break;
            default:
                break;
        }
        invalidate();
    }

    public enum ScaleType {
        WIDTH,/*以宽为准*/
        HEIGHT/*以高为准*/;
    }
}
