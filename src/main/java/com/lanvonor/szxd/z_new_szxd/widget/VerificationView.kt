/*
 * Builds a row of single-digit numeric entry cells with an underline under each, plus a
 * transparent frame laid over all of them that catches taps. The children are kept in a fixed
 * order: the cellCount EditTexts at indexes 0 to cellCount-1, then the frame at index cellCount.
 * Layout, drawing and every lookup rely on that order. Each edit calls notifyTextChanged, which
 * reports the joined digits to listener, then moves focus to the first empty cell. When every cell
 * is full it disables all cells and hides the keyboard. The delete key, tracked through
 * lastCellEmpty, removes the last filled digit even when the focused cell is empty.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R

class VerificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet?= null, defStyleAttr:Int = 0) : ViewGroup(context, attrs, defStyleAttr), TextWatcher, View.OnKeyListener {
    var finish: ((String) -> Unit)? = null
    /**
     * The callback receives the digits typed so far and whether their count has reached cellCount.
     */
    var listener: ((String, Boolean) -> Unit)? = null
    private val paint: Paint
    private var height = 0
    private var width = 0
    /**
     * Records whether the last cell was empty just before its most recent text change. onKey uses
     * it to tell apart a delete that cleared the last cell itself from a delete pressed on an
     * already empty last cell.
     */
    private var lastCellEmpty = true
    private val density:Float = resources.displayMetrics.density
    private var textSize = 18 * density
    private var cellCount = 4
    private var cellBgColor = 0xFF000000.toInt()
    private var cellTextColor = 0xFF000000.toInt()
    private var autoFocus = true
    private var cellBgResId = 0
    private var cellStyleResId:Int = 0
    private var extraDimension = 0f
    private var lineColor = 0xFF000000.toInt()
    private var lineWidth = 1f
    private var scale = 1f

    init {
        paint = Paint()
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerificationView)
        textSize = typedArray.getDimension(8,18*density)
        cellCount = typedArray.getInteger(7, 4)
        cellBgResId = typedArray.getResourceId(2, 0)
        cellBgColor = typedArray.getColor(
            1,
            0xFF000000.toInt()
        )
        cellTextColor = typedArray.getColor(
            6,
            0xFF000000.toInt()
        )
        cellStyleResId = typedArray.getResourceId(3, 0)
        autoFocus = typedArray.getBoolean(0, true)
        extraDimension = typedArray.getDimension(9, 0f)
        scale = typedArray.getFloat(10, 1f)
        lineColor = typedArray.getColor(
            4,
            0xFF000000.toInt()
        )
        lineWidth = typedArray.getDimension(5, 1f)
        typedArray.recycle()
        setWillNotDraw(false)
        for (i in 0 until cellCount) {
            val et = EditText(context)
            et.setPadding(0, 6, 0, 6)
            et.gravity = Gravity.CENTER_HORIZONTAL
            et.includeFontPadding = false
            // Opaque black works as the "no colour given" value. Only a different colour becomes a
            // ColorDrawable, and when neither a colour nor a resource is given, the background is
            // removed.
            if (cellBgColor != 0xFF000000.toInt())
                et.background = ColorDrawable(cellBgColor)
            et.includeFontPadding = false
            // The resource is applied after the colour, so it wins when both are set.
            if (cellBgResId != 0)
                et.setBackgroundResource(cellBgResId)
            et.setEms(1)
            if (cellBgColor == 0xFF000000.toInt() && cellBgResId == 0)
                et.background = null
            et.inputType = InputType.TYPE_CLASS_NUMBER
            et.setTextColor(cellTextColor)
            et.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            et.addTextChangedListener(this)
            et.setOnKeyListener(this) // keys listener used to get delete event
            // The tag holds the cell's index, and onKey compares it against cellCount - 1 to
            // detect the last cell.
            et.tag = i
            // Each cell accepts at most one character, so every cell holds exactly one digit or
            // nothing.
            et.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
            addView(et)
        }
        // The frame is added last and spans the whole view, so it sits above the cells and
        // receives taps. A tap therefore goes to refocusLastCell instead of focusing the cell that
        // was touched.
        val frame = View(context)
        frame.setOnClickListener {
            Tracker.onClick(it)
            refocusLastCell()
        }
        addView(frame)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (this.autoFocus) {
            // After a 200 ms delay this focuses the first empty cell and opens the keyboard,
            // giving the window time to attach.
            postDelayed({ this.notifyTextChanged() }, 200L)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        synchronized(this) { notifyTextChanged() }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // This runs before each change in any cell, but it only samples the last cell.
        val et = getChildAt(cellCount - 1) as EditText
        lastCellEmpty = et.text.isEmpty()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * 删除最后一位数字
     */
    fun deleteLastDigit() {
        // The scan runs from the last cell backwards and clears only the first filled cell it
        // finds. Clearing that cell fires afterTextChanged, which moves focus back to it.
        for (i in cellCount - 1 downTo 0) {
            val et = getChildAt(i) as EditText
            if (et.text.length == 1) {
                et.setText("")
                return
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = MeasureSpec.getSize(widthMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // cells width
        val cellWidth = (width - (cellCount - 1) * 10) / cellCount
        for (i in 0 until cellCount) {
            val child = getChildAt(i) as EditText
            // Every cell is given the same LayoutParams instance, taken from child 0.
            val params = getChildAt(0).layoutParams
            params.width = cellWidth
            params.height = height
            getChildAt(i).layoutParams = params
            child.layout(
                i * (cellWidth + 10),
                0,
                i * (cellWidth + 10) + cellWidth,
                height
            )
        }

        // frame layout, responsive for clicking
        getChildAt(cellCount).layout(0, 0, width, height)
    }

    fun notifyTextChanged() {
        val strBuf = StringBuffer()
        for (i in 0 until cellCount) {
            val digit = (getChildAt(i) as EditText).text.toString()
            strBuf.append(digit)
        }
        // The complete flag compares the joined length with cellCount. For example, the digits
        // "12" with 4 cells report ("12", false).
        if (null != listener)
            listener!!.invoke(strBuf.toString(),strBuf.length == cellCount)
        // Cells are re-enabled up to the first empty one, which receives focus and the keyboard
        // before the method returns. Cells after it are left as they are.
        for (i in 0 until cellCount) {
            val et = getChildAt(i) as EditText
            et.isEnabled = true
            if (et.text.isEmpty()) {
                focusAndShowKeyboard(et)
                et.isCursorVisible = true
                return
            }

        }

        // All cells are full
        val lastEt = getChildAt(cellCount - 1) as EditText
        if (lastEt.text.isNotEmpty()) {
            for (i in 0 until cellCount) {
                (getChildAt(i) as EditText).isEnabled = false
            }
            val methodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            methodManager.hideSoftInputFromWindow(lastEt.windowToken, 0)
            lastEt.isCursorVisible = false
            lastEt.clearFocus()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.isAntiAlias = true
        paint.color = lineColor
        paint.strokeWidth = lineWidth
        // The underlines use 20 px gaps and sit lineWidth above the bottom edge. For example, with
        // a width of 300 and 4 cells, each line is (300 - 60) / 4 = 60 px long and starts at x =
        // 0, 80, 160 and 240.
        val cellWidth = (width - (cellCount - 1) * 20) / cellCount
        for (i in 0 until cellCount) {
            val startX = i * (cellWidth + 20)
            canvas?.drawLine(
                startX.toFloat(), height - lineWidth,
                ((startX + cellWidth).toFloat()),
                height - lineWidth, paint
            )
        }
    }

    fun refocusLastCell() {
        val lastEt = getChildAt(cellCount - 1) as EditText
        // When the code is complete, only the last cell is re-enabled and focused, so the user can
        // delete from the end. Otherwise focus goes to the first empty cell.
        if (lastEt.text.isNotEmpty()) {
            lastEt.isEnabled = true
            focusAndShowKeyboard(lastEt)
            lastEt.isCursorVisible = true
        } else {
            notifyTextChanged()
        }
    }

    /**
     * The cell is made focusable before requesting focus, then the input method is asked to show
     * the keyboard for it.
     */
    fun focusAndShowKeyboard(et: EditText) {
        et.isFocusable = true
        et.isFocusableInTouchMode = true
        et.requestFocus()
        val methodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        methodManager.showSoftInput(et, 0)
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-up of DEL is handled, after the EditText has already processed the
        // key-down. Returning false leaves the EditText's normal handling in place. Example: when
        // the last cell holds a digit, DEL clears it, beforeTextChanged records false, and nothing
        // more is deleted. A second DEL on the now-empty last cell finds lastCellEmpty true and
        // clears the previous digit.
        if (keyCode == KeyEvent.KEYCODE_DEL && event != null && event.action == KeyEvent.ACTION_UP) {
            if (v?.tag == cellCount - 1) {
                if (lastCellEmpty)
                    deleteLastDigit()
                lastCellEmpty = true
            } else {
                deleteLastDigit()
            }
        }
        return false
    }
}
