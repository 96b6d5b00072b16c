/*
 * Shows up to three bottom buttons. Each button's text, colors and fill mode live in properties
 * whose setters write straight to its RoundTextView. init reads the XML attributes once and routes
 * them through the same setters. Null or empty text hides a button according to btnShowVisibility,
 * which either keeps or removes its space, and the left and right text setters adjust the gap
 * before the center and right buttons. Texts are applied left to right because the right gap reads
 * the left and center visibility.
 */
package com.synonor.common.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

import com.synonor.common.R
import com.synonor.common.databinding.CzButtonBottomLcrBinding
import com.synonor.common.widget.view.widget.RoundTextView
import kotlin.math.roundToInt
import androidx.core.content.ContextCompat

/**
 * 底部按钮组件
 */
class CzBottomLCRButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Set first in init; the lazy views below read it, so no setter may run earlier.
     */
    private lateinit var binding: CzButtonBottomLcrBinding
    /**
     * Lazy, so the view is taken from binding on first use, after inflation.
     */
    private val leftButton: RoundTextView by lazy {
        binding.tvLeft
    }
    private val centerButton: RoundTextView by lazy {
        binding.tvCenter
    }
    private val rightButton: RoundTextView by lazy {
        binding.tvRight
    }


    var leftText: String? = null
        set(value) {
            field = value
            // With GONE, the hidden left button frees its space and the center button's left
            // margin drops to 0; with INVISIBLE, the space stays and the gap is 10dp.
            if (value.isNullOrEmpty()) {
                (centerButton.layoutParams as LayoutParams).apply {
                    // At density 2.0, dpToPx(10f) is 20.5, which is rounded here to 21 pixels.
                    leftMargin = if (btnShowVisibility.value == ButtonVisibility.GONE.value) 0 else dpToPx(
                        10f
                    ).roundToInt()
                }

                leftButton.visibility = btnShowVisibility.value
            } else {
                leftButton.text = value
                // Showing the button leaves the center margin as it was.
                leftButton.visibility = VISIBLE
            }
        }

    var centerText: String? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty()) {
                centerButton.visibility = btnShowVisibility.value
            } else {
                centerButton.text = value
                centerButton.visibility = VISIBLE
            }
        }

    var rightText: String? = null
        set(value) {
            field = value
            if (value.isNullOrEmpty()) {
                rightButton.visibility = btnShowVisibility.value
            } else {
                rightButton.text = value

                rightButton.visibility = VISIBLE
                (rightButton.layoutParams as LayoutParams).apply {
                    // The gap is 0 only when both earlier buttons are GONE, because INVISIBLE ones
                    // keep their space. At density 2.0, the 20.5 from dpToPx truncates here to 20
                    // pixels.
                    leftMargin =
                        if ((leftButton.visibility == GONE) && (centerButton.visibility == GONE)) {
                            0
                        } else {
                            dpToPx(10f).toInt()
                        }
                }
            }
        }

    /**
     * The value goes to the delegate at once and is stored for the mode setters. The 0 default is
     * never applied, because initializers skip custom setters.
     */
    @ColorInt
    var leftBackgroundColor: Int = 0
        set(value) {
            field = value
            leftButton.delegate.setBackgroundColor(value)
        }

    @ColorInt
    var centerBackgroundColor: Int = 0
        set(value) {
            field = value
            centerButton.delegate.setBackgroundColor(value)
        }

    @ColorInt
    var rightBackgroundColor: Int = 0
        set(value) {
            field = value
            rightButton.delegate.setBackgroundColor(value)
        }

    /**
     * A later mode assignment overwrites this with its own text color.
     */
    @ColorInt
    var leftTextColor: Int = 0
        set(value) {
            field = value
            leftButton.setTextColor(value)
        }

    @ColorInt
    var centerTextColor: Int = 0
        set(value) {
            field = value
            centerButton.setTextColor(value)
        }

    @ColorInt
    var rightTextColor: Int = 0
        set(value) {
            field = value
            rightButton.setTextColor(value)
        }

    @ColorInt
    var leftStrokeColor: Int = 0
        set(value) {
            field = value
            leftButton.delegate.setStrokeColor(value)
        }

    @ColorInt
    var centerStrokeColor: Int = 0
        set(value) {
            field = value
            centerButton.delegate.setStrokeColor(value)
        }

    @ColorInt
    var rightStrokeColor: Int = 0
        set(value) {
            field = value
            rightButton.delegate.setStrokeColor(value)
        }


    //按钮背景填充模式
    var leftBtnMode: Int = 0
        set(value) {
            // 0 means filled: the stored background, no stroke and white text. Any other value
            // means outlined: a white fill, a 1F stroke in leftStrokeColor and a fixed resource
            // text color. Colors are read at this moment, so set them before the mode.
            field = value
            if (value == 0) {
                leftButton.run {
                    delegate.setBackgroundColor(leftBackgroundColor)
                    delegate.setStrokeWidth(0F)
                    setTextColor(ContextCompat.getColor(this@CzBottomLCRButton.context,R.color.white))
                }
            } else {
                leftButton.run {
                    delegate.setBackgroundColor(ContextCompat.getColor(this@CzBottomLCRButton.context,R.color.white))
                    delegate.setStrokeColor(leftStrokeColor)
                    delegate.setStrokeWidth(1F)
                    setTextColor(ContextCompat.getColor(this@CzBottomLCRButton.context,R.color.common_color_545759))
                }
            }
        }

    var centerBtnMode: Int = 0
        set(value) {
            field = value
            // Works like the left mode, but the outlined branch fills with centerStrokeColor and
            // strokes in a fixed resource color.
            if (value == 0) {
                centerButton.run {
                    delegate.setBackgroundColor(centerBackgroundColor)
                    delegate.setStrokeWidth(0F)
                    setTextColor(ContextCompat.getColor(this@CzBottomLCRButton.context,R.color.white))
                }
            } else {
                centerButton.run {
                    delegate.setBackgroundColor(centerStrokeColor)
                    delegate.setStrokeColor(ContextCompat.getColor(this@CzBottomLCRButton.context,R.color.common_color_D8D8D8))
                    delegate.setStrokeWidth(1F)
                    setTextColor(ContextCompat.getColor(this@CzBottomLCRButton.context,R.color.common_color_545759))
                }
            }
        }

    var rightBtnMode: Int = 0
        set(value) {
            field = value
            // Works like the left mode, but the outlined branch uses a transparent fill.
            if (value == 0) {
                rightButton.run {
                    delegate.setBackgroundColor(rightBackgroundColor)
                    delegate.setStrokeWidth(0F)
                    rightButton.setTextColor(ContextCompat.getColor(this@CzBottomLCRButton.context,R.color.white))
                }
            } else {
                rightButton.run {
                    delegate.setStrokeColor(rightStrokeColor)
                    delegate.setBackgroundColor(Color.TRANSPARENT)
                    delegate.setStrokeWidth(1F)
                    rightButton.setTextColor(ContextCompat.getColor(this@CzBottomLCRButton.context,R.color.common_color_545759))

                }
            }
        }

    /**
     * INVISIBLE by default, so empty buttons keep their space until this changes.
     */
    var btnShowVisibility: ButtonVisibility = ButtonVisibility.INVISIBLE
        set(value) {
            field = value
            // Reassigning each text to itself reruns its setter, which updates hidden buttons and
            // margins from left to right.
            leftText = leftText
            centerText = centerText
            rightText = rightText
        }


    /**
     * dp转化成为px
     */
    fun dpToPx(dp: Float): Float {
        // Uses the system density, not this view's context; for example, 10dp at density 3.0 gives
        // 30.5.
        val scale = Resources.getSystem().displayMetrics.density
        return dp * scale + 0.5f
    }

    companion object {
        /**
         * The values equal View.INVISIBLE and View.GONE, so they are assigned to visibility
         * directly.
         */
        enum class ButtonVisibility(val value: Int) {
            INVISIBLE(4),
            GONE(8)
        }
    }

    init {
        binding = CzButtonBottomLcrBinding.inflate(LayoutInflater.from(context), this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CzBottomLCRButton)
        // The texts are applied under the default INVISIBLE; a btnShowVisibility attribute below
        // reapplies them.
        leftText = ta.getString(R.styleable.CzBottomLCRButton_left_text)
        centerText = ta.getString(R.styleable.CzBottomLCRButton_center_text)
        rightText = ta.getString(R.styleable.CzBottomLCRButton_right_text)
        // Each color is read only when present, so the -1 fallback is never used and an absent
        // color stays 0 and is not applied.
        if (ta.hasValue(R.styleable.CzBottomLCRButton_left_backgroundColor)) {
            leftBackgroundColor = ta.getColor(R.styleable.CzBottomLCRButton_left_backgroundColor, -1)
        }

        if (ta.hasValue(R.styleable.CzBottomLCRButton_center_backgroundColor)) {
            centerBackgroundColor = ta.getColor(R.styleable.CzBottomLCRButton_center_backgroundColor, -1)
        }
        if (ta.hasValue(R.styleable.CzBottomLCRButton_right_backgroundColor)) {
            rightBackgroundColor = ta.getColor(R.styleable.CzBottomLCRButton_right_backgroundColor, -1)
        }
        if (ta.hasValue(R.styleable.CzBottomLCRButton_left_strokeColor)) {
            leftStrokeColor = ta.getColor(R.styleable.CzBottomLCRButton_left_strokeColor, -1)
        }
        if (ta.hasValue(R.styleable.CzBottomLCRButton_center_strokeColor)) {
            centerStrokeColor = ta.getColor(R.styleable.CzBottomLCRButton_center_strokeColor, -1)
        }
        if (ta.hasValue(R.styleable.CzBottomLCRButton_right_strokeColor)) {
            rightStrokeColor = ta.getColor(R.styleable.CzBottomLCRButton_right_strokeColor, -1)
        }
        // -1 marks an absent attribute; 8 maps to GONE, and any other non-negative value, such as
        // 0, maps to INVISIBLE.
        ta.getInt(R.styleable.CzBottomLCRButton_btnShowVisibility, -1).run {
            if (this >= 0) {
                btnShowVisibility = if (this == ButtonVisibility.GONE.value) {
                    ButtonVisibility.GONE
                } else {
                    ButtonVisibility.INVISIBLE
                }
            }
        }
        // Modes come after all colors so that they use the XML colors. When the attribute is
        // absent, the setter never runs and the layout's own look stays.
        ta.getInt(R.styleable.CzBottomLCRButton_leftBtnMode, -1).run{
            if (this >= 0) {
                leftBtnMode = this
            }
        }
        ta.getInt(R.styleable.CzBottomLCRButton_centerBtnMode, -1).run {
            if (this >= 0) {
                centerBtnMode = this
            }
        }
        ta.getInt(R.styleable.CzBottomLCRButton_rightBtnMode, -1).run {
            if (this >= 0) {
                rightBtnMode = this
            }
        }
        // Returns the TypedArray to the framework; nothing may read it afterwards.
        ta.recycle()
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    /**
     * Replaces any earlier listener on that button; hiding a button keeps its listener.
     */
    fun setLOnClickListener(listener: OnClickListener) {
        leftButton.setOnClickListener(listener)
    }

    fun setCOnClickListener(listener: OnClickListener) {
        centerButton.setOnClickListener(listener)
    }

    fun setROnClickListener(listener: OnClickListener) {
        rightButton.setOnClickListener(listener)
    }

}
