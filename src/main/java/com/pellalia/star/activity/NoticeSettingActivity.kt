/*
 * Shows three notification switches for push, vibration and sound, loaded from and saved through
 * MineViewModel. initData starts collecting the view model's notify state and then sends
 * GetNotify(0). On Success it fills the cached flags and the switches, sets isLoad, and applies
 * the IM message-receive option from the push flag. Each switch listener updates its cached flag
 * and, once isLoad is true, sends all three flags together as one NotifySetting intent. The button
 * opens this app's notification settings in the system.
 */
package com.pellalia.star.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.util.Logger
import com.pellalia.star.databinding.ActivityNoticeSettingBinding
import com.pellalia.star.model.MineViewModel
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import app.state.NotifyState
import app.state.UserIntent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/activity/NoticeSettingActivity")
class NoticeSettingActivity :
    BaseBindingActivity<ActivityNoticeSettingBinding>(ActivityNoticeSettingBinding::inflate) {

    private val viewModel by viewModel<MineViewModel>()

    // 是否接收推送消息
    private var push = false

    // 是否震动
    private var shock = false

    // 是否声音
    private var voice = false

    // 通知设置是否已加载
    private  var isLoad = false

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Mapping to the notify sub-state and applying distinctUntilChanged means changes
            // elsewhere in uiState do not re-run this block; only a different notify state does.
            viewModel.uiState.map { it.getNotifyUiState }.distinctUntilChanged().collect {
                // Other states are ignored, so the switches keep their previous values and isLoad
                // is not changed.
                if(it is NotifyState.Success){
                   push = it.notifyInfo.push
                   shock = it.notifyInfo.shock
                   voice = it.notifyInfo.voice

                    // A switch whose value changes here fires its listener. On the first load
                    // isLoad is still false, so that fill sends no NotifySetting; on a later
                    // Success isLoad is already true and a changed switch sends one.
                    binding.switchPush.isChecked = it.notifyInfo.push
                    binding.switchShock.isChecked = it.notifyInfo.shock
                    binding.switchVoice.isChecked = it.notifyInfo.voice
                    // Set only after the switches are filled, so the listeners do not save the
                    // loaded values back.
                    isLoad = true

                    //设置免打扰
                    setDoNotDisturb()
                }
            }
        }
        // Requests the stored settings; the result arrives through the collector above.
        viewModel.sendIntent(UserIntent.GetNotify(0))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener {
            finish()
        }

        // All three listeners send the full triple, not only the changed flag, so the cached push,
        // shock and voice fields must stay in step with the switches.
        binding.switchPush.setOnCheckedChangeListener { _, isChecked ->
            push = isChecked
            if(isLoad){
                viewModel.sendIntent(
                    UserIntent.NotifySetting(
                        push,
                            shock,
                            voice)
                )
            }
        }

        binding.switchShock.setOnCheckedChangeListener { _, isChecked ->
            shock = isChecked
            if (isLoad) {
                viewModel.sendIntent(
                    UserIntent.NotifySetting(
                        push,
                        shock,
                        voice
                    )
                )
            }
        }

        binding.switchVoice.setOnCheckedChangeListener { _, isChecked ->
            voice = isChecked
            if (isLoad) {
                viewModel.sendIntent(
                    UserIntent.NotifySetting(
                        push,
                        shock,
                        voice
                    )
                )
            }
        }

        binding.btnSystemNotice.setOnClickListener {
            openSystemNotice()
        }
    }

    /**
     * 打开系统通知设置页
     */
    private fun openSystemNotice(){
       // Android 8.0 (API 26) and above open the app's notification settings page directly; older
       // versions fall back to the app details page, addressed by a package: URI.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            startActivity(intent)
       } else {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
       }
    }

  /**
   * Only logs the result of setAllReceiveMessageOpt; nothing is shown to the user and nothing is
   * retried.
   */
  private class DoNotDisturbCallback : V2TIMCallback {
        override fun onSuccess() {
            Logger.debug("设置免打扰成功")
        }

        override fun onError(code: Int, desc: String?) {
            Logger.debug("设置免打扰失败 " + "  code = $code" + "   desc = $desc")
        }
    }

    /**
     * 设置免打扰
     */
    private fun setDoNotDisturb() {
        val opt: Int
        val startHour: Int
        val startMinute: Int
        val startSecond: Int
        val duration: Long

        // Uses the push flag cached by the collector. With push on, it passes opt 0, start
        // 23:59:59 and duration 0. With push off, it passes opt 2, start 00:00:00 and duration
        // 60*60*24 = 86400.
        if (push) {
            opt = 0
            startHour = 23
            startMinute = 59
            startSecond = 59
            duration = 0
        } else {
            opt = 2
            startHour = 0
            startMinute = 0
            startSecond = 0
            duration = 60L * 60 * 24
        }

        // Applies to all IM messages; the outcome only reaches DoNotDisturbCallback's log.
        V2TIMManager.getMessageManager().setAllReceiveMessageOpt(
            opt,
            startHour,
            startMinute,
            startSecond,
            duration,
            DoNotDisturbCallback()
        )
    }
}
