/*
 * A non-cancelable confirmation dialog with two buttons; cancelableDismiss reports false. Next
 * dismisses and then calls the listener passed to setListener. Back only dismisses. setListener
 * returns the fragment so it can be chained before show. With no listener set, next just
 * dismisses.
 */
package com.ralmerex.cysabex.socialize.ui.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.DialogIdcardauthedBinding
import com.cysabex.socialize.commmon.base.BaseDialogFragment
import com.cysabex.socialize.commmon.extension.onClick

class CardAuthedDialogFragment : BaseDialogFragment() {
    override val cancelableDismiss: Boolean
        get() = false
    private lateinit var binding: DialogIdcardauthedBinding

    interface OnNextListener {
        fun next()
    }

    private var listener: OnNextListener? = null

    fun setListener(listener: OnNextListener): CardAuthedDialogFragment {
        this.listener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BaseDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the fragment's context with no parent instead of the supplied inflater and
        // container; binding must be set before onViewCreated reads it.
        binding = DialogIdcardauthedBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextBut.onClick {
            dismiss()
            // Runs after dismiss(), so the listener acts once the dialog is already going away.
            listener?.next()
        }

        binding.backBut.onClick {
            dismiss()
        }
    }
}
