/*
 * Settings screen that sends each row tap to another screen, closing this one for most of them,
 * and confirms logout through a dialog. Logout runs in two steps: the dialog's confirm button
 * shows a progress HUD and calls logoutUser, and the observer registered in bindViewModel later
 * hides the HUD, logs out of NIMHelps, opens the welcome screen and finishes. A hidden debug menu
 * opens after rapid repeated taps on the settings button, counted with the click fields below.
 */
package com.ralmerex.cysabex.socialize.ui.settings

import com.ralmerex.cysabex.socialize.ui.charm.SettingsCostActivity
import com.ralmerex.cysabex.socialize.ui.youngstgert.YoungStgertModelActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.ralmerex.cysabex.socialize.databinding.ActivitySetttingsBinding
import com.ralmerex.cysabex.socialize.ui.WelcomeActivity
import com.ralmerex.cysabex.socialize.ui.fragment.UserViewModel
import com.ralmerex.cysabex.socialize.utils.DebugMenuHelper
import com.cysabex.socialize.commmon.AnalyticsTracker
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.goneIf
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.cysabex.yunxin.NIMHelps
import org.json.JSONObject

class SettingsActivity : BackTypeActivity() {
    /**
     * Lazy, so onCreate and initView share one inflated binding instance.
     */
    private val binding by lazy { ActivitySetttingsBinding.inflate(layoutInflater) }

    private val viewModel: UserViewModel by viewModels()

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }

    override fun bindViewModel() {
        // 注销结果
        viewModel.loading.observe(this) {
            // The observer ignores the emitted value, so any emission of loading ends the session
            // and closes this screen.
            dismissSVProgressHUD()
            NIMHelps.logout()
            WelcomeActivity.launch(this)
            finish()
        }
    }

    override fun initView() {
        com.gyf.immersionbar.ImmersionBar.with(this).titleBar(binding.topView).statusBarDarkFont(true).init()

        // 返回
        binding.backButImage.onClick {
            finish()
        }

        // 青少年模式
        binding.youngstersLayout.onClick {
            YoungStgertModelActivity.start(this, false)
            finish()
        }

        // 关于
        binding.aboutLayout.onClick {
            AboutActivity.start(this)
            finish()
        }

        // 隐私权限
        binding.privacyLayout.onClick {
            SettingsPrivacyActivity.start(this)
            finish()
        }

        // 价格设置
        binding.costLayout.onClick {
            // Users with gender 1 get no action here, matching onCreate, which hides this row for
            // them.
            if (UserProvider.instance.getGender() == 1) return@onClick
            SettingsCostActivity.start(this)
        }

        // 退出登录
        binding.loginoutText.onClick {
            AlertDialog.Builder(this).setMessage("确认退出当前账号？")
                .setPositiveButton("退出") { dialog, _ ->
                    AnalyticsTracker.track("login_out", JSONObject().apply {
                        put("click_btn", "first_btn")
                    })
                    dialog?.dismiss()

                    // The HUD stays up until the loading observer dismisses it.
                    showWithStatus()
                    viewModel.logoutUser()
                }.setNegativeButton("取消") { dialog, _ ->
                    AnalyticsTracker.track("login_out", JSONObject().apply {
                        put("click_btn", "second_btn")
                    })
                    dialog?.dismiss()
                }.show()
        }

        // 注销
        binding.logofLayout.onClick {
            LogOffActivity.start(this)
            finish()
        }

        // 每次间隔不超过 2 秒、连续点击 6 次时触发
        binding.settingsBut.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // A gap under 2000 ms extends the streak, and a longer gap restarts it at 1. For
            // example, taps at 0, 1.5, 3, 4.5, 6 and 7.5 seconds count 1 to 6 and open the menu.
            if (currentTime - lastClickTime < 2000L) {
                count++
            } else {
                count = 1 // 超过2秒未点击，重置计数
            }
            lastClickTime = currentTime

            if (count == 6) {
                // Resetting to 1 rather than 0 means that after the menu opens, five more quick
                // taps open it again.
                count = 1 // 重置计数
                DebugMenuHelper.instance.show(this)
            }
        }
    }

    /**
     * Starts at 0, so the first tap's gap is far over 2000 ms and the count starts at 1.
     */
    var lastClickTime: Long = 0
    var lastPressTime: Long = 0
    var    count: Int = 1

    var    mode: Int = 1



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.costLayout.goneIf { UserProvider.instance.getGender() == 1 }
        initMethod()
    }

}
