/*
 * Sets or checks the youth-mode password, depending on the youthMode extra that start puts on the
 * intent. A four-digit entry goes to UserViewModel.setAccountPassword. When its loading value
 * turns true, the user is sent on and this screen closes. With the mode on, the saved login token
 * also asks for the state of a reset request, and statusCode rewrites the prompt to match.
 */
package com.ralmerex.cysabex.socialize.ui.youngstgert

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.goneIf
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.publicapi.LoginModel
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.util.ToastUtils
import com.ralmerex.cysabex.socialize.databinding.ActivityYoungstgertPasswordBinding
import com.ralmerex.cysabex.socialize.provider.UserCacheHelper
import com.ralmerex.cysabex.socialize.ui.fragment.UserViewModel

/**
 * The youth-mode password: a new 4-digit one turns the mode on (the app is then locked to the
 * youth-mode screen), the set one turns it off (back to the main screen). With the mode on, a
 * forgotten password is reset by ID card (the update-password page), whose request's state shows here.
 */
class YoungStgertPassWordActivity : BackTypeActivity() {
    companion object {
        fun start(context: Context, youthMode: Boolean) {
            context.startActivity(Intent(context, YoungStgertPassWordActivity::class.java).putExtra("youthMode", youthMode))
        }
    }

    private val binding by lazy { ActivityYoungstgertPasswordBinding.inflate(layoutInflater) }
    private val viewModel: UserViewModel by viewModels()
    /**
     * False means the mode is off, so the screen sets a new password instead of checking one;
     * getIntentValue must fill it before initView branches on it.
     */
    private var youthMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
    }

    override fun getIntentValue() {
        youthMode = intent.getBooleanExtra("youthMode", false)
    }

    override fun initView() {
        binding.titleName.text = if (youthMode) "关闭青少年模式" else "开启青少年模式"
        binding.titleDes.text = if (youthMode) "请输入青少年模式密码" else "请设置4位数字密码"
        binding.updastePassword.goneIf { !youthMode }
        // The reset state is fetched only when a saved login holds a token; otherwise statusCode
        // never changes and the prompt stays as set above.
        if (youthMode) SpUtils.get(LoginModel.LOGINMODEL, LoginModel::class.java)?.accessToken?.let { viewModel.fetchStatusByToken(it) }
    }

    override fun setListener() {
        binding.backBut.onClick { finish() }
        binding.updastePassword.onClick { YoungStgertUpdatePassWordActivity.start(this) }
        binding.nextBut.onClick {
            val password = binding.smsCodeView.enteredCode
            // Only the length is checked here: three digits, for example, shows a toast and sends
            // nothing.
            if (password.length != 4) {
                ToastUtils.show(this, "请输入4位数字密码")
                return@onClick
            }
            showWithStatus()
            // The second argument is true when the mode is off, that is, when the password is
            // being set rather than checked.
            viewModel.setAccountPassword(password, !youthMode)
        }
    }

    override fun bindViewModel() {
        viewModel.loading.observe(this) {
            dismissSVProgressHUD()
            // A false value only clears the spinner, leaving the screen open for another try.
            if (!it) return@observe
            if (youthMode) UserCacheHelper.openHome(this) else YoungStgertModelActivity.start(this, true)
            finish()
        }
        viewModel.statusCode.observe(this) {
            // Any other code leaves the prompt that initView set.
            when (it) {
                1 -> binding.titleDes.text = "找回密码的申请正在审核中"
                3 -> binding.titleDes.text = "找回密码的申请未通过，请重新提交"
            }
        }
    }
}
