package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.HttpUtils
import com.pellalia.library.util.KeyboardUtil
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogThrowBottleBinding
import com.blankj.utilcode.util.f0_2
import com.blankj.utilcode.util.g_2
import com.blankj.utilcode.util.z_2
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.e_2
import ui.ErrorLogger

class ThrowBottleDialog(context: Context) : CenterPopupView(context) {

    var callBack: ((String) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_throw_bottle
    }

    override fun getMaxWidth(): Int {
        // Example: 1080 from e_2.r gives a max width of 918.
        return (e_2.r(context) * 0.85f).toInt()
    }

    override fun D() {
        super.D()
        val binding = DialogThrowBottleBinding.bind(y)
        //用户信息
        val user = AppPreferences.getUser()
        // With no stored user, the header keeps the layout's default text and images.
        if(user != null){
            binding.ivAvatar.loadAvatar(user.avatar,user.sex.toString(),false)
            binding.tvNickName.text = user.nickname
            binding.tvAge.text = user.age
            binding.tvAge.H(if(user.sex ==1) R.drawable.ic_man_white else R.drawable.ic_woman_white)
            binding.tvAge.M(g_2.a(if(user.sex ==1) R.color.color_4DB4FF else R.color.color_FF426C))
            binding.tvLocation.text = user.location
        }
        //字数统计
        ErrorLogger.onTextChanged(binding.editContent){
            // Example: 12 characters display as 12/50.
            binding.tvContentCount.text = "${it.length}/50"
        }
        //打开键盘
        KeyboardUtil.showSoftInput(binding.editContent)
        //随机话题
        binding.btnRandomTopic.setOnClickListener {
            HttpUtils.getPhraseRandom(10){ randomContent ->
                f0_2.c {
                    binding.editContent.setText(randomContent)
                    // Puts the cursor after the inserted phrase so typing continues at the end.
                    binding.editContent.setSelection(randomContent.length)
                }
            }
        }
        //扔出瓶子
        binding.btnThrowBottle.setOnClickListener {
            val content = ErrorLogger.textOf(binding.editContent)
            // Empty content shows a toast and keeps the dialog open. callBack is never called with
            // it.
            if(z_2.d(content)){
                ErrorLogger.toast("内容不能为空!")
                return@setOnClickListener
            }
            callBack?.invoke(content)
            o()
        }
        //取消
        binding.btnCancel.setOnClickListener {
            o()
        }
    }
}
