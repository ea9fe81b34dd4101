package com.pellalia.library.widget.wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * A wheel of text items to pick one from. The change listener hears of each new selection, also
 * when a new list or a position is set.
 */
class WheelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NumberPicker(context, attrs) {

    fun interface OnWheelChangeListener {
        fun onWheelSelected(item: Any?, position: Int)
    }

    private var dataList: List<*> = emptyList<Any>()

    private var listener: OnWheelChangeListener? = null

    val currentPosition: Int
        get() = value

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        setOnValueChangedListener { _, _, position -> notifyChanged(position) }
    }

    fun setOnWheelChangeListener(listener: OnWheelChangeListener) {
        this.listener = listener
    }

    fun setDataList(list: List<*>) {
        dataList = ArrayList(list)
        displayedValues = null
        minValue = 0
        maxValue = maxOf(0, dataList.size - 1)
        if (dataList.isNotEmpty()) displayedValues = dataList.map { it.toString() }.toTypedArray()
        wrapSelectorWheel = false
        notifyChanged(value)
    }

    /** Selects [position]; a position outside the list is ignored. */
    fun setCurrentPosition(position: Int, smoothScroll: Boolean) {
        if (position < 0 || position >= dataList.size) return
        value = position
        notifyChanged(position)
    }

    private fun notifyChanged(position: Int) {
        if (position in dataList.indices) listener?.onWheelSelected(dataList[position], position)
    }
}
