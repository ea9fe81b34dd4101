/*
 * Lets the user edit the API and H5 base URLs, prefilled from AppPreferences or from fixed
 * defaults when the stored value is empty. The two preset buttons only overwrite both text fields.
 * Saving is what persists anything. A successful save clears the stored user, calls
 * setIntact(false), writes both URLs, then tears the session down: dismiss, IM logout, finish
 * every activity, toast, and relaunch.
 */
package com.pellalia.star.dialog

import android.content.Context
import com.pellalia.library.util.AppPreferences
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogChangeEnvironmentBinding
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import ext.ErrorLogger

/**
 * @class 服务器环境修改
 */
class ChangeEnvironmentDialog(context: Context) : CenterPopupView(context) {

    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.85f).toInt()

    override fun getImplLayoutId() = R.layout.dialog_change_environment

    override fun onCreate() {
        super.onCreate()
        val binding = DialogChangeEnvironmentBinding.bind(popupImplView)
        val prefs = AppPreferences
        // Prefills the stored API base URL, or the fixed default when StringUtils.isEmpty flags the stored
        // value.
        binding.editApiEnvironment.setText(if (StringUtils.isEmpty(prefs.baseApiUrl)) "https://www.service.example/sapi" else prefs.baseApiUrl)
        // Moves the cursor to the end of the prefilled text. The length is read back through
        // getInputText, so it matches what the field now holds.
        binding.editApiEnvironment.setSelection(ErrorLogger.getInputText(binding.editApiEnvironment).length)

        binding.editH5Environment.setText(if (StringUtils.isEmpty(prefs.baseH5Url)) "https://www.service.example/h5" else prefs.baseH5Url)
        binding.editH5Environment.setSelection(ErrorLogger.getInputText(binding.editH5Environment).length)

        //正式环境
        binding.btnEnvironment1.setOnClickListener {
            // Only fills the fields; AppPreferences is unchanged until btnSave passes validation.
            binding.editApiEnvironment.setText("https://api.service.example")
            binding.editH5Environment.setText("https://h5.service.example")
        }

        //测试环境
        binding.btnEnvironment2.setOnClickListener {
            // Same as the other preset: both fields are replaced together and nothing is stored
            // yet.
            binding.editApiEnvironment.setText("http://192.168.0.101:7000")
            binding.editH5Environment.setText("http://192.168.0.101/h5")
        }
        binding.btnSave.setOnClickListener {
            val api = ErrorLogger.getInputText(binding.editApiEnvironment)
            val h5 = ErrorLogger.getInputText(binding.editH5Environment)
            // Nothing is stored unless both fields pass the StringUtils.isEmpty check. The API field is checked
            // first, so at most one toast appears.
            if (StringUtils.isEmpty(api)) {
                ErrorLogger.toast("API地址不能为空!")
            } else if (StringUtils.isEmpty(h5)) {
                ErrorLogger.toast("H5地址不能为空!")
            } else {
                // The user is cleared in the same block that writes the new URLs, so after
                // relaunch AppPreferences holds the new addresses and no user.
                AppPreferences.apply {
                    user = null
                    setIntact(false)
                    setBaseApiUrl(api)
                    setBaseH5Url(h5)
                }
                dismiss()
                IMEngine.instance.logout()
                // The toast is posted after every activity is finished and just before
                // AppUtils.relaunchApp(true), which restarts the app and kills the current
                // process.
                ActivityUtils.finishAllActivities()
                ErrorLogger.toast("修改成功,请重新登录!")
                AppUtils.relaunchApp(true)

            }
        }
    }
}
