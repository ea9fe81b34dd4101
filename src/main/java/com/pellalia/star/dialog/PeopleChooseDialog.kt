/*
 * A bottom sheet with three choices. Each sends a fixed Int to callBack, 8, 9 or 10 for the first,
 * second and third button, and then dismisses. Cancel dismisses without a callback.
 */
package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogPeopleChooseBinding
import com.lxj.xpopup.core.BottomPopupView

class PeopleChooseDialog(context: Context) : BottomPopupView(context) {

    var callBack: ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_people_choose
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogPeopleChooseBinding.bind(popupImplView)
        // The codes are not button indexes: btnPeople1 sends 8, not 1, so callers must handle 8 to
        // 10.
        binding.btnPeople1.setOnClickListener {
            callBack?.invoke(8)
            dismiss()
        }

        binding.btnPeople2.setOnClickListener {
            callBack?.invoke(9)
            dismiss()
        }

        binding.btnPeople3.setOnClickListener {
            callBack?.invoke(10)
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

}
