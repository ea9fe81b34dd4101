package com.pellalia.star.dialog

import android.content.Context
import android.view.View
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogHomeTipsBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.e_2

class HomeTipsDialog(context: Context) : CenterPopupView(context){

    override fun getMaxWidth(): Int {
        // Unlike the other dialogs here, this uses the full e_2.r(context) value with no 0.85
        // factor.
        return e_2.r(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_tips
    }

    override fun D() {
        super.D()
        val binding = DialogHomeTipsBinding.bind(y)
        binding.btnConfirm.setOnClickListener { v ->
            onConfirmClick(v)
        }
    }

    /**
     * No callback here; confirm only calls o().
     */
    fun onConfirmClick(view: View) {
        o()
    }
}
