/*
 * Shows the current avatar, lets the user replace it, and then hands over to
 * AuthenticationStartActivity. The avatar view follows UserProvider.userInfo through an Rx
 * subscription kept in the activity's disposable, so every new userInfo value redraws it. Picking
 * an image shows the HUD and asks LoginViewModel for an upload sign with ImageLoad.UPDATEHEAD.
 * saveResult only dismisses the HUD; redrawing the picture is left to the userInfo subscription.
 */
package com.ralmerex.cysabex.socialize.ui.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.enums.ImageLoad
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.permission.PermissionHelper
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.ralmerex.cysabex.socialize.databinding.ActivityAuthenticationMainBinding
import com.ralmerex.cysabex.socialize.ui.login.LoginViewModel

/**
 * The real-person check's first page: the avatar the face is matched with (it can be changed
 * here), and the start of the liveness check. startType goes on to the check's end page.
 */
class AuthenticationMainActivity : BackTypeActivity() {
    companion object {
        fun start(context: Context, startType: Int) {
            context.startActivity(Intent(context, AuthenticationMainActivity::class.java).putExtra("startType", startType))
        }
    }

    private val binding by viewBindings<ActivityAuthenticationMainBinding>()
    private val loginViewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
    }

    override fun bindViewModel() {
        UserProvider.userInfo.toObservable().subscribe { GlideUtil.loadAvatar(it.gender, it.avatar, binding.smoothHead) }
            .let { disposable.add(it) }
        loginViewModel.saveResult.observe(this) { dismissSVProgressHUD() }
    }

    override fun setListener() {
        binding.backButImage.onClick { finish() }
        binding.updateBut.onClick {
            PermissionHelper.pickImage(this) { media ->
                showWithStatus()
                loginViewModel.requestUploadSign(media, ImageLoad.UPDATEHEAD)
            }
        }
        binding.nextBut.onClick {
            // Calling finish after the hand-off takes this page off the back stack, so going back
            // from the check skips it. startType is passed on unchanged, or as -1 if it was
            // missing.
            AuthenticationStartActivity.launch(this, intent.getIntExtra("startType", -1))
            finish()
        }
    }
}
