/*
 * Shows a bottom dialog with a date picker and returns the picked time in milliseconds. The
 * constructor stores the starting time in the arguments. onViewCreated sets the picker's columns,
 * its DateUtil bounds and its starting value. The confirm button reads the picker's current value,
 * passes it to the listener set by setListener3, if there is one, and dismisses the dialog.
 */
package com.ralmerex.cysabex.socialize.ui.editinfo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralmerex.cysabex.socialize.databinding.DialogFragmentEditTimeBinding
import com.cysabex.socialize.commmon.base.BaseBottomDarkFragment
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.widget.time.DateUtil

/**
 * 时间选择弹窗
 */
class EditTimeDialogFragment() : BaseBottomDarkFragment() {

    /**
     * The given time is where the picker starts, in the same millisecond units that the picker
     * later returns.
     */
    constructor(defaultMillisecond: Long) : this() {
        arguments = Bundle().apply { putLong("defaultMillisecond", defaultMillisecond) }
    }

    // Kept in the arguments, so a dialog that the system re-creates (after a rotation, say) has it.
    // A listener is not kept: a re-created dialog's confirm only dismisses it.
    private val defaultMillisecond get() = requireArguments().getLong("defaultMillisecond")
    /**
     * While this is null, tapping confirm only dismisses the dialog.
     */
    private var listener: TimeSelectListener? = null

    private lateinit var binding: DialogFragmentEditTimeBinding

    /**
     * Returns this so it can be chained onto the constructor before the dialog is shown.
     */
    fun setListener3(listener: TimeSelectListener): EditTimeDialogFragment {
        this.listener = listener
        return this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2131886360)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentEditTimeBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //时间选择器
        binding.picker.setDisplayType(intArrayOf(0, 1, 2))
        binding.picker.setGlobal(1)
        // The picker only offers times between DateUtil's minimum and maximum.
        binding.picker.setMaxMillisecond(DateUtil.getMaxMillisecond())
        binding.picker.setMinMillisecond(DateUtil.getMinMillisecond())
        binding.picker.setDefaultMillisecond(
            defaultMillisecond)
        //next
        binding.nextButton.onClick {
            // The value is read from the picker when confirm is tapped, so no change listener is
            // needed to track scrolling.
            listener?.onSelected(binding.picker.getMillisecond())
            dismiss()
        }
    }

}

/**
 * Receives the picked time as the millisecond value that the picker returned.
 */
interface TimeSelectListener {
    fun onSelected(time: Long)
}
