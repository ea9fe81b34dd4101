/*
 * Sends the trimmed name and ID card number through UserViewModel.verifyRealName and waits for the
 * answer on realNameResult. The click shows the progress HUD, and the observer dismisses it before
 * anything else, so a passed answer and a refused one both close it. A refused answer only toasts
 * its msg and leaves the form filled in for another try. A passed one asks the view model for the
 * wallet balance, then shows a result dialog that only its own button can close, and that button
 * also ends the screen.
 */
package com.ralmerex.cysabex.socialize.ui.authentication

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.util.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ActivityAuthenticationCardBinding
import com.ralmerex.cysabex.socialize.databinding.DialogCarAuthenticationBinding
import com.ralmerex.cysabex.socialize.ui.fragment.UserViewModel

/**
 * The real-name check: name and ID card number go to the server; a passed check shows the result
 * dialog and refreshes the user's details, a refused one the server's message.
 */
class AuthenticationCardActivity : BackTypeActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AuthenticationCardActivity::class.java))
        }
    }

    private val binding by viewBindings<ActivityAuthenticationCardBinding>()
    private val viewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
    }

    override fun setListener() {
        binding.backButImage.onClick { finish() }
        binding.nextBut.onClick {
            showWithStatus()
            // Both fields are sent as typed, less any spaces at either end.
            viewModel.verifyRealName(binding.nameEdit.text.toString().trim(), binding.cardEdit.text.toString().trim())
        }
    }

    override fun bindViewModel() {
        viewModel.realNameResult.observe(this) {
            dismissSVProgressHUD()
            if (!it.success) {
                ToastUtils.show(this, it.msg)
                return@observe
            }
            viewModel.fetchWalletBalance()
            val dialogBinding = DialogCarAuthenticationBinding.inflate(layoutInflater)
            dialogBinding.stateText.text = "认证成功"
            dialogBinding.contentText.text = "实名认证已完成"
            // The transparent background lets the inflated layout draw its own card. Because the
            // dialog cannot be cancelled, nextBut is the only way out of it, and that way closes
            // the activity as well.
            val dialog = MaterialAlertDialogBuilder(this, R.style.Custom_MaterialAlertDialog)
                .setBackground(ColorDrawable(Color.TRANSPARENT)).setView(dialogBinding.root).setCancelable(false).show()
            dialogBinding.nextBut.onClick {
                dialog.dismiss()
                finish()
            }
        }
    }
}
