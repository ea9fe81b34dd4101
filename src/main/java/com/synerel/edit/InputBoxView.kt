/*
 * Draws a fixed number of equal cells across the view's width, one per character, on top of an
 * EditText whose own background, text and cursor are hidden. Text arrives from the keyboard or
 * from setContent. While the view is attached, each change stops the cursor blink once the cells
 * are full and restarts it otherwise. A change also fires the completion listener at exactly
 * maxLength characters and the text listener every time. onDraw recomputes the cell width and then
 * paints the cells, the characters (plain or masked) and a cursor in the first empty cell.
 * Touching the view opens the system keyboard or calls the fallback action.
 */
package com.synerel.edit

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * InputBoxView 分格输入 View
 * 支持方框/下划线、圆角、光标、密码掩码、自定义键盘
 */
class InputBoxView : AppCompatEditText {

    /**
     * True only between attach and detach; text changes outside that window, such as text set from
     * XML, skip the listeners and the blink logic.
     */
    private var attached = false
    /**
     * A separate buffer that setContent appends to and clearContent empties; typing on the
     * keyboard changes getText() but not this field.
     */
    private var text = ""
    /**
     * drawBoxes maps 1 to fill and 2 to fill-and-stroke; any other value gives stroke.
     */
    private var boxStyle = 0
    /**
     * 0 draws a bottom bar lineHeight tall, 1 a rectangle and 2 a rounded rectangle.
     */
    private var boxShape = 0
    private var boxColor = Color.GRAY
    private var cornerRadius = 5f
    private var lineHeight = 2f
    /**
     * Sets the number of cells, the length-filter limit and the length that triggers
     * completeListener.
     */
    private var maxLength = 6
    /**
     * Computed in onDraw from the current width, so it is zero until the first draw.
     */
    private var boxWidth = 0f
    private var boxSpacing = 20f
    private var textColor = Color.BLACK
    private var textSize = 28f
    /**
     * 1 shows an asterisk and 2 a dot in place of each character; any other value shows the
     * character itself.
     */
    private var maskType = 0
    private var cursorWidth = 2f
    private var cursorColor = Color.BLACK
    private var cursorMargin = 20f
    private var cursorBottomOffset = 10f
    /**
     * 0 turns highlighting off; any other color marks the cell whose index equals the text length,
     * which is the next cell to fill.
     */
    private var selectedColor = 0
    private var showCursor = true
    private var cursorTwinkle = true
    private var verticalCursor = true
    private var useSystemKeyboard = true

    private var fillPaint: Paint? = null
    private var cursorPaint: Paint? = null

