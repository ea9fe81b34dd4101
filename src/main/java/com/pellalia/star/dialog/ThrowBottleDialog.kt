/*
 * Lets the current user write a bottle message and hands the text to the caller. onCreate fills a
 * profile header from AppPreferences.user, keeps a length counter under the text field and opens
 * the keyboard. It then wires three buttons. Random topic fills the field from
 * HttpUtils.getPhraseRandom, throw passes non-empty text to callBack and dismisses, and cancel
 * only dismisses.
 */
package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.HttpUtils
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogThrowBottleBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import ext.ErrorLogger

class ThrowBottleDialog(context: Context) : CenterPopupView(context) {

    var callBack: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_throw_bottle
    }

    override fun getMaxWidth(): Int {
        // Example: 1080 from XPopupUtils.getAppWidth gives a max width of 918.
        return (XPopupUtils.getAppWidth(context) * 0.85f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogThrowBottleBinding.bind(popupImplView)
        //用户信息
        val user = AppPreferences.user
        // With no saved user, the header views keep their layout defaults.
        if(user != null){
            binding.ivAvatar.loadAvatar(user.avatar,user.sex.toString(),false)
            binding.tvNickName.text = user.nickname
            binding.tvAge.text = user.age
            binding.tvAge.H(if(user.sex ==1) R.drawable.ic_man_white else R.drawable.ic_woman_white)
            binding.tvAge.M(ColorUtils.getColor(if(user.sex ==1) R.color.color_4DB4FF else R.color.color_FF426C))
            binding.tvLocation.text = user.location
        }
        //字数统计
        ErrorLogger.addTextChangedListener(binding.editContent){
            // 50 is only the shown limit; this listener does not cut the text. For example, 12
            // typed characters show 12/50, and 60 would show 60/50 unless the layout limits input.
            binding.tvContentCount.text = "${it.length}/50"
        }
        //打开键盘
        KeyboardUtils.showSoftInput(binding.editContent)
        //随机话题
        binding.btnRandomTopic.setOnClickListener {
            // The count 10 is passed as is. The reply is applied on the UI thread and the cursor
            // moves to its end; a null reply gives selection 0 through orEmpty.
            HttpUtils.getPhraseRandom(10){ randomContent ->
                ThreadUtils.runOnUiThread {
                    binding.editContent.setText(randomContent)
                    binding.editContent.setSelection(randomContent.orEmpty().length)
                }
            }
        }
        //扔出瓶子
        binding.btnThrowBottle.setOnClickListener {
            val content = ErrorLogger.getInputText(binding.editContent)
            // Empty text shows the toast and keeps the dialog open, so callBack is not called.
            if(StringUtils.isEmpty(content)){
                ErrorLogger.toast("内容不能为空!")
                return@setOnClickListener
            }
            // With no callBack set, the text is dropped but the dialog still dismisses.
            callBack?.invoke(content)
            dismiss()
        }
        //取消
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
