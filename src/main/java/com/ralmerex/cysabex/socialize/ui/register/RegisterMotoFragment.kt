/*
 * Collects the motto, typed with a live count out of 60 or taken from RegisterViewModel.nextMotto.
 * Mottos are fetched when the view is created if UserProvider reports a gender other than 0, or
 * later when RegisterCompleteEvent for page 0 arrives. Once they are fetched, an empty field gets
 * one. A non-blank motto goes to submitMotto, and a successful stateLiveData opens home and
 * finishes the activity.
 */
package com.ralmerex.cysabex.socialize.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.cysabex.socialize.commmon.base.BaseFragment
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.ralmerex.cysabex.socialize.databinding.FragmentRegisterMotoBinding
import com.ralmerex.cysabex.socialize.provider.UserCacheHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Register page 5, the last: the motto, typed or a random one; then home. */
class RegisterMotoFragment : BaseFragment() {
    private val binding by viewBindings<FragmentRegisterMotoBinding>()
    private val viewModel by viewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this)
        if (UserProvider.getGender() != 0) viewModel.fetchMottos()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerCompleteEvent(event: RegisterCompleteEvent) {
        // Only a page 0 event triggers the fetch, which covers the case skipped at view creation
        // when gender was 0.
        if (event.page == 0) viewModel.fetchMottos()
    }

    override fun setListener() {
        // The count is the length of the current text, with null text counted as 0.
        binding.reportEdit.doAfterTextChanged { binding.editSize.text = "${it?.length ?: 0}/60" }
        binding.randomName.onClick { binding.reportEdit.setText(viewModel.nextMotto()) }
        binding.nextBut.onClick {
            // Trimmed, so input of only whitespace counts as empty.
            val motto = binding.reportEdit.text.toString().trim()
            if (motto.isEmpty()) {
                ToastUtils.show(requireContext(), "请输入交友宣言")
            } else {
                viewModel.submitMotto(motto)
            }
        }
    }

    override fun bindViewModel() {
        viewModel.successLiveData.observe(viewLifecycleOwner) {
            // Fills only an empty field, so a fetch that ends after the user has typed does not
            // overwrite the text.
            if (it && binding.reportEdit.text.isNullOrEmpty()) binding.reportEdit.setText(viewModel.nextMotto())
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            if (it.success) {
                UserCacheHelper.openHome(requireActivity())
                requireActivity().finish()
            }
        }
    }
}
