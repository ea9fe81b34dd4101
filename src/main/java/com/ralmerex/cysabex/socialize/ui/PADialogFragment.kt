/*
 * Privacy-agreement dialog that shows the policy text and two buttons. Each button calls the
 * matching listener method and then dismisses the dialog. The caller sets the listener through
 * setListener before showing the dialog.
 */
package com.ralmerex.cysabex.socialize.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.DialogPrivacyAgreementBinding
import com.ralmerex.cysabex.socialize.ui.login.PrivacyTextHelper
import com.cysabex.socialize.commmon.base.BaseDialogFragment
import com.cysabex.socialize.commmon.extension.onClick

class PADialogFragment : BaseDialogFragment() {
    /**
     * The listener is a plain field that is not saved with the fragment's state. If the system
     * recreates the fragment, it is null, and the buttons then only dismiss.
     */
    private var listener: DialogActionListener? = null
    private lateinit var binding: DialogPrivacyAgreementBinding
    override val cancelableDismiss: Boolean
        get() = false

    /**
     * Returns this so the call can be chained with showing the dialog.
     */
    fun setListener(listenr: DialogActionListener):PADialogFragment{
        listener = listenr
        return this
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogDownload)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without a parent, using the fragment's context rather than the passed inflater.
        // The binding is assigned here before onViewCreated reads it.
        binding = DialogPrivacyAgreementBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PrivacyTextHelper.setPrivacyText(this.requireContext(), binding.des, 2)
        binding.nextBut.onClick{
            // The listener runs before dismiss, so it acts while the dialog is still attached.
            listener?.next()
            dismiss()
        }
        binding.exitBut.onClick{
            listener?.exit()
            dismiss()
        }
    }
}
