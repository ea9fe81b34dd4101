/*
 * Bottom sheet for picking a gender and an age range, then sending the choice as an AgeRangeEvent
 * on the default EventBus. Starting values come from the fragment arguments, where -1 means no age
 * bound was given. Changing the gender resets the slider to that gender's default range. Each
 * slider change updates the selected ages and the label. The button closes the sheet and posts the
 * last values selected.
 */
package com.ralmerex.cysabex.socialize.ui.fragment.destiny

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.DialogFragmentScreenBinding
import com.cysabex.socialize.commmon.base.BaseBottomDarkFragment
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.widget.seekbar.OnRangeChangedListener
import com.cysabex.socialize.commmon.widget.seekbar.RangeSeekBar
import org.greenrobot.eventbus.EventBus

class ScreedDialogFragment() : BaseBottomDarkFragment() {

    /**
     * Use this constructor, because the no-argument one leaves the arguments unset and the getters
     * below then throw from requireArguments.
     */
    constructor(gender: Int, initialMinAge: Int, initialMaxAge: Int) : this() {
        arguments = Bundle().apply {
            putInt("gender", gender)
            putInt("initialMinAge", initialMinAge)
            putInt("initialMaxAge", initialMaxAge)
        }
    }

    // Kept in the arguments, so a dialog that the system re-creates (after a rotation, say) has them.
    private val gender get() = requireArguments().getInt("gender")
    private val initialMinAge get() = requireArguments().getInt("initialMinAge")
    private val initialMaxAge get() = requireArguments().getInt("initialMaxAge")

    private lateinit var binding: DialogFragmentScreenBinding
    /**
     * Working values. The ages stay -1 until the slider reports a range through onRangeChanged.
     */
    private var selectedGender = -1
    private var selectedMinAge = -1
    private var selectedMaxAge = -1

    fun getSliderMinAge(): Float {
        // -1 means no lower bound was passed, so the slider starts at 18.
        return if (initialMinAge == -1) 18f
        else initialMinAge.toFloat()
    }

    // Default upper bound depends on the selected gender (1 = man, 2 = lady)
    fun getSliderMaxAge(): Float {
        // For example, initialMaxAge -1 with selectedGender 2 gives 50. Any passed value other
        // than -1 is used as it is, whatever the gender.
        return if (initialMaxAge == -1 && selectedGender == 1) 60f
        else if (initialMaxAge == -1 && selectedGender == 2) 50f
        else initialMaxAge.toFloat()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentScreenBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeded from the arguments, so posting without touching the radio group keeps the gender
        // that was passed in.
        selectedGender = gender
        binding.sexRadioGroup.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.man -> selectedGender = 1
                R.id.lady -> selectedGender = 2
            }
            // Re-reads the defaults for the new gender, so switching gender replaces any range the
            // user had dragged.
            binding.rangeSeekBar.setProgress(getSliderMinAge(), getSliderMaxAge())
        }
        binding.rangeSeekBar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                min: Float,
                max: Float,
                isFromUser: Boolean
            ) {
                selectedMinAge = min.toInt()
                selectedMaxAge = max.toInt()
                // The label shows whole years, so a range of 18.0 to 60.0 reads "18 ～ 60".
                binding.screenAge.text = "${min.toInt()} ～ ${max.toInt()}"
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {

            }

        })
        // The listeners are registered before this, so the check goes through the radio listener
        // and updates selectedGender. A gender other than 1 or 2 leaves the group unchecked.
        when (gender) {
            1 -> binding.sexRadioGroup.check(R.id.man)
            2 -> binding.sexRadioGroup.check(R.id.lady)
        }

        // Sets the starting range even when no radio button was checked above.
        binding.rangeSeekBar.setProgress(getSliderMinAge(), getSliderMaxAge())
        binding.nextBut.onClick {
            // The event carries the last values recorded by the listeners, or -1 for any age the
            // slider never reported.
            this.dismiss()
            EventBus
                .getDefault()
                .post(
                    AgeRangeEvent(
                        selectedGender,
                        selectedMinAge,
                        selectedMaxAge
                    )
                )
        }
    }
}
