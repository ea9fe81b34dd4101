/*
 * Collects the nickname during registration. Nicknames are fetched as soon as the user's gender is
 * known: at once if it is already set, or when the sex page posts RegisterCompleteEvent(0). The
 * first successful fetch fills the name box if it is still empty. When the view model reports a
 * successful name submit, the page posts RegisterCompleteEvent(1).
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
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.ralmerex.cysabex.socialize.databinding.FragmentRegisterNameBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Register page 1: the nickname, typed or a random one for the user's sex. */
class RegisterNameFragment : BaseFragment() {
    private val binding by viewBindings<FragmentRegisterNameBinding>()
    /**
     * viewModels() with no owner scopes this RegisterViewModel to this fragment, so it is not the
     * instance the other register pages use.
     */
    private val viewModel by viewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
        // Paired with unregister in onDestroyView, because EventBus throws if the same subscriber
        // is registered twice when the view is created again.
        EventBus.getDefault().register(this)
        // the names depend on the sex: fetched once it is known
        if (UserProvider.getGender() != 0) viewModel.fetchNicknames()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun registerCompleteEvent(event: RegisterCompleteEvent) {
        // Only the sex page's completion counts here. This fragment's own page-1 event also
        // reaches this handler and is ignored.
        if (event.page == 0) viewModel.fetchNicknames()
    }

    override fun setListener() {
        binding.randomName.onClick { binding.editName.setText(viewModel.nextNickname()) }
        binding.nextBut.onClick {
            val name = binding.editName.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.show(requireContext(), "请输入昵称")
            } else {
                viewModel.submitName(name)
            }
        }
    }

    override fun bindViewModel() {
        viewModel.successLiveData.observe(viewLifecycleOwner) {
            // Only an empty box is filled, so a name the user has typed is never overwritten by a
            // fetched one.
            if (it && binding.editName.text.isNullOrEmpty()) binding.editName.setText(viewModel.nextNickname())
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            if (it.success) EventBus.getDefault().post(RegisterCompleteEvent(1))
        }
    }
}
