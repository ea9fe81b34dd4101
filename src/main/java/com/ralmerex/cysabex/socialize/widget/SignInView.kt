/*
 * A ConstraintLayout that inflates the sign-in layout into itself and, when given the first
 * SigeninView styleable attribute, uses that string as its day text.
 */
package com.ralmerex.cysabex.socialize.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ViewSigninBinding

class SignInView: ConstraintLayout {

    val binding: ViewSigninBinding

    /**
     * This initializer runs after the super call and before either constructor body, so binding
     * already exists when attributes are read; an unset attribute leaves the layout's own text.
     */
    init {
        val binding = ViewSigninBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding = binding
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.SigeninView)
        typedArray.getString(0)?.let { binding.dayTextView.text = it }
        typedArray.recycle()
    }

}
