/*
 * Runs the drift-bottle home screen: button clicks become HomeIntent messages for HomeViewModel,
 * or route and popup calls, and the view model's state drives toasts and dialogs. In initData,
 * five coroutines each watch one slice of uiState, and then three intents ask for the notice, the
 * bottle settings and a version check. The version-check result starts a chain: an upgrade dialog
 * when one is needed, then the teenage-mode check, which either opens teenage mode or offers the
 * teenage-mode dialog after 3 s. An opened bottle shows a dialog whose reply action sends a reply
 * intent and starts a chat.
 */
package com.pellalia.star.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.pellalia.library.base.BaseBindingFragment
import com.pellalia.library.model.UserInfo
import com.pellalia.library.util.ApkInstaller
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.databinding.FragmentBottleBinding
import com.pellalia.star.dialog.GetBottleDialog
import com.pellalia.star.dialog.HomeTipsDialog
import com.pellalia.star.dialog.RemindDialog
import com.pellalia.star.dialog.TeenageModeDialog
import com.pellalia.star.dialog.ThrowBottleDialog
import com.pellalia.star.dialog.UpgradeDialog
import com.pellalia.star.model.HomeViewModel
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper
import ext.ErrorLogger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.ActionState
import app.state.BottleSettingState
import app.state.BottleState
import app.state.HomeIntent
import app.state.ThrowBottleState
import app.state.UpdateCheckState

/**
 * 漂流瓶Fragment
 */
