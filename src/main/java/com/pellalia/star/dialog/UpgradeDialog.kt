/*
 * Shows a centered popup offering an app upgrade, filled from updateInfo in onCreate, so
 * updateInfo and active must be set before it is shown. The upgrade button first checks install
 * permission. Without it on Android O and later, it opens the unknown-sources settings and stops
 * there. With it, it reports 1 to callBack, locks both buttons and marks downloading. Close
 * reports 0 and dismisses, and the caller then drives the bar through updateProgress.
 */
package com.pellalia.star.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import com.pellalia.library.model.UpdateInfo
import com.pellalia.star.R
import com.pellalia.star.databinding.DialogUpgradeBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.pellalia.library.util.DressActionCallback
import ext.gone
import ext.toVisible
import ext.toast

class UpgradeDialog(context: Context) : CenterPopupView(context) {

    var updateInfo: UpdateInfo? = null
    private lateinit var binding: DialogUpgradeBinding
    /**
     * Set once the download is handed to callBack, so a later tap only shows a toast.
     */
    private var downloading = false
    var callBack: DressActionCallback<Int>? = null
    /**
     * When true, the close button stays even for upgradeType 2.
     */
    var active: Boolean = false

    override fun onCreate() {
        super.onCreate()
        binding = DialogUpgradeBinding.bind(popupImplView)
        binding.tvTitle.text = "发现新版本${updateInfo?.versionName}"
        binding.tvContent.text = updateInfo?.upgradeContent
        // Progress is read as a percentage, so 45 fills 45% of the bar.
        binding.progressBar.max = 100
        // 强制更新且非主动检查时不允许关闭
        if (updateInfo?.upgradeType!! == 2 && !active) binding.btnClose.gone()
        binding.btnClose.setOnClickListener {
            callBack?.invoke(0)
            closeDialog()
        }
        binding.btnUpgrade.setOnClickListener {
            val context = context
            //安装权限检测
            if (checkInstallPermission(context)) {
                //正在更新中
                if (downloading) {
                    "正在下载中".toast()
                } else {
                    callBack?.invoke(1)
                    binding.btnUpgrade.isEnabled = false
                    binding.btnClose.isEnabled = false
                    downloading = true
                }
            }
        }
    }

    /**
     * Returns true below O with no check. On O and later it returns false and opens settings as a
     * side effect, so the user must tap upgrade again after granting.
     */
    fun checkInstallPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val packageManager = context.packageManager
            if (!packageManager.canRequestPackageInstalls()) {
                openInstallSettings(context)
                return false
            }
        }
        return true
    }

    fun closeDialog() {
        dismiss()
    }

    fun openInstallSettings(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val packageUri = Uri.parse("package:${context.packageName}")
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
            // Needed when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Uses binding, so call it only after onCreate. The first call reveals the bar.
     */
    fun updateProgress(progress: Int) {
        if (binding.progressBar.visibility != View.VISIBLE) {
            binding.progressBar.toVisible()
        }
        binding.progressBar.progress = progress
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_upgrade
    }

    override fun getMaxWidth(): Int {
        // Caps width at 80% of app width, for example 1080 px gives 864.
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }
}
