/*
 * Lets the user pick an image with PermissionHelper.pickImage, then shows a HUD and hands the
 * media to RegisterViewModel.requestUploadSign; the user can skip this step instead. Skip and a
 * successful stateLiveData both post RegisterCompleteEvent(3). Every stateLiveData value hides the
 * HUD first, so a failed upload leaves the user on this page to try again.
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
import com.cysabex.socialize.commmon.permission.PermissionHelper
import com.ralmerex.cysabex.socialize.databinding.FragmentRegisterHeadBinding
import org.greenrobot.eventbus.EventBus

/** Register page 3: the avatar, a picture uploaded to the signed host; it can be skipped. */
class RegisterHeadFragment : BaseFragment() {
    private val binding by viewBindings<FragmentRegisterHeadBinding>()
    private val viewModel by viewModels<RegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    override fun setListener() {
        binding.openAlbum.onClick {
            // The HUD is shown only once an image has been chosen and handed back.
            PermissionHelper.pickImage(requireActivity()) { media ->
                showWithStatus()
                viewModel.requestUploadSign(media)
            }
        }
        binding.skip.onClick { EventBus.getDefault().post(RegisterCompleteEvent(3)) }
    }

    override fun bindViewModel() {
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            hideHud()
            if (it.success) EventBus.getDefault().post(RegisterCompleteEvent(3))
        }
    }
}