class BottleFragment : BaseBindingFragment<FragmentBottleBinding>(
    FragmentBottleBinding::inflate
), View.OnClickListener {

    /**
     * Resolved by Koin's viewModel delegate on first access, so it is the one view model that the
     * collectors and the click handlers share.
     */
    private val viewModel: HomeViewModel by viewModel()
    /**
     * Stays 0 until a BottleSettingState.SUCCESS arrives, and is then overwritten with the
     * server's same-city total on each success.
     */
    private var sameCityCount: Int = 0
    /**
     * Read once from AppPreferences in initView and not refreshed afterwards; onClick uses it only
     * to choose which reminder dialog to show.
     */
    private var userInfo: UserInfo? = null

    companion object {
        fun newInstance(): BottleFragment {
            return BottleFragment()
        }
    }

    /**
     * Each collector watches one slice of uiState, and distinctUntilChanged stops a slice from
     * being handled again when only another slice changed; without it, an unrelated update could
     * reopen a bottle or upgrade dialog. The collectors are launched before the intents are sent,
     * so their results have a subscriber.
     */
    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.uiState.map { state -> state.noticeUiState }.distinctUntilChanged().collect(ItemCollector())
        }
        lifecycleScope.launch {
            viewModel.uiState.map { state -> state.bottleSettingUiState }.distinctUntilChanged().collect(SettingCollector())
        }
        lifecycleScope.launch {
            viewModel.uiState.map { state -> state.throwBottleUiState }.distinctUntilChanged().collect(SendResultCollector)
        }
        lifecycleScope.launch {
            viewModel.uiState.map { state -> state.openBottleUiState }.distinctUntilChanged().collect(BottleStateCollector())
        }
        lifecycleScope.launch {
            viewModel.uiState.map { state -> state.checkUiState }.distinctUntilChanged().collect(UpgradeStateCollector())
        }
        viewModel.sendIntent(HomeIntent.Notice(0))
        viewModel.sendIntent(HomeIntent.BottleSetting(0))
        // The installed version code is sent so the server-side comparison can decide upgradeType,
        // which UpgradeStateCollector handles.
        viewModel.sendIntent(HomeIntent.CheckVersion(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The top bar is pushed down by the status-bar height so it is not drawn under the status
        // bar; this only happens when the params support margins.
        val layoutParams = binding.topView.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
        }
        binding.btnCloseNotice.setOnClickListener(this)
        binding.btnRemind.setOnClickListener(this)
        binding.btnThrowBottle.setOnClickListener(this)
        binding.btnGetBottle.setOnClickListener(this)
        binding.btnGetCityBottle.setOnClickListener(this)
        binding.btnMatchingAppearance.setOnClickListener(this)
        binding.btnOnlineMatching.setOnClickListener(this)
        binding.btnRedLine.setOnClickListener(this)
        binding.btnSeaSound.setOnClickListener(this)
        // Callback values 1 to 5 request a random bottle
        binding.driftingBottle.setCallBack { what ->
            if (what == 1 || what == 2 ||
                what == 3 || what == 4 ||
                what == 5) {
                // Sends the same request as btnGetBottle: no area and type 1.
                viewModel.sendIntent(HomeIntent.OpenBottle(null, 1))
            }
        }
        userInfo = AppPreferences.user
        applyBottleStyle()
    }

    private fun applyBottleStyle() {
        binding.rootView.setBackgroundResource(R.drawable.ic_bottle_bg)
        binding.tvNotice.setBackgroundResource(R.drawable.bg_60ffffff_round_12)
        binding.tvNotice.setTextColor(ColorUtils.getColor(R.color.color_888888))
        binding.btnCloseNotice.setImageResource(R.drawable.ic_close_notice)
    }

    /**
     * If no teenage password is stored, the optional teenage-mode prompt is scheduled; if one is
     * stored, the screen goes straight to the teenage-mode route.
     */
    private fun checkLoginState() {
        val pwd = AppPreferences.teenagePassword
        if (StringUtils.isEmpty(pwd)) {
            // Runs 3000 ms later in lifecycleScope, which is cancelled when the fragment is
            // destroyed, so showTeenageModeDialog's requireActivity runs only while attached.
            lifecycleScope.launch {
                delay(3000)
                showTeenageModeDialog()
            }
        } else {
            RouteNavigator.instance.openTeenageMode()
        }
    }

    private fun showTeenageModeDialog() {
        // The prompt is suppressed when the stored flag is set, so it appears only while that
        // preference is false.
        val isTeenMode = AppPreferences.isTeenageModeShown
        if (!isTeenMode) {
            XPopup.Builder(requireActivity())
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(TeenageModeDialog(requireActivity()))
                .show()
        }
    }

    private fun downloadUpgradePackage(dialog: UpgradeDialog, downloadUrl: String) {
        // Progress, success and error callbacks each post to the UI thread before touching the
        // dialog or showing a toast, so the download can report from any thread.
        ApkInstaller.getInstance(requireActivity())
            .download(downloadUrl, "upload", object : ApkInstaller.DownloadCallback {
                override fun onSuccess(apkPath: String) {
                    ThreadUtils.runOnUiThread {
                        ErrorLogger.showToast("下载成功")
                        dialog.dismiss()
                    }
                } 

                override fun onProgress(progress: Int) {
                    ThreadUtils.runOnUiThread {
                        dialog.updateProgress(progress)
                    }
                }

                override fun onError() {
                    ThreadUtils.runOnUiThread {
                        ErrorLogger.showToast("下载失败")
                        // Success and error both end with the same dialog.dismiss() call. Only the toast
                        // text differs.
                        dialog.dismiss()
                    }
                }
            })
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnCloseNotice -> {
                ErrorLogger.hide(binding.tvNotice)
                ErrorLogger.hide(binding.btnCloseNotice)
            }

            R.id.btnRemind -> {
                // Only sex == 1 gets the RemindDialog with a fixed title and the home_tips text;
                // any other value, including a null user or null sex, gets HomeTipsDialog.
                val popup = XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(if (userInfo?.sex == 1) RemindDialog(requireActivity()).apply {
                        this.title = "温馨提示"
                        this.content = StringUtils.getString(R.string.home_tips)
                    } else HomeTipsDialog(requireActivity()))
                popup.show()
            }

            R.id.btnThrowBottle -> {
                // Back press and outside taps are disabled, so the dialog closes only through its
                // own controls, and it is not moved up for the keyboard.
                val popup = XPopup.Builder(requireActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .moveUpToKeyboard(false)
                    .asCustom(ThrowBottleDialog(requireActivity()).apply {
                        this.callBack = { message ->
                            val area = AppPreferences.user?.area ?: ArrayList()
                            viewModel.sendIntent(HomeIntent.ThrowBottle(area, message))
                        }
                    })
                popup.show()
            }

            R.id.btnGetBottle -> {
                viewModel.sendIntent(HomeIntent.OpenBottle(null, 1))
            }

            R.id.btnGetCityBottle -> {
                // Unlike the throw path, area stays nullable here and is passed as is with type 2,
                // while btnGetBottle sends null with type 1.
                val area = AppPreferences.user?.area
                viewModel.sendIntent(HomeIntent.OpenBottle(area, 2))
            }

            R.id.btnMatchingAppearance -> {
                RouteNavigator.instance.openMatchingAppearance()
            }

            R.id.btnOnlineMatching -> {
                RouteNavigator.instance.openExplore()
            }
            
            R.id.btnRedLine -> {
                RouteNavigator.instance.openRedLine()
            }

            R.id.btnSeaSound -> {
                RouteNavigator.instance.openSeaSound()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The background, notice colours and close icon are reapplied only when the fragment
        // becomes hidden, not when it is shown again.
        if (hidden) {
            applyBottleStyle()
        }
    }

    private inner class SettingCollector : FlowCollector<BottleSettingState> {
        override suspend fun emit(value: BottleSettingState) {
            handleSettingInfo(value)
        }

        private fun handleSettingInfo(value: BottleSettingState?) {
            when (value) {
                is BottleSettingState.SUCCESS -> {
                    // Any other state, including loading or failure, leaves the previous count in
                    // place.
                    sameCityCount = value.bottleSettingInfo.sameCityTotalCount
                }
                else -> Unit
            }
        }
    }

    /**
     * Declared as an object rather than an inner class because it only shows a toast and needs no
     * fragment state; only Success produces feedback.
     */
    private object SendResultCollector : FlowCollector<ThrowBottleState> {
        override suspend fun emit(value: ThrowBottleState) {
            handleSendResult(value)
        }

        private fun handleSendResult(value: ThrowBottleState?) {
            when (value) {
                is ThrowBottleState.Success -> {
                    ErrorLogger.showToast("发送成功")
                }
                else -> Unit
            }
        }
    }

    private inner class ItemCollector : FlowCollector<ActionState> {
        override suspend fun emit(value: ActionState) {
            collectItem(value)
        }

        private fun collectItem(value: ActionState?) {
        }
    }

    private inner class BottleStateCollector : FlowCollector<BottleState> {
        override suspend fun emit(value: BottleState) {
            handleBottleState(value)
        }

        private fun handleBottleState(value: BottleState?) {
            when (value) {
                is BottleState.Success -> {
                    value.bottleInfo.type
                    // requireActivity is called while handling the state, so this relies on the
                    // fragment still being attached when the collector runs inside lifecycleScope.
                    XPopup.Builder(requireActivity())
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(GetBottleDialog(requireActivity()).apply {
                            this.bottleInfo = value.bottleInfo
                            this.callBack = { bottleInfo ->
                                if (bottleInfo != null) {
                                    viewModel.sendIntent(HomeIntent.ReplyBottle(bottleInfo.id))
                                    IMEngine.instance.startChatById(bottleInfo.userId, bottleInfo.nickname)
                                }
                            }
                        }).show()
                }

                else -> Unit
            }
        }
    }

    private inner class UpgradeStateCollector : FlowCollector<UpdateCheckState> {
        override suspend fun emit(value: UpdateCheckState) {
            handleUpgradeState(value)
        }

        private fun handleUpgradeState(value: UpdateCheckState?) {
            when (value) {
                is UpdateCheckState.Success -> {
                    val updateInfo = value.updateInfo
                    val upgradeType = updateInfo.upgradeType
                    // upgradeType 0 means no dialog and goes straight to the teenage-mode check;
                    // any other value shows the upgrade dialog first.
                    if (upgradeType == 0) {
                        checkLoginState()
                    } else {
                        // The dialog cannot be closed by back press or outside taps, so the user
                        // must act through its callback; isDestroyOnDismiss is not set here,
                        // unlike the other popups.
                        XPopup.Builder(requireActivity())
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(UpgradeDialog(requireActivity()).apply {
                                this.active = false
                                this.updateInfo = value.updateInfo
                                this.callBack = { what ->
                                    if (what == 0) {
                                        checkLoginState()
                                    } else {
                                        PermissionHelper.requestPermission(3, object : PermissionHelper.PermissionCallback {
                                            override fun onGranted() {
                                                // this@apply is the UpgradeDialog itself, so the
                                                // download can update its progress and dismiss it
                                                // when done.
                                                downloadUpgradePackage(this@apply, updateInfo.downloadUrl)
                                            }

                                            override fun onDenied() {
                                                ErrorLogger.showToast("获取权限失败")
                                            }
                                        })
                                    }
                                }
                            }).show()
                    }
                }

                else -> Unit
            }
        }
    }
}
