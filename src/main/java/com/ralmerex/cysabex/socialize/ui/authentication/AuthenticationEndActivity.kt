/*
 * Reads passed, token and startType from the intent that launch builds, and decides the outcome in
 * initView. A failed check sets the retry labels without calling the server. A passed one shows
 * the HUD and posts the token to certifyRealPerson. On success it sets certified, updates
 * UserProvider, and posts ShowTaskDialogEvent when the real-certify task is still open. Any error
 * toasts the message and falls back to the retry labels. The single button reads certified when
 * tapped, so it means either done or try again.
 */
package com.ralmerex.cysabex.socialize.ui.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.network.RequestBodies
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.ShowTaskDialogEvent
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.ralmerex.cysabex.socialize.databinding.ActivityAuthenticationEndBinding
import com.ralmerex.cysabex.socialize.network.ApiClient
import com.ralmerex.cysabex.socialize.utils.TaskEnum
import org.greenrobot.eventbus.EventBus

/**
 * The real-person check's end page: a passed check's token goes to the server, which marks the
 * user certified; a failed one offers the check again.
 */
class AuthenticationEndActivity : BackTypeActivity() {
    companion object {
        /**
         * startType is only carried through to this page. It goes back to
         * AuthenticationStartActivity if the user retries.
         */
        fun launch(context: Context, passed: Boolean, token: String, startType: Int) {
            context.startActivity(
                Intent(context, AuthenticationEndActivity::class.java)
                    .putExtra("passed", passed).putExtra("token", token).putExtra("startType", startType)
            )
        }
    }

    private val binding by viewBindings<ActivityAuthenticationEndBinding>()
    /**
     * Only the success callback sets this. While the request is pending, and after an error, it
     * stays false, so a tap on nextBut starts the check again.
     */
    private var certified = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
    }

    override fun initView() {
        GlideUtil.loadAvatar(UserProvider.getGender(), UserProvider.getAvatar(), binding.smoothHead)
        if (!intent.getBooleanExtra("passed", false)) {
            showResult("认证失败", "请重新认证")
            return
        }
        binding.title.text = "认证中"
        showWithStatus()
        // The !! holds for intents built by launch, because token there is a non-null String.
        ApiClient.service().certifyRealPerson(RequestBodies.getRequestBody(hashMapOf<String, Any>("token" to intent.getStringExtra("token")!!)))
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                dismissSVProgressHUD()
                certified = true
                UserProvider.updateCertified(true)
                // a newbie task done: the main screen shows the next one, as the profile editor's edits do
                UserProvider.tasks[TaskEnum.USER_REAL_CERTIFY.type]?.let { task ->
                    if (!task.finished) {
                        task.finished = true
                        EventBus.getDefault().post(ShowTaskDialogEvent())
                    }
                }
                showResult("认证成功", "完成")
            }, {
                dismissSVProgressHUD()
                ToastUtils.show(this, it.message ?: "网络异常")
                showResult("认证失败", "请重新认证")
            })
    }

    private fun showResult(title: String, button: String) {
        binding.title.text = title
        binding.nextBut.text = button
    }

    override fun setListener() {
        binding.nextBut.onClick {
            // Falls back to -1 when the extra is missing, the same default
            // AuthenticationMainActivity uses.
            if (!certified) AuthenticationStartActivity.launch(this, intent.getIntExtra("startType", -1))
            finish()
        }
    }
}
