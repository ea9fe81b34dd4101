/*
 * Shows a per-user privacy switch. Its state is saved in SpUtils under the user id followed by
 * "viewSwitch" and is announced through EventBus as a ViewSwitchEvent. Turning the switch off
 * saves and posts at once. Turning it on opens a confirmation dialog, and only the dialog's
 * buttons decide what gets saved.
 */
package com.ralmerex.cysabex.socialize.ui.settings

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ActivityPrivacyBinding
import com.ralmerex.cysabex.socialize.databinding.DialogRecommendChangeBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.yunxin.UserProvider
import org.greenrobot.eventbus.EventBus

class SettingsPrivacyActivity : BackTypeActivity() {
    private val binding: ActivityPrivacyBinding by lazy {
        ActivityPrivacyBinding.inflate(layoutInflater)
    }

    companion object SettingsPrivacyLauncher {
        fun start(context: Context) {
            val intent = Intent(context, SettingsPrivacyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initMethod()
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()
        binding.backButImage.onClick {
            finish()
        }

        // The saved value is set before the listener is attached, so restoring it on open neither
        // opens the dialog nor posts an event. A user with no saved value sees the switch off.
        binding.viewSwitch.isChecked = SpUtils.getBoolean(UserProvider.getUserId() + "viewSwitch", false)
        binding.viewSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // The switch already shows as on here, but nothing is saved or posted until one of
                // the dialog's buttons is pressed.
                dialogShow(isChecked)
            } else {
                SpUtils.putBoolean(UserProvider.getUserId() + "viewSwitch", false)
                EventBus.getDefault().post(ViewSwitchEvent(false))
            }
        }
    }

    // Asks for confirmation before the switch is stored as on
    private fun dialogShow(isChecked: Boolean) {
        val recommendChangeBinding = DialogRecommendChangeBinding.inflate(layoutInflater)
        // The dialog is not cancelable, so it closes only through closeBut or nextBut, and the
        // switch always ends in a decided state.
        val dialog = MaterialAlertDialogBuilder(this, R.style.DialogTheme)
            .setBackground(ColorDrawable(Color.TRANSPARENT))
            .setView(recommendChangeBinding.root)
            .setCancelable(false)
            .show()
        recommendChangeBinding.closeBut.onClick {
            // Pressing closeBut confirms: true is stored and posted. Setting isChecked to true is
            // no change, so the listener does not fire again.
            SpUtils.putBoolean(UserProvider.getUserId() + "viewSwitch", true)
            binding.viewSwitch.isChecked = true
            EventBus.getDefault().post(ViewSwitchEvent(true))
            dialog.dismiss()
        }
        recommendChangeBinding.nextBut.onClick {
            // Pressing nextBut declines: unchecking the switch fires the listener's off branch,
            // which saves false again and posts ViewSwitchEvent(false).
            SpUtils.putBoolean(UserProvider.getUserId() + "viewSwitch", false)
            binding.viewSwitch.isChecked = false
            dialog.dismiss()
        }
    }
}
