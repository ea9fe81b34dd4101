/*
 * Collects the birthday on a date wheel that runs from 1 January 1950 to 18 years before today and
 * opens on 1 January 2000. It submits the date as yyyy-MM-dd through
 * RegisterViewModel.submitBirthday. A successful stateLiveData posts RegisterCompleteEvent(2) on
 * EventBus.
 */
package com.ralmerex.cysabex.socialize.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cysabex.socialize.commmon.base.BaseFragment
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.extension.onClick
import com.ralmerex.cysabex.socialize.databinding.FragmentRegisterBirthdayBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/** Register page 2: the birthday, at least 18 years ago. */
class RegisterBirthdayFragment : BaseFragment() {
    private val binding by viewBindings<FragmentRegisterBirthdayBinding>()
    /**
     * viewModels() here is scoped to this fragment, so the other register pages do not share its
     * state.
     */
    private val viewModel by viewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.picker.setDisplayType(intArrayOf(0, 1, 2))
        // set(1950, 0, 1) changes only the date and keeps the current time of day; month 0 is
        // January.
        binding.picker.setMinMillisecond(Calendar.getInstance().apply { set(1950, 0, 1) }.timeInMillis)
        // The upper bound is today's date moved back 18 years, so later dates cannot be picked.
        binding.picker.setMaxMillisecond(Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.timeInMillis)
        binding.picker.setDefaultMillisecond(Calendar.getInstance().apply { set(2000, 0, 1) }.timeInMillis)
        initFragment()
    }

    override fun setListener() {
        binding.nextButton.onClick {
            // A fixed locale keeps the date text independent of the device language.
            viewModel.submitBirthday(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(binding.picker.getMillisecond()))
        }
    }

    override fun bindViewModel() {
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            if (it.success) EventBus.getDefault().post(RegisterCompleteEvent(2))
        }
    }
}
