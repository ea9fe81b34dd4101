/*
 * Records the registering user's sex. Each change of the radio group is submitted at once, with no
 * confirm button. When the view model reports success, the page posts RegisterCompleteEvent(0),
 * which the name page waits for before fetching nicknames.
 */
package com.ralmerex.cysabex.socialize.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cysabex.socialize.commmon.base.BaseFragment
import com.cysabex.socialize.commmon.base.viewBindings
import com.ralmerex.cysabex.socialize.databinding.FragmentRegisterSexBinding
import org.greenrobot.eventbus.EventBus

/** Register page 0: the sex (1 man, 2 lady), which cannot be changed later. */
class RegisterSexFragment : BaseFragment() {
    private val binding by viewBindings<FragmentRegisterSexBinding>()
    private val viewModel by viewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    override fun setListener() {
        binding.sexRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.submitSex(if (checkedId == binding.sexMan.id) 1 else 2)
        }
    }

    override fun bindViewModel() {
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            if (it.success) EventBus.getDefault().post(RegisterCompleteEvent(0))
        }
    }
}
