package com.pellalia.star.dialog

import android.content.Context
import android.view.View
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogHomeTipsBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class HomeTipsDialog(context: Context) : CenterPopupView(context){

    override fun getMaxWidth(): Int {
        // Unlike the other dialogs here, this uses the full XPopupUtils.getAppWidth(context) value with no 0.85
        // factor.
        return XPopupUtils.getAppWidth(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_home_tips
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogHomeTipsBinding.bind(popupImplView)
        binding.btnConfirm.setOnClickListener { v ->
            onConfirmClick(v)
        }
    }

    /**
     * No callback here; confirm only calls dismiss().
     */
    fun onConfirmClick(view: View) {
        dismiss()
    }
}
