/*
 * A form row widget that inflates a horizontal or vertical layout into itself, holding a title
 * TextView, a content EditText and a divider line. The init block reads the styled attributes in a
 * fixed order: orientation comes first because the inflated root must exist before the lazy child
 * lookups run; then title, content styling, input type, divider, enabled state, max length and
 * input mode follow. Text edits pass through an inner watcher that clears the red error styling
 * set by setErrorState and forwards every callback to the optional external textWatcher. Several
 * setters pair assigning text with enabling, so an empty value leaves the field editable.
 */
package com.synonor.authentication.widget

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.synonor.authentication.R
import androidx.core.content.ContextCompat

/**
 * A null defStyle is passed to the superclass as 0, so Kotlin and Java callers can omit it.
 */
class CzItemEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int? = null
) : ConstraintLayout(context, attrs, defStyle ?: 0) {

    /**
     * 输入框布局方向 默认水平
     */
    var orientation = 0
    // 输入模式（0 为输入，其他为选择）
    var inputType = 0
    // 输入框是否异常
    private var inError = false

    /**
     * These delegates read contentRoot, which is lateinit and assigned in init; touching any of
     * these views before the layout is inflated throws UninitializedPropertyAccessException.
     */
    private val titleLazy by titleViewLazy()
    private val contentLazy by contentViewLazy()
    private val dividerLazy by dividerViewLazy()

    // title 和 content间距
    private var spacing = dpToPx(10f)
    // 线高度
    private var dividerHeight = dpToPx(1f)
    // 左边间距
    private var leftPadding = dpToPx(15f).toInt()
    // 右边间距
    private var rightPadding = dpToPx(15f).toInt()

    private val contentTextWatcher = ContentTextWatcher()
    private val dividerView: View
        get() = dividerLazy
    val contentView: EditText
        get() = contentLazy
    val titleView: TextView
        get() = titleLazy

    /**
     * 内容赋值
     */
    var content: String
        get() {
            // Returns trimmed text, so "  abc " reads back as "abc" even though the setter stores
            // it untrimmed.
            return contentView.text.toString().trim()
        }
        set(value) {
            contentView.setText(value)
        }

    /**
     * 标题赋值
     */
    var title: String
        get() {
            return titleView.text.toString().trim()
        }
        set(value) {
            titleView.setText(value)
        }

    private lateinit var contentRoot: View
    /**
     * Read on every forwarded callback, so a watcher assigned after construction still receives
     * all later changes.
     */
    var textWatcher: TextWatcher? = null

    init {
        /** 初始化样式 **/
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CzItemEditView)
        // The -1 default marks the attribute as absent, which keeps the horizontal default of 0.
        val orientationAttr = typedArray.getInt(
            R.styleable.CzItemEditView_cz_orientation,
            -1
        )
        if (orientationAttr >= 0) {
            orientation = orientationAttr
        }

        // Only 0 selects the horizontal layout; any other orientation value inflates the vertical
        // one.
        contentRoot = if (orientation == 0) {
            LayoutInflater.from(context)
                .inflate(R.layout.cz_horizontal_simple_item_view, this, true)
        } else {
            LayoutInflater.from(context)
                .inflate(R.layout.cz_vertical_simple_item_view, this, true)
        }

        val inputT = typedArray.getInt(
            R.styleable.CzItemEditView_cz_input_mode,
            -1
        )
        if (inputT >= 0) {
            inputType = inputT
        }
        // 内容和标题间距
        val spacingTmp = typedArray.getDimension(R.styleable.CzItemEditView_cz_spacing, -1f)
        if (spacingTmp >= 0) {
            spacing = spacingTmp
        }
        // 标题初始化
        val titleStr = typedArray.getString(R.styleable.CzItemEditView_cz_title)
        // A missing or empty title leaves the text and styling from the layout XML untouched.
        titleStr?.let {
            if (it.isNotEmpty()) {
                setTitleView(it)
                title = it
            }
        }
        // 内容样式初始化
        initContent(
            typedArray.getString(R.styleable.CzItemEditView_cz_content),
            typedArray.getString(R.styleable.CzItemEditView_cz_content_hint)
        )
        // 内容输入类型
        val contentInputType =
            typedArray.getInteger(R.styleable.CzItemEditView_cz_content_inputType, -1)
        // The -1 default matches no branch, so the input type from the layout XML stays.
        setContentInputType(contentInputType)
        // 线渲染初始化
        setDividerShow(typedArray.getBoolean(R.styleable.CzItemEditView_cz_divider_show, true))
        val dividerH = typedArray.getDimension(R.styleable.CzItemEditView_cz_divider_height, -1f)
        // The check is strictly greater than -1, so an explicit height of 0 is still applied.
        if (dividerH > -1f) {
            setDividerHeight(dividerH)
        }
        // 内容是否可编辑
        setContentEnable(typedArray.getBoolean(R.styleable.CzItemEditView_cz_content_enable, true))
        // 内容输入设置最大长度
        val maxLength =
            typedArray.getInt(R.styleable.CzItemEditView_cz_content_maxLength, -1)
        // Replaces any filters set in the layout XML; a maxLength of 0 passes the check and yields
        // a filter that rejects all input.
        if (maxLength > -1) {
            contentView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
        // Mode 0 is free text input. Any other mode is selection: the EditText cannot take focus,
        // so no keyboard opens, and taps reach the listener given to setOnClickListener. A right
        // arrow is shown unless cz_arrow_show is false.
        if (inputType == 0) {
            contentView.isFocusable = true
            contentView.isFocusableInTouchMode = true
            contentView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            contentView.isFocusable = false
            contentView.isFocusableInTouchMode = false
            // 右侧箭头
            if (typedArray.getBoolean(R.styleable.CzItemEditView_cz_arrow_show, true)) {
                contentView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.auth_right_arrow_gray,
                    0
                )
            } else contentView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        // Recycled only after every attribute has been read; reading the array after this point is
        // not allowed.
        typedArray.recycle()
    }

    /**
     * 标题
     */
    fun titleViewLazy() = lazy {
        contentRoot.findViewById<TextView>(R.id.tv_item_title)
    }

    /**
     * 内容
     */
    fun contentViewLazy() = lazy {
        contentRoot.findViewById<EditText>(R.id.et_item_content).apply {
            // Each instance gives its EditText a fresh id, so several rows in one hierarchy do not
            // share the layout id that view state saving keys on.
            id = generateViewId()
        }
    }

    /**
     * 线
     */
    fun dividerViewLazy() = lazy {
        contentRoot.findViewById<View>(R.id.divider_line)
    }

    /**
     * 设置内容输入类型
     */
    private fun setContentInputType(contentInputType: Int) {
        // Values other than 1 to 3, including the -1 default, keep the input type from the layout
        // XML. Value 3 sets the text class with the email variation flag.
        when (contentInputType) {
            // 数字类型
            1 -> contentView.inputType = InputType.TYPE_CLASS_NUMBER
            // 小数类型
            2 -> contentView.inputType =
                (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // 邮箱
            3 -> contentView.inputType =
                (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        }
    }

    /**
     * 设置线高度
     */
    private fun setDividerHeight(dividerH: Float) {
        dividerHeight = dividerH
        // Assigning the params back to the view makes the new height take effect in layout.
        val constraintParams = getConstraintParams(dividerView)
        constraintParams.height = dividerHeight.toInt()
        dividerView.layoutParams = constraintParams
    }

    /**
     * 线是否渲染
     */
    private fun setDividerShow(dividerShow: Boolean) {
        val constraintParams = getConstraintParams(dividerView)
        // The colour is set even when hidden; GONE also removes the divider from layout.
        dividerView.setBackgroundColor(
            ContextCompat.getColor(context, R.color.authentication_color_F6F6F6)
        )
        dividerView.visibility = if (dividerShow) VISIBLE else GONE
    }

    /**
     * 设置标题样式
     */
    private fun setTitleView(titleStr: String) {
        if (titleStr.isEmpty()) removeView(titleView)
        else {
            val constraintParams = getConstraintParams(titleView)
            // Horizontal rows pad only the left of the title; vertical rows add 14dp on top and
            // pad the right edge as well.
            if (orientation == 0) {
                titleView.setPadding(leftPadding, 0, 0, 0)
            } else {
                titleView.setPadding(leftPadding, dpToPx(14f).toInt(), rightPadding, 0)
            }
        }
        titleView.setTextColor(ContextCompat.getColor(context, R.color.authentication_color_333333))
        titleView.textSize = 15f
    }

    /**
     * 重置为默认样式
     */
    fun resetContentStyle() {
        // Restores the same colours that initContent and setDividerShow apply.
        inError = false
        val borderColor: Int = ContextCompat.getColor(context, R.color.authentication_color_F6F6F6)
        val textColor: Int = ContextCompat.getColor(context, R.color.authentication_color_333333)
        val hintColor: Int = ContextCompat.getColor(context, R.color.authentication_color_999999)
        contentView.setTextColor(textColor)
        contentView.setHintTextColor(hintColor)
        dividerView.setBackgroundColor(borderColor)
    }

    /**
     * The 0.5f offset makes a later toInt round to the nearest pixel. Density comes from the
     * system resources, not from this view's context.
     */
    fun dpToPx(dp: Float): Float =
        dp * Resources.getSystem().displayMetrics.density + 0.5f

    /**
     * Returns the view's own params when they are already ConstraintLayout params; otherwise it
     * returns converted or fresh defaults that are not attached until the caller assigns them.
     */
    fun getConstraintParams(view: View): ConstraintLayout.LayoutParams {
        val layoutParams = view.layoutParams
        if (layoutParams is LayoutParams) {
            return if (checkLayoutParams(layoutParams)) layoutParams else generateLayoutParams(
                layoutParams
            ) as LayoutParams
        }
        return generateDefaultLayoutParams()
    }

    /**
     * 内容样式初始化
     */
    fun initContent(content: String?, hint: String?) {
        val constraintParams = getConstraintParams(contentView)
        // 边距
        if (orientation == 0) {
            // In horizontal mode, spacing becomes the left padding that separates the content from
            // the title; in vertical mode it becomes the top padding.
            contentView.setPadding(spacing.toInt(), 0, rightPadding, 0)
        } else {
            contentView.setPadding(
                leftPadding, spacing.toInt(), rightPadding, dpToPx(14f).toInt()
            )
        }

        // Null or empty arguments keep whatever text and hint the layout XML supplied.
        if (!content.isNullOrEmpty()) {
            contentView.setText(content)
        }
        if (!hint.isNullOrEmpty()) {
            contentView.hint = hint
        }
        contentView.background = null
        contentView.setTextColor(ContextCompat.getColor(context, R.color.authentication_color_333333))
        contentView.setHintTextColor(ContextCompat.getColor(context, R.color.authentication_color_999999))
        contentView.textSize = 13f
        // Runs once from init; each further call registers the same watcher again, and every
        // change is then forwarded once per registration.
        contentView.addTextChangedListener(contentTextWatcher)
    }

    /**
     * 设置内容值并且同时设置是否可编辑
     */
    fun setContentAndEnable(
        content: String?,
        contentEnable: Boolean
    ) {
        contentView.setText(content)
        // Null or empty content always leaves the field editable, e.g. ("", false) stays enabled
        // and ("abc", false) is locked.
        if (content.isNullOrEmpty()) setContentEnable(true)
        else setContentEnable(contentEnable)
    }

    /**
     * 错误状态提示
     */
    fun setErrorState() {
        // The flag makes the next text change, including a programmatic setText, restore the
        // normal colours.
        inError = true
        val compatC: Int = ContextCompat.getColor(context, R.color.text_DC3333)
        contentView.setTextColor(compatC)
        contentView.setHintTextColor(compatC)
        dividerView.setBackgroundColor(compatC)
    }

    /**
     * 内容是否可编辑
     */
    fun setContentEnable(contentEnable: Boolean) {
        contentView.setEnabled(contentEnable)
        isEnabled = contentEnable
    }

    /**
     * The property setter for content already has the JVM signature setContent(String), so this
     * overload needs a different JVM name.
     */
    @JvmName("setContentText")
    fun setContent(content: String?) = contentView.setText(content)

    /**
     * 内容不可编辑
     */
    fun setContentEnableFalse(content: String?) {
        contentView.setText(content)
        setContentEnable(false)
    }

    /**
     * 存在内容不可编辑
     */
    fun setContentNotModify(content: String?) {
        setHaveContentNotModify(content)
    }

    /**
     * 存在内容不可编辑
     */
    fun setHaveContentNotModify(content: String?) {
        contentView.setText(content)
        // Locks the field only when it holds text, e.g. "abc" disables the row, while null or ""
        // keeps it editable.
        setContentEnable(content.isNullOrEmpty())
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // The EditText handles its own taps, so it gets the same listener to make taps on the
        // content reach the caller too.
        contentView.setOnClickListener(l)
    }

    private inner class ContentTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The error style is cleared before forwarding, so the external watcher sees the row
            // in its normal colours.
            if (inError) resetContentStyle()
            textWatcher?.afterTextChanged(s)
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            textWatcher?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            textWatcher?.onTextChanged(s, start, before, count)
        }
    }

    companion object
}
