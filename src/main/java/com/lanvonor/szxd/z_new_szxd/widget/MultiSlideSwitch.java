/*
 * Builds a slider switch with two or three labelled stops: a seek bar runs under a row of text
 * labels, and when the user lets go, the seek bar's progress snaps to the nearest stop. The labels
 * are then recolored and resized for that stop, and the listener gets the stop number, counted
 * from 1. The constructor reads the XML attributes, inflates the layout and registers a pre-draw
 * hook that sizes the thumb to one stop's share of the track. It then wires the seek bar for the
 * configured count. The position, progress and disabled fields are shared by the seek bar
 * callbacks and applyPosition.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.lanvonor.szxd.R;
import androidx.core.content.ContextCompat;

public class MultiSlideSwitch extends RelativeLayout {
    public RelativeLayout slideLayout;
    public InterceptSeekBar seekBar;
    public TextView leftTextView;
    public TextView midTextView;
    public TextView rightTextView;
    /**
     * When true, progress updates from the seek bar are ignored, and applyPosition turns the seek
     * bar off.
     */
    public boolean disabled = false;//是否可以响应滑动
    public OnPositionChangeListener listener;
    /**
     * Last stop chosen by a drag, 1-based, from 1 to positionCount.
     */
    public int position;
    /**
     * Last progress seen while enabled, 0 to 100 as set by applyPosition; read when a drag ends to
     * pick the stop.
     */
    public int progress;//seekbar 滑动的值
    /**
     * Recomputed from slideLayout's measured size before each draw; both are 0 until then.
     */
    public int thumbHeight, thumbWidth;
    /**
     * Pixels trimmed from each side of the thumb drawable, so the thumb sits inside its slot.
     */
    public int thumbInset;
    /**
     * Only 2 and 3 are handled by setupState and applyPosition; any other count leaves the seek
     * bar without a change listener.
     */
    public int positionCount;
    public int defaultPosition;
    public String leftText;
    public String midText;
    public String rightText;
    public int normalColor;
    public int activeColor;
    public float activeTextSize;
    public float inactiveTextSize;
    public int thumbResId;
    public int thumbColor;

    /**
     * Pill-shaped thumb: the 180 px corner radius fully rounds the ends of thumbs up to 360 px
     * tall. The inset is taken off both sides, e.g. a 103 × 59 slot with inset 4 gives a 95 × 51
     * drawable.
     */
    private GradientDrawable getThumbDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(thumbColor);
        drawable.setCornerRadius(180);
        drawable.setSize(thumbWidth - thumbInset * 2, thumbHeight - thumbInset * 2);
        return drawable;
    }

    public MultiSlideSwitch(Context context) {
        this(context, null);
    }

    //这里使用一个参数构造函数时使用2个参数的构造函数，2个参数构造函数中的attrs使用默认的null
    public MultiSlideSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiSlideSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by literal index into R.styleable.MultiSlideSwitch, so the numbers
        // must match that styleable's attribute order. With no XML, two stops are used and stop 1
        // is selected.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiSlideSwitch);
        positionCount = a.getInteger(3, 2);
        defaultPosition = a.getInteger(0, 1);
        leftText = a.getString(1);
        midText = a.getString(2);
        rightText = a.getString(4);
        normalColor = a.getColor(12, ContextCompat.getColor(context, R.color.colorAccent));
        activeColor = a.getColor(6, ContextCompat.getColor(context, R.color.colorAccent));
        // Default text size is 13 dp converted with the system density, e.g. density 3.0 gives
        // 39.5; it stays a float and is later applied as pixels.
        float size = 13 * Resources.getSystem().getDisplayMetrics().density + 0.5f;
        activeTextSize = a.getDimension(13, size);
        inactiveTextSize = a.getDimension(7, size);
        thumbResId = a.getResourceId(5, R.drawable.seek_shape);
        thumbInset = a.getDimensionPixelSize(9, 0);
        thumbColor = a.getColor(8, getResources().getColor(R.color.colorAccent));
        a.recycle();
        // Order matters: initViews needs thumbResId and the label texts read above, the pre-draw
        // hook needs slideLayout from initViews, and setupState needs the inflated seek bar and
        // text views.
        initViews(context);
        registerPreDrawListener();
        setupState();
    }

    /**
     * Shows the middle label, moves the seek bar to defaultPosition and installs the three-stop
     * drag handling.
     */
    public final void setupThreePosition() {
        midTextView.setVisibility(View.VISIBLE);
        if (seekBar != null) {
            applyPosition(defaultPosition, seekBar);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // While disabled, the stored progress is not updated, so releasing a drag
                    // snaps to the stop given by the last progress stored while enabled.
                    if (disabled) {
                        return;
                    }
                    MultiSlideSwitch.this.progress = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // All labels drop to the normal color while dragging; applyPosition highlights
                    // one again on release.
                    leftTextView.setTextColor(normalColor);
                    midTextView.setTextColor(normalColor);
                    rightTextView.setTextColor(normalColor);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Reports the release to the Tracker library before the snap.
                    Tracker.onStopTrackingTouch(seekBar);
                    // Thresholds split 0–100 into thirds: above 66 is stop 3, below 33 is stop 1,
                    // and 33 to 66 is stop 2. For example, progress 40 gives stop 2 and the bar
                    // jumps to 50.
                    if (progress > 66) {
                        position = 3;
                    } else if (progress < 33) {
                        position = 1;
                    } else {
                        position = 2;
                    }
                    // Snapping and restyling happen before the listener runs, so the listener sees
                    // the seek bar already at the stop.
                    applyPosition(position, seekBar);
                    if (listener != null) {
                        listener.onPositionChanged(position);
                    }
                }
            });
        }
    }

    /**
     * Same wiring as setupThreePosition, but with the middle label removed from layout (GONE) and
     * only two stops.
     */
    public final void setupTwoPosition() {
        midTextView.setVisibility(View.GONE);
        if (seekBar != null) {
            applyPosition(defaultPosition, seekBar);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (disabled) {
                        return;
                    }
                    MultiSlideSwitch.this.progress = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    leftTextView.setTextColor(normalColor);
                    rightTextView.setTextColor(normalColor);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Tracker.onStopTrackingTouch(seekBar);
                    // Halfway split: progress 51 or more gives stop 2 (the bar jumps to 100), and
                    // 50 or less gives stop 1 (the bar jumps to 0).
                    if (progress > 50) {
                        position = 2;
                    } else {
                        position = 1;
                    }
                    applyPosition(position, seekBar);
                    if (listener != null) {
                        listener.onPositionChanged(position);
                    }
                }
            });
        }
    }

    public final void initViews(Context context) {
        // Inflates into this view itself (attachToRoot true), so the findViewById calls below
        // search the inflated children.
        LayoutInflater.from(context).inflate(R.layout.slideswitch, this, true);
        slideLayout = findViewById(R.id.slideSwitch);
        seekBar = findViewById(R.id.SeekBar01);
        leftTextView = findViewById(R.id.left_textView);
        midTextView = findViewById(R.id.mid_textView);
        rightTextView = findViewById(R.id.right_textView);
        // thumbResId is applied as the seek bar's background, not its thumb; the thumb is set in
        // updateThumbLayout.
        seekBar.setBackground(getResources().getDrawable(thumbResId));
        leftTextView.setText(leftText);
        midTextView.setText(midText);
        rightTextView.setText(rightText);
    }

    /**
     * The hook stays registered and runs before every draw pass, so the thumb follows any later
     * size change of slideLayout; returning true lets each draw go ahead.
     */
    public final void registerPreDrawListener() {
        slideLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                updateThumbLayout();
                return true;
            }
        });
    }

    /**
     * Moves the seek bar to the progress for the given stop (0 and 100 for two stops; 0, 50 and
     * 100 for three). That stop's label gets activeColor and the others normalColor. A stop or
     * count outside these cases changes nothing. setProgress here can also fire onProgressChanged,
     * which stores the progress unless disabled.
     */
    public final void applyPosition(int position, SeekBar seekBar) {
        switch (positionCount) {
            case 2:
                switch (position) {
                    case 1:
                        seekBar.setProgress(0);
                        leftTextView.setTextColor(activeColor);
                        rightTextView.setTextColor(normalColor);
                        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inactiveTextSize);
                        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activeTextSize);
                        break;

                    case 2:
                        seekBar.setProgress(100);
                        leftTextView.setTextColor(normalColor);
                        rightTextView.setTextColor(activeColor);
                        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activeTextSize);
                        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inactiveTextSize);
                        break;
                }
                break;
            case 3:
                switch (position) {
                    case 1:
                        seekBar.setProgress(0);
                        leftTextView.setTextColor(activeColor);
                        midTextView.setTextColor(normalColor);
                        rightTextView.setTextColor(normalColor);
                        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inactiveTextSize);
                        midTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activeTextSize);
                        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activeTextSize);
                        break;

                    case 2:
                        seekBar.setProgress(50);
                        leftTextView.setTextColor(normalColor);
                        midTextView.setTextColor(activeColor);
                        rightTextView.setTextColor(normalColor);
                        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activeTextSize);
                        midTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inactiveTextSize);
                        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activeTextSize);
                        break;

                    case 3:
                        seekBar.setProgress(100);
                        leftTextView.setTextColor(normalColor);
                        midTextView.setTextColor(normalColor);
                        rightTextView.setTextColor(activeColor);
                        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activeTextSize);
                        midTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activeTextSize);
                        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, inactiveTextSize);
                        break;
                }
                break;
        }
        // The disabled flag is applied at the end of every call, whichever stop was set.
        if (disabled) {
            seekBar.setEnabled(false);
        }
    }


    /**
     * Thumb height is the layout height less 1, and thumb width is one stop's share plus 3: a 300
     * px wide layout with three stops gives 103. Half that width, 51, pads each end, so the
     * thumb's center can travel between the centers of the end slots.
     */
    public final void updateThumbLayout() {
        thumbHeight = slideLayout.getMeasuredHeight() - 1;
        thumbWidth = slideLayout.getMeasuredWidth() / positionCount + 3;
        seekBar.setPadding(thumbWidth / 2, 0, thumbWidth / 2, 0);
        seekBar.setThumb(getThumbDrawable());
    }

    public final void setupState() {
        leftTextView.setText(leftText);
        midTextView.setText(midText);
        rightTextView.setText(rightText);
        switch (positionCount) {
            case 2:
                setupTwoPosition();
                break;

            case 3:
                setupThreePosition();
                break;
        }
    }

    /**
     * 选中位置默认值
     */
    public void setDefaultChkNumber(int number) {
        // Only read by setupTwoPosition and setupThreePosition, which the constructor has already
        // run, so the new stop shows only if setupState is called again.
        defaultPosition = number;
    }

    /**
     * 是否可用
     */
    public void setDisabled(boolean disabled) {
        // Read by the seek bar callbacks and at the end of applyPosition; setting it does not
        // change the seek bar's enabled state by itself.
        this.disabled = disabled;
    }

    /**
     * 滑动监听回调
     */
    public void setOnCustomSeekBarChangeListener(OnPositionChangeListener listener) {
        // A null listener is ignored, so the one already set stays.
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * 设置是否响应
     */
    public void setTouch(boolean touch) {
        seekBar.setTouchEnabled(touch);
    }

    /**
     * Receives the 1-based stop after each drag ends; it is not called for the applyPosition calls
     * made during setup.
     */
    public interface OnPositionChangeListener {
        void onPositionChanged(int position);
    }
}