    /**
     * The listener hides the cursor while the value is 0, which is about the first half of each
     * one-second cycle, and shows it otherwise, so the cursor blinks.
     */
    private val cursorAnimator = ValueAnimator.ofInt(0, 2).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
    }

    private var completeListener: ((String) -> Unit)? = null
    private var textListener: ((String) -> Unit)? = null
    private var fallbackAction: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initPaints(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attributes fall back to the field defaults above, except text color, cursor color and
        // the boolean flags, which fall back to fixed values.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.InputBoxView)
        boxShape = ta.getInt(R.styleable.InputBoxView_input_canvas_type, 0)
        boxStyle = ta.getInt(R.styleable.InputBoxView_input_canvas_style, 0)
        boxColor = ta.getColor(R.styleable.InputBoxView_input_background, boxColor)
        selectedColor = ta.getColor(R.styleable.InputBoxView_input_select_background, selectedColor)
        cornerRadius = ta.getDimension(R.styleable.InputBoxView_input_radius, cornerRadius)
        lineHeight = ta.getDimension(R.styleable.InputBoxView_input_line_height, lineHeight)
        maxLength = ta.getInt(R.styleable.InputBoxView_input_length, maxLength)
        boxSpacing = ta.getDimension(R.styleable.InputBoxView_input_spacing, boxSpacing)
        textColor = ta.getColor(R.styleable.InputBoxView_input_text_color, Color.BLACK)
        textSize = ta.getDimension(R.styleable.InputBoxView_input_text_size, textSize)
        maskType = ta.getInt(R.styleable.InputBoxView_input_text_type, maskType)
        showCursor = ta.getBoolean(R.styleable.InputBoxView_input_is_cursor, true)
        verticalCursor = ta.getBoolean(R.styleable.InputBoxView_input_cursor_direction, true)
        cursorWidth = ta.getDimension(R.styleable.InputBoxView_input_cursor_width, cursorWidth)
        cursorColor = ta.getColor(R.styleable.InputBoxView_input_cursor_color, Color.BLACK)
        cursorMargin = ta.getDimension(R.styleable.InputBoxView_input_cursor_spacing, cursorMargin)
        cursorTwinkle = ta.getBoolean(R.styleable.InputBoxView_input_cursor_is_twinkle, true)
        useSystemKeyboard = ta.getBoolean(R.styleable.InputBoxView_input_is_android_keyboard, true)
        // Reads the same attribute as cursorMargin with cursorMargin as the default, so it always
        // ends up equal to cursorMargin.
        cursorBottomOffset = ta.getDimension(R.styleable.InputBoxView_input_cursor_spacing, cursorMargin)
        ta.recycle()
        initPaints(context)
    }

    private fun initPaints(context: Context) {
        setBackgroundColor(Color.TRANSPARENT)
        // The filter uses maxLength as read from attributes, so attributes must be read before
        // this call; it trims text beyond the cell count.
        setFilters(arrayOf(InputFilter.LengthFilter(maxLength)))
        // The view stays unfocusable until showKeyboard enables focus, so it takes no keyboard
        // input before a touch.
        isFocusable = false
        // The EditText's own glyphs and cursor are hidden because drawText and drawCursor paint
        // their replacements.
        setTextColor(Color.TRANSPARENT)
        isCursorVisible = false

        fillPaint = Paint().apply { style = Paint.Style.FILL; isAntiAlias = true }
        cursorPaint = Paint().apply { color = cursorColor }
    }

    /**
     * Appends while fewer than maxLength characters are buffered. With maxLength 6 and 5 buffered,
     * a 3-character content is still appended, and the length filter trims the shown text to 6.
     */
    fun setContent(content: String) {
        if (text.length < maxLength) {
            text += content
            setText(text)
        }
    }

    fun clearContent() {
        text = ""
        setText("")
    }

    /**
     * Runs for keyboard input and for setText alike; the text parameter shadows the buffer field.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        if (!attached) return
        if (cursorTwinkle) {
            val len = text?.length ?: 0
            // At full length the blink stops, and drawCursor draws nothing in that state either.
            if (len >= maxLength) {
                if (cursorAnimator.isStarted || cursorAnimator.isRunning) cursorAnimator.end()
            } else {
                if (!cursorAnimator.isRunning) cursorAnimator.start()
            }
        }

        val str = text.toString()
        // Completion fires only at exactly maxLength, so every edit that lands on full length
        // fires it again.
        if (str.length == maxLength) completeListener?.invoke(str)
        textListener?.invoke(str)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // On ACTION_DOWN it opens input, moves the caret to the end and returns false, so the rest
        // of the gesture is not delivered here and the base EditText never handles the touch.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            showKeyboard()
            getText()?.length?.let(::setSelection)
            return false
        }
        return super.onTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true

        if (cursorTwinkle) {
            if (!cursorAnimator.isRunning) cursorAnimator.start()
            // Added on each attach and removed in onDetachedFromWindow, so repeated attach cycles
            // do not stack listeners.
            cursorAnimator.addUpdateListener {
                val value = it.animatedValue as Int
                cursorPaint?.color = if (value == 0) Color.TRANSPARENT else this.cursorColor
                // Requests a redraw so that the new cursor paint color shows.
                postInvalidate()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false

        if (cursorTwinkle) {
            if (cursorAnimator.isRunning || cursorAnimator.isStarted) cursorAnimator.end()
            cursorAnimator.removeAllUpdateListeners()
        }

        hideKeyboard()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The cells share the width left after spacing: width 600, spacing 20 and 6 cells give
        // (600 - 100) / 6 ≈ 83.3 px per cell.
        boxWidth = (width.toFloat() - boxSpacing * (maxLength - 1)) / maxLength.toFloat()
        drawBoxes(canvas)
        drawText(canvas)
        if (showCursor) drawCursor(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var height = measuredHeight
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        // Under an AT_MOST height the view is forced to 96 raw pixels, with no scaling for screen
        // density.
        if (mode == MeasureSpec.AT_MOST) height = 96
        setMeasuredDimension(measuredWidth, height)
    }

    private fun drawBoxes(canvas: Canvas?) {
        fillPaint!!.color = boxColor
        fillPaint!!.strokeCap = Paint.Cap.ROUND
        if (maxLength <= 0) return

        var i = 0
        do {
            val textLen = getText().toString().length
            val style = when (boxStyle) {
                1 -> Paint.Style.FILL
                2 -> Paint.Style.FILL_AND_STROKE
                else -> Paint.Style.STROKE
            }
            fillPaint!!.style = style
            if (selectedColor != 0) {
                // With all 6 cells full, textLen is 6 and matches no index, so no cell is
                // highlighted.
                if (i == textLen) {
                    fillPaint!!.color = selectedColor
                } else {
                    fillPaint!!.color = boxColor
                }
            }
            // Cell i starts at i * (boxWidth + boxSpacing) and is boxWidth wide, so with 83.3 and
            // 20, cell 2 runs from about 206.7 to 290.
            val left = i * boxWidth + i * boxSpacing
            val right = (i + 1) * boxWidth + i * boxSpacing
            val bottom = height.toFloat()

            when (boxShape) {
                // Shape values outside 0 to 2 draw nothing.
                0 -> canvas?.run {
                    drawRoundRect(left, bottom - lineHeight, right, bottom, cornerRadius, cornerRadius, fillPaint!!)
                }
                1 -> canvas?.drawRect(left, 0f, right, bottom, fillPaint!!)
                2 -> {
                    val cornerRadiusFinal = cornerRadius
                    canvas?.drawRoundRect(left, 0f, right, bottom, cornerRadiusFinal, cornerRadiusFinal, fillPaint!!)
                }
            }
            i++
        } while (i < maxLength)
    }

    private fun drawCursor(canvas: Canvas?) {
        cursorPaint!!.strokeWidth = cursorWidth
        cursorPaint!!.isAntiAlias = true

        val textLen = getText()?.length!!
        if (textLen >= maxLength) return

        if (verticalCursor) {
            // The cursor sits at the centre of the first empty cell: textLen 2 with cell 83.3 and
            // spacing 20 gives 3 * 83.3 + 40 - 41.7 ≈ 248.3.
            val xStart = (textLen + 1) * boxWidth + textLen * boxSpacing - boxWidth / 2
            val yStart = cursorMargin
            val yEnd = height.toFloat() - cursorMargin
            canvas?.run { drawLine(xStart, yStart, xStart, yEnd, cursorPaint!!) }
        } else {
            // The horizontal cursor spans the first empty cell, inset by cursorMargin on each side
            // and raised cursorBottomOffset from the bottom.
            val right = (textLen + 1) * boxWidth + textLen * boxSpacing
            val left = right - boxWidth
            canvas?.run {
                drawLine(
                    left + cursorMargin,
                    this@InputBoxView.height.toFloat() - cursorBottomOffset,
                    right - cursorMargin,
                    this@InputBoxView.height.toFloat() - cursorBottomOffset,
                    cursorPaint!!
                )
            }
        }
    }

    private fun drawText(canvas: Canvas?) {
        fillPaint!!.style = Paint.Style.FILL
        fillPaint!!.color = textColor
        fillPaint!!.textSize = textSize
        if (TextUtils.isEmpty(getText())) return

        val textLen = getText()!!.length
        var i = 0
        // Each character is centred in its cell, and the baseline (height + glyph height) / 2
        // places it roughly in the vertical middle.
        while (i <= textLen - 1) {
            val rawChar = getText()!![i].toString()
            val display = when (maskType) {
                1 -> "*"
                2 -> "●"
                else -> rawChar
            }

            val rect = Rect()
            // The bounds use rawChar's length as the end index; both mask strings are one
            // character long, so the bounds still cover the whole mask.
            fillPaint!!.getTextBounds(display, 0, rawChar.length, rect)
            val measureText = fillPaint!!.measureText(display)

            val right = (i + 1) * boxWidth + i * boxSpacing
            val centerX = right - boxWidth / 2f
            val textWidth = measureText / 2f
            val baseline = (height + rect.height()) / 2f
            // Mask 1 moves the asterisk down by a third of the text size, because an asterisk sits
            // high above the baseline.
            val adjustMask = if (maskType == 1) textSize / 3 else 0f
            val drawX = centerX - textWidth
            val drawY = baseline + adjustMask

            canvas?.run { drawText(display, drawX, drawY, fillPaint!!) }
            i++
        }
    }

    private fun showKeyboard() {
        if (useSystemKeyboard) {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(this, 2)
        } else {
            // Without the system keyboard the registered fallback runs; if none is set, a touch
            // only moves the caret.
            fallbackAction?.invoke()
        }
    }

    private fun hideKeyboard() {
        // Acts only in system-keyboard mode, which is the only mode where showKeyboard opens the
        // soft input; it is called on detach.
        if (useSystemKeyboard) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
        }
    }

    /**
     * onTextChanged calls this with the full text once the text reaches exactly maxLength.
     */
    fun setCompleteListener(block: (String) -> Unit) {
        completeListener = block
    }

    // Run on a touch instead of the system keyboard when input_is_android_keyboard is false.
    fun setFallbackAction(block: () -> Unit) {
        fallbackAction = block
    }
}
