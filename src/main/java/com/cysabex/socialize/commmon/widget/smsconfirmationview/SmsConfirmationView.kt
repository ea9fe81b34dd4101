/*
 * Shows an SMS code as a row of SymbolViews drawn over an invisible number field that receives the
 * typing. After every edit of that field, each box is redrawn from the typed text and the listener
 * gets the code and whether its length equals codeLength. The property initializers run before
 * init in declaration order, so codeLength, symbols and input already exist when init builds the
 * views.
 */
package com.cysabex.socialize.commmon.widget.smsconfirmationview

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cysabex.socialize.commmon.R

/**
 * The SMS code boxes: one SymbolView a digit over the field that takes the typed code
 * (id smsCodeInput), six unless the layout gives app:code_length. onChangeListener hears the code
 * on each change, and whether it is complete.
 */
class SmsConfirmationView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The styled attributes are recycled right after reading, and the length falls back to 6.
     */
    private val codeLength = context.obtainStyledAttributes(attrs, R.styleable.SmsConfirmationView).run { getInt(R.styleable.SmsConfirmationView_code_length, 6).also { recycle() } }
    private val symbols = ArrayList<SymbolView>()
    private val input = EditText(context)

    var onChangeListener: ((code: String, isComplete: Boolean) -> Unit)? = null

    val enteredCode: String
        get() = input.text.toString()

    init {
        val density = resources.displayMetrics.density
        val style = SymbolView.Style(
            showCursor = true,
            width = (42 * density).toInt(),
            height = (48 * density).toInt(),
            backgroundColor = Color.TRANSPARENT,
            borderColor = Color.LTGRAY,
            borderColorActive = Color.DKGRAY,
            borderWidth = (2 * density).toInt(),
            borderCornerRadius = 8 * density,
            textColor = Color.BLACK,
            textSize = (20 * density).toInt()
        )
        input.id = R.id.smsCodeInput
        input.inputType = InputType.TYPE_CLASS_NUMBER
        // LengthFilter stops typed or pasted text at codeLength characters, so the code never
        // grows past the boxes.
        input.filters = arrayOf(InputFilter.LengthFilter(codeLength))
        // The field stays in the layout and can take focus and input; only the drawing is hidden.
        input.alpha = 0f
        addView(input, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val row = LinearLayout(context)
        repeat(codeLength) {
            val symbol = SymbolView(context, style)
            symbols.add(symbol)
            row.addView(symbol, LinearLayout.LayoutParams(0, style.height, 1f))
        }
        addView(row)
        // The row is added after the field, so it sits on top and catches taps. It forwards focus
        // to the hidden field.
        row.setOnClickListener { input.requestFocus() }
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Box i shows character i, or nothing. Only box i == length is active: typing "12"
                // fills boxes 0 and 1 and activates box 2, and a full code leaves no box active.
                symbols.forEachIndexed { i, symbol ->
                    symbol.state = SymbolView.State(s.getOrNull(i), i == s.length)
                }
                onChangeListener?.invoke(s.toString(), s.length == codeLength)
            }
        })
        // afterTextChanged has not run yet, so the first box is marked active by hand for the
        // empty start.
        symbols[0].state = SymbolView.State(null, true)
    }

    /**
     * Setting empty text runs afterTextChanged, which resets every box and reports ("", false) to
     * the listener.
     */
    fun clear() {
        input.setText("")
    }
}
