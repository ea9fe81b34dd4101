/*
 * Settings screen that routes row taps to other screens, clears the cache, checks for an app
 * update and signs the user out. initView wires every row to onClick and fills the cache-size and
 * version labels, and onClick dispatches by view id. Tapping the version row sends a check intent
 * to MineViewModel, and the collector started in initData reacts to the result. A Success with a
 * non-zero upgradeType opens an UpgradeDialog whose callback requests a permission and then
 * downloads through ApkInstaller, reporting progress back to that dialog.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ApkInstaller
import com.pellalia.library.util.CacheHelper
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.util.UserChatHelper
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivitySetUpBinding
import com.pellalia.star.dialog.UpgradeDialog
import com.pellalia.star.model.MineViewModel
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logging.ErrorLogger

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.state.UpdateCheckState
import app.state.UserIntent

@Route(path = "/activity/SetUpActivity")
class SetUpActivity : BaseBindingActivity<ActivitySetUpBinding>({
    ActivitySetUpBinding.inflate(it)
}), View.OnClickListener {
    // Obtained lazily through Koin's viewModel delegate, so the same MineViewModel instance serves
    // both the intent sent in onClick and the state collected in initData.
    private val viewModel by viewModel<MineViewModel>()

    private fun onTitleBackClick(view: View) {
        finish()
    }

    private fun showSignOutDialog() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .autoOpenSoftInput(false)
            .asConfirm("提示", "确定退出登录吗?") {
                signOut()
            }
            .show()
    }

    // Resets the stored user, the intact flag and the last-show time before every open activity is
    // finished and the splash route opened; the chat unread list and the IM session are cleared
    // afterwards.
    private fun signOut() {
        AppPreferences.user = null
        AppPreferences.setIntact(false)
        AppPreferences.setLastShowTime(0)
        ActivityUtils.finishAllActivities()
        RouteNavigator.instance.openSplash()
        UserChatHelper.getInstance()?.clearUnreadUsers()
        IMEngine.instance.logout()
    }

    /**
     * 下载升级APP
     * @param dialog 升级dialog
     * @param downloadUrl 下载地址
     */
    private fun downloadUpdate(dialog: UpgradeDialog, downloadUrl: String?) {
        val installer = ApkInstaller.getInstance(this)
        // Each callback wraps its dialog work in runOnUiThread rather than assuming it is called
        // on the main thread; success and failure both just log and dismiss the dialog, and the
        // returned path is not used here.
        installer.download(downloadUrl, "upload",
            object : ApkInstaller.DownloadCallback {
                override fun onSuccess(path: String) {
                    runOnUiThread {
                        ErrorLogger.log("下载成功")
                        dialog.dismiss()
                    }
                }

                override fun onError() {
                    runOnUiThread {
                        ErrorLogger.log("下载失败")
                        dialog.dismiss()
                    }
                }

                override fun onProgress(progress: Int) {
                    runOnUiThread { dialog.updateProgress(progress) }
                }
            })
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Only the checkUiState part of uiState is watched, and distinctUntilChanged drops
            // repeats, so a change to another field of uiState does not reopen the update dialog;
            // collection lasts as long as lifecycleScope and ignores every state except Success.
            viewModel.uiState.map { it.checkUiState }.distinctUntilChanged().collect { checkUiState ->
                when (checkUiState) {
                    is UpdateCheckState.Success -> {
                        // An upgradeType of 0 only logs; any other value shows a dialog that
                        // neither the back key nor an outside touch can dismiss.
                        if (checkUiState.updateInfo.upgradeType == 0) {
                            // 当前已经是最新版本
                            ErrorLogger.log("已是最新版本")
                        } else {
                            val builder = XPopup.Builder(this@SetUpActivity)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)

                            val dialog = UpgradeDialog(this@SetUpActivity).apply {
                                active = true
                                updateInfo = checkUiState.updateInfo
                                // The dialog's callBack requests permission 3 through
                                // PermissionHelper; only onGranted starts the download, while
                                // denial just logs and leaves the dialog open.
                                callBack = {
                                    // 获取相应权限
                                    PermissionHelper.requestPermission(
                                        3,
                                        object : PermissionHelper.PermissionCallback {
                                            override fun onGranted() {
                                                // this@apply is the UpgradeDialog itself, so
                                                // progress and dismissal go to the dialog the user
                                                // is looking at.
                                                downloadUpdate(this@apply, checkUiState.updateInfo.downloadUrl)
                                            }

                                            override fun onDenied() {
                                                ErrorLogger.log("获取权限失败")
                                            }
                                        })
                                }
                            }
                            builder
                                .asCustom(dialog)
                                .show()
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener {
            onTitleBackClick(it)
        }
        binding.btnAccountSecurity.setOnClickListener(this)
        binding.btnTeenageMode.setOnClickListener(this)
        binding.btnNoticeSetting.setOnClickListener(this)
        binding.btnBlackList.setOnClickListener(this)
        binding.btnClearCache.setOnClickListener(this)
        binding.btnAbout.setOnClickListener(this)
        binding.btnVersion.setOnClickListener(this)
        binding.btnSignOut.setOnClickListener(this)

        // The cache size is read once here, and afterwards only after a successful clear in
        // launchClearCache.
        binding.btnClearCache.setRightText(CacheHelper.getTotalCacheSize(this))
        // The version label is the value of AppUtils.getAppVersionName() prefixed with "V".
        binding.btnVersion.setRightText("V" + AppUtils.getAppVersionName())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAccountSecurity -> {
                RouteNavigator.instance.openAccountSecurity()
            }
            R.id.btnTeenageMode -> {
                RouteNavigator.instance.openTeenageMode()
            }
            R.id.btnNoticeSetting -> {
                RouteNavigator.instance.openNoticeSettings()
            }
            R.id.btnBlackList -> {
                // 黑名单页面
                RouteNavigator.instance.openBlacklist()
            }
            R.id.btnClearCache -> {
                showClearCacheDialog()
            }
            R.id.btnAbout -> {
                RouteNavigator.instance.openAboutUs()
            }
            R.id.btnVersion -> {
                // Sends the installed version code in a Check intent; the outcome does not come
                // back here but through the uiState collector started in initData.
                viewModel.handleIntent(UserIntent.Check(AppUtils.getAppVersionCode()))
            }
            R.id.btnSignOut -> {
                showSignOutDialog()
            }
        }
    }

    // Catches any Exception and returns false instead of throwing, letting the caller skip the
    // label refresh; it runs on whatever dispatcher the caller uses, which is IO from
    // launchClearCache.
    private suspend fun clearCache(): Boolean {
        return try {
            CacheHelper.clearAllCache(this)
            ErrorLogger.log("缓存清除完毕")
            true
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorLogger.log("缓存清除失败")
            false
        }
    }

    private fun showClearCacheDialog() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .autoOpenSoftInput(false)
            .asConfirm("清除缓存", "您确定要清除缓存吗?") {
                launchClearCache()
            }
            .show()
    }

    private fun launchClearCache(){
        // Clearing runs on the IO dispatcher to keep file work off the main thread, and only the
        // label update switches back to Main, because views must be touched there; on failure the
        // label keeps its old size.
        lifecycleScope.launch(Dispatchers.IO) {
            val isSuccess = clearCache()
            // 清除成功后
            if (isSuccess) {
                withContext(Dispatchers.Main) { binding.btnClearCache.setRightText(CacheHelper.getTotalCacheSize(this@SetUpActivity)) }
            }
        }
    }
}
