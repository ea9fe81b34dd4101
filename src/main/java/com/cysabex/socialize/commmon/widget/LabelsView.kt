/*
 * Fills a horizontal LinearLayout with one padded TextView per item, taking each text from the
 * caller's provider. A tap flips that label's selected state and then tells the single listener.
 * setLabels removes all earlier labels, so their selections are lost on each new call.
 */
package com.cysabex.socialize.commmon.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of labels, one TextView each; a tap toggles the label's selection and tells the listener.
 */
class LabelsView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface LabelTextProvider<T> {
        fun getLabelText(label: TextView, position: Int, data: T): CharSequence
    }

    fun interface OnLabelSelectChangeListener {
        fun onLabelSelectChange(label: TextView, data: Any?, isSelect: Boolean, position: Int)
    }

    private var listener: OnLabelSelectChangeListener? = null

    fun <T> setLabels(labels: List<T>, provider: LabelTextProvider<T>) {
        removeAllViews()
        // This is 12dp in pixels: at density 2.0 it gives 24px on every side.
        val pad = (12 * resources.displayMetrics.density).toInt()
        labels.forEachIndexed { position, data ->
            val label = TextView(context)
            label.text = provider.getLabelText(label, position, data)
            label.setPadding(pad, pad, pad, pad)
            // The listener is read when the tap happens, so it can be set before or after
            // setLabels. isSelect reports the state after the toggle.
            label.setOnClickListener {
                label.isSelected = !label.isSelected
                listener?.onLabelSelectChange(label, data, label.isSelected, position)
            }
            addView(label)
        }
    }

    fun setOnLabelSelectChangeListener(listener: OnLabelSelectChangeListener) {
        this.listener = listener
    }
}
