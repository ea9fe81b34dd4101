/*
 * Presents a dialog styled with App_Dialog that only shows the DialogYoungstgertBinding layout,
 * since onViewCreated adds no behaviour. show4 creates a new instance and shows it through the
 * activity's support fragment manager.
 */
package com.ralmerex.cysabex.socialize.ui.youngstgert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.DialogYoungstgertBinding
import com.cysabex.socialize.commmon.base.BaseDialogFragment

class YoungstgertDialogFragment : BaseDialogFragment() {

    companion object {

        fun show4(context:FragmentActivity){
            val fragment = YoungstgertDialogFragment()
            // The empty tag cannot tell instances apart, so each call adds another dialog.
            fragment.show(context.supportFragmentManager, "")
        }

    }


    lateinit var binding: DialogYoungstgertBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.App_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without the container, and binding stays unset until this runs.
        binding  = DialogYoungstgertBinding.inflate(LayoutInflater.from(context))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }


}
