/*
 * Builds bottom wheel pickers in a plain Dialog. cityPicker splits each city_array row into a
 * province and its cities, and careerPicker uses career_array as it is. Both look up the current
 * value's position, using 0 when it is not found, and hand the lists to picker. picker fills
 * options1 and shows options2 only when a second-level function is given; it hides options3 in
 * both cases. Confirm dismisses the dialog and reports both wheel indexes, which the callers turn
 * back into strings.
 */
package com.ralmerex.cysabex.socialize.ui.main

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.widget.pickerview.pickerview.adapter.ArrayWheelAdapter
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.DialogFragmentEditLinkageBinding

/**
 * The bottom pickers of the edit page: the city (province, then one of its cities, from
 * R.array.city_array, "province:city,city") and the career (R.array.career_array). The confirm
 * button hands the picked value ("province city", or the career) to the callback. Each opens on the
 * user's current value.
 */
object PickerUtil {
    /**
     * Lets callers build the dialog once and show it later.
     */
    class Picker(private val dialog: Dialog) {
        fun showPicker() = dialog.show()
    }

    fun cityPicker(activity: Activity, title: String, current: String, callback: (String) -> Unit): Picker {
        // Each entry needs a ':', or it[1] throws.
        val rows = activity.resources.getStringArray(R.array.city_array).map { it.split(":") }
        val cities = rows.map { it[1].split(",") }
        // Matches the province followed by a space: current "A B" matches a row starting "A:". No
        // match gives -1, which is raised to the first province.
        val at = rows.indexOfFirst { current.startsWith("${it[0]} ") }.coerceAtLeast(0)
        // The city is the text after the first space; with no space, substringAfter returns the
        // whole string. A city not in that province's list opens at index 0.
        val at2 = cities[at].indexOf(current.substringAfter(" ")).coerceAtLeast(0)
        return picker(activity, title, rows.map { it[0] }, { cities[it] }, at, at2) { a, b -> callback("${rows[a][0]} ${cities[a][b]}") }
    }

    fun careerPicker(activity: Activity, title: String, current: String, callback: (String) -> Unit): Picker {
        val careers = activity.resources.getStringArray(R.array.career_array).toList()
        // An unknown career gives -1, which becomes 0. The second index is ignored by the
        // callback.
        return picker(activity, title, careers, null, careers.indexOf(current).coerceAtLeast(0), 0) { a, _ -> callback(careers[a]) }
    }

    /** The wheels open on the items at and at2 (the user's current value). */
    private fun picker(
        activity: Activity, title: String, first: List<String>, second: ((Int) -> List<String>)?, at: Int, at2: Int,
        done: (Int, Int) -> Unit
    ): Picker {
        val binding = DialogFragmentEditLinkageBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.title.text = title
        binding.options1.adapter = ArrayWheelAdapter(first)
        binding.options1.currentItem = at
        binding.options3.visibility = View.GONE
        if (second == null) {
            binding.options2.visibility = View.GONE
        } else {
            binding.options2.adapter = ArrayWheelAdapter(second(at))
            binding.options2.currentItem = at2
            // Choosing a province refills the city wheel and resets it to 0, so the index stays
            // within the new, possibly shorter list.
            binding.options1.setOnItemSelectedListener {
                binding.options2.adapter = ArrayWheelAdapter(second(it))
                binding.options2.currentItem = 0
            }
        }
        binding.nextButton.onClick {
            dialog.dismiss()
            // Indexes are read at confirm time. For the career picker, options2 is hidden and its
            // index is unused.
            done(binding.options1.currentItem, binding.options2.currentItem)
        }
        return Picker(dialog)
    }
}
