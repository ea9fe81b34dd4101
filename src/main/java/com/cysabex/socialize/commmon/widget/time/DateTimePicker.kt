/*
 * A six-wheel date and time picker backed by one Calendar, where each wheel edits one field. Every
 * wheel change, bound change or preset goes through setDefaultMillisecond, which clamps the time
 * and rewrites each wheel's range and value. getMillisecond reads that same Calendar, hidden
 * fields included.
 */
package com.cysabex.socialize.commmon.widget.time

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cysabex.socialize.commmon.databinding.DtLayoutDatePickerBinding
import java.util.Calendar

/**
 * Year, month, day, hour, minute and second wheels (display types 0 to 5) between a min and a max
 * time; getMillisecond is the picked time.
 */
class DateTimePicker(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = DtLayoutDatePickerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Wheels and fields pair by index, so wheel i edits fields[i]; setDisplayType's numbers are
     * these indices.
     */
    private val wheels = listOf(
        binding.npDatetimeYear, binding.npDatetimeMonth, binding.npDatetimeDay,
        binding.npDatetimeHour, binding.npDatetimeMinute, binding.npDatetimeSecond
    )
    private val fields = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
        Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    )
    private val calendar = Calendar.getInstance()
    private var minMillisecond = 0L
    private var maxMillisecond = Long.MAX_VALUE

    init {
        wheels.forEachIndexed { i, wheel ->
            wheel.setOnValueChangedListener { _, _, value ->
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                // The day goes to 1 before the field changes so a short month cannot roll over: 31
                // January set to February stays in February, then takes min(31, 28) = 28 in a
                // non-leap year.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(fields[i], if (fields[i] == Calendar.MONTH) value - 1 else value)
                // When the day wheel itself changed, its new value stands and the saved day is not
                // restored.
                if (fields[i] != Calendar.DAY_OF_MONTH) {
                    calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
                }
                setDefaultMillisecond(calendar.timeInMillis)
            }
        }
        setDefaultMillisecond(System.currentTimeMillis())
    }

    fun setDisplayType(types: IntArray) {
        wheels.forEachIndexed { i, wheel -> wheel.visibility = if (i in types) View.VISIBLE else View.GONE }
    }

    fun setMinMillisecond(millisecond: Long) {
        minMillisecond = millisecond
        setDefaultMillisecond(calendar.timeInMillis)
    }

    fun setMaxMillisecond(millisecond: Long) {
        maxMillisecond = millisecond
        setDefaultMillisecond(calendar.timeInMillis)
    }

    /** Moves the wheels to that time, kept between the min and the max. */
    fun setDefaultMillisecond(millisecond: Long) {
        // Kotlin's coerceIn throws IllegalArgumentException when the min exceeds the max, so the
        // two bounds must never cross.
        calendar.timeInMillis = millisecond.coerceIn(minMillisecond, maxMillisecond)
        val min = Calendar.getInstance().apply { timeInMillis = minMillisecond }
        val max = Calendar.getInstance().apply { timeInMillis = maxMillisecond }
        wheels.forEachIndexed { i, wheel ->
            val field = fields[i]
            // Calendar.MONTH counts from 0, so the month wheel shows and reads the month plus 1.
            val offset = if (field == Calendar.MONTH) 1 else 0
            // Only the year wheel takes its range from the bounds; the others span their field's
            // full range for the current date, such as 1 to 29 for a leap February, and a pick
            // past a bound is clamped when it arrives here.
            wheel.minValue = if (i == 0) min.get(field) else calendar.getActualMinimum(field) + offset
            wheel.maxValue = if (i == 0) max.get(field) else calendar.getActualMaximum(field) + offset
            wheel.value = calendar.get(field) + offset
        }
    }

    /** One layout here, whatever the locale setting. */
    fun setGlobal(global: Int) {}

    fun getMillisecond(): Long = calendar.timeInMillis
}
