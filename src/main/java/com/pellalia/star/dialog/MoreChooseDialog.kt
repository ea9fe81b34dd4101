/*
 * A bottom sheet of actions for another user. The first button's label follows inBlackList, and
 * each action tap reports a code through callBack and then dismisses: 1 for the blacklist button
 * and 2 for report. Cancel reports nothing.
 */
package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogMoreChooseBinding
import com.lxj.xpopup.core.BottomPopupView

class MoreChooseDialog(context: Context) : BottomPopupView(context) {

    var callBack: ((Int) -> Unit)? = null
    /**
     * This is read only in onCreate, so set it before showing. The same code 1 is sent whether the
     * label reads add or remove.
     */
    var inBlackList = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_more_choose
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogMoreChooseBinding.bind(popupImplView)

        binding.btnAddBlackList.text = if (inBlackList) "移出黑名单" else "加入黑名单"
        binding.btnAddBlackList.setOnClickListener {
            callBack?.invoke(1)
            dismiss()
        }

        binding.btnReport.setOnClickListener {
            callBack?.invoke(2)
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
