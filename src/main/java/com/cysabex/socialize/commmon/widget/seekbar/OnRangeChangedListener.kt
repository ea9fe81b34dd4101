package com.cysabex.socialize.commmon.widget.seekbar

/** Told when a RangeSeekBar's range changes, and when a drag starts and stops. */
interface OnRangeChangedListener {
    fun onRangeChanged(view: RangeSeekBar?, min: Float, max: Float, isFromUser: Boolean)

    fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean)

    fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean)
}
