/*
 * Draws one cell of a code-entry row: a rounded box with a border that holds either the entered
 * character or a blinking cursor. Assigning state calls applyState only when the value changes.
 * applyState cancels the running text animator, starts a new alpha animation on textPaint, and
 * then fades the border paint between the normal and active colours. Every animation frame
 * invalidates the view, so onDraw repaints using the current paint values. The size comes from the
 * Style given at construction, and onLayout insets the border rectangle by half the stroke width
 * so the stroke stays inside the view.
 */
package com.cysabex.socialize.commmon.widget.smsconfirmationview

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.Size
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px

@SuppressLint("ViewConstructor")
class SymbolView(
    context: Context,
    private val style: Style
) : View(context) {

    data class State(
        val symbol: Char? = null,
        val isActive: Boolean = false
    )

    data class Style(
        val showCursor: Boolean,
        @Px val width: Int,
        @Px val height: Int,
        @ColorInt val backgroundColor: Int,
        @ColorInt val borderColor: Int,
        @ColorInt val borderColorActive: Int,
        @Px val borderWidth: Int,
        val borderCornerRadius: Float,
        @ColorInt val textColor: Int,
        @Px val textSize: Int,
        val typeface: Typeface = Typeface.DEFAULT_BOLD
    )

    private val width = style.width
    private val height = style.height
    private val textSize = style.textSize
    private val cornerRadius = style.borderCornerRadius

    private val backgroundPaint = Paint().apply {
        color = this@SymbolView.style.backgroundColor
        this.style = Paint.Style.FILL
    }

    private val borderPaint = Paint().apply {
        isAntiAlias = true
        color = this@SymbolView.style.borderColor
        this.style = Paint.Style.STROKE
        strokeWidth = this@SymbolView.style.borderWidth.toFloat()
    }

    private val textPaint = Paint().apply {
        isAntiAlias = true
        color = this@SymbolView.style.textColor
        textSize = this@SymbolView.textSize.toFloat()
        typeface = this@SymbolView.style.typeface
        textAlign = Paint.Align.CENTER
    }

    /**
     * Must stay below textPaint because property initializers run in order. The height of '0' is
     * used to centre every symbol vertically.
     */
    private val symbolSize = measureSymbol('0')

    private val borderRect = RectF()

    var state: State = State()
        set(value) {
            // State is a data class, so an equal value is skipped and the running animations are
            // not restarted.
            if (field == value) {
                return
            }
            field = value
            applyState(value)
        }

    private var animator: Animator? = null

    private val showCursor: Boolean
        get() = style.showCursor

     private fun animateBorderColor(active: Boolean) {
        val normalColor = style.borderColor
        val activeColor = style.borderColorActive

        // When both colours are the same there is nothing to fade between, so no animator is
        // started.
        if (normalColor == activeColor)
            return

        // Entering the active state fades from borderColor to borderColorActive, and leaving it
        // runs the reverse.
        val colorFrom = if (active) normalColor else activeColor
        val colorTo = if (active) activeColor else normalColor
        ObjectAnimator.ofObject(borderPaint, "color", ArgbEvaluator(), colorFrom, colorTo).apply {
            duration = 200
            addUpdateListener { invalidate() }
            start()
        }
    }

    fun measureSymbol(symbol: Char): Size {
        val bounds = Rect()
        textPaint.getTextBounds(symbol.toString(), 0, 1, bounds)
        return Size(bounds.width(), bounds.height())
    }

    fun applyState(newState: State) {
        animator?.cancel()

        // The cursor case is an empty cell that is active while showCursor is set. Here the "|" is
        // drawn in the active border colour.
        animator = if (newState.symbol == null && newState.isActive && showCursor) {
            textPaint.color = style.borderColorActive
            // The keyframes 255, 255, 0, 0 hold the cursor fully visible, fade it out, then hold
            // it hidden. REVERSE repeat plays this backwards, so the cursor blinks.
            ObjectAnimator.ofInt(textPaint, "alpha", 255, 255, 0, 0).apply {
                duration = 500
                startDelay = 200
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                addUpdateListener { invalidate() }
            }
        } else {
            textPaint.color = style.textColor
            // Any other change fades the text: an empty cell goes from 255 to 0, and a cell with a
            // symbol fades in from 127 to 255.
            ObjectAnimator.ofInt(
                textPaint,
                "alpha",
                if (newState.symbol == null) 255 else 127,
                if (newState.symbol == null) 0 else 255
            ).apply {
                duration = 150
                addUpdateListener { invalidate() }
            }
        }

        animator?.start()
        animateBorderColor(newState.isActive)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, backgroundPaint)
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint)

        canvas.drawText(
            if (state.isActive && showCursor) "|" else (state.symbol?.toString() ?: ""),
            borderRect.width() / 2 + borderPaint.strokeWidth / 2,
            borderRect.height() / 2 + symbolSize.height / 2 + borderPaint.strokeWidth / 2,
            textPaint
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val halfStroke = borderPaint.strokeWidth / 2

        borderRect.apply {
            this.left = halfStroke
            this.top = halfStroke
            this.right = measuredWidth - halfStroke
            this.bottom = measuredHeight - halfStroke
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSizeAndState keeps the Style size under UNSPECIFIED, uses the parent's size under
        // EXACTLY, and caps at the parent's size under AT_MOST.
        setMeasuredDimension(
            resolveSizeAndState(width, widthMeasureSpec, 0),
            resolveSizeAndState(height, heightMeasureSpec, 0)
        )
    }

}
