/*
 * Collects a new user's profile (avatar, nickname, sex, hometown, age and an optional invite code)
 * and submits it through LoginViewModel, then opens the main screen. initData starts three
 * collectors on the view model's uiState, each mapped to one sub-state, and asks for a random
 * avatar and nickname for the default sex. The click handlers wired in initView either change the
 * local fields directly or send further LoginIntents, whose results come back through those
 * collectors. A successful submit copies the local fields into the cached AppPreferences user and
 * marks registration complete. A risk token, taken from the intent or fetched asynchronously, is
 * sent with the submit.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.net.OssUploader
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.util.PictureSelectHelper
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityCompleteInfoBinding
import com.pellalia.star.dialog.CityChooseDialog
import com.pellalia.star.dialog.InformationChooseDialog
import com.pellalia.star.model.LoginViewModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.netease.htprotect.HTProtect
import com.netease.htprotect.result.AntiCheatResult
import ext.showToast
import ext.textString
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lxj.xpopup.XPopup
import app.state.IsSuccessState
import app.state.LoginIntent
import app.state.RandomAvatarState
import app.state.RandomNicknameState

@Route(path = "/activity/CompleteInfoActivity")
class CompleteInfoActivity :
    BaseBindingActivity<ActivityCompleteInfoBinding>(ActivityCompleteInfoBinding::inflate) {

    // ========================================================================================
    // 数据
    // ========================================================================================
    private var avatarUrl = ""                                   // 头像地址

    private var nickname = ""                                    // 昵称

    /**
     * 1 highlights the man button and 2 the woman button in selectSex; the value also picks which
     * random avatar and nickname are requested and is sent as "1" or "2" on submit.
     */
    private var sex = 1                                          // 性别

    /**
     * Read by index 0 and 1 when shown in tvAddress, so the city dialog callback must deliver at
     * least two entries.
     */
    private var hometown = listOf("北京市", "北京市")             // 家乡

    /**
     * Kept as a string; it preselects the age dialog and is submitted unchanged.
     */
    private var age = "25"                                       // 年龄

    private val viewModel by viewModel<LoginViewModel>()

    /**
     * Assigned first thing in initData; onDestroy reads it, and reading a lateinit before
     * assignment throws.
     */
    private lateinit var ossManager: OssUploader

    /**
     * Stays empty until filled from the "riskToken" extra or the HTProtect callback; submitProfile
     * sends whatever value it holds at that moment.
     */
    private var riskToken = ""

    /**
     * Handed to the picker as the current selection; this class never adds to it.
     */
    private val selectedMedia: ArrayList<LocalMedia> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        ossManager = OssUploader(baseContext, "user")

        // Each collector reacts only to SUCCESS states. distinctUntilChanged stops a re-emission
        // of uiState caused by another field from re-applying the same avatar or nickname.
        lifecycleScope.launch {
            viewModel.uiState.map {
                it.randomAvatarUiState
            }.distinctUntilChanged().collect {
                when (it) {
                    is RandomAvatarState.SUCCESS -> {
                        avatarUrl = it.avatarUrl
                        loadAvatar()
                    }
                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map {
                it.randomNicknameUiState
            }.distinctUntilChanged().collect {
                when (it) {
                    is RandomNicknameState.SUCCESS -> {
                        nickname = it.nickname
                        // Replaces any text the user has already typed in the nickname box.
                        binding.editNickName.setText(nickname)
                    }
                    else -> {}
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map {
                it.replenishUserInfoUiState
            }.distinctUntilChanged().collect {
                when (it) {
                    is IsSuccessState.Success -> {
                        if (it.isSuccess) {
                            // If no cached user exists, ?.apply yields null and also writes null
                            // back, but navigation still happens.
                            AppPreferences.user?.apply {
                                avatar = avatarUrl
                                // The qualified this is needed because the user object has
                                // properties with the same names, which would otherwise shadow
                                // these fields.
                                sex = this@CompleteInfoActivity.sex
                                nickname = this@CompleteInfoActivity.nickname
                                area = hometown
                                age = this@CompleteInfoActivity.age
                                registerCompleted = true
                            }.also {
                                AppPreferences.user = it
                            }
                            RouteNavigator.instance.openMain()
                            finish()
                        }
                    }
                    else -> {}
                }
            }
        }
        // An extra passed by the caller wins; if there is none, the token stays empty and is
        // fetched below.
        riskToken = intent.getStringExtra("riskToken") ?: riskToken
        if (StringUtils.isEmpty(riskToken)) {
            HTProtect.getTokenAsync(2000, "YOUR_HTPROTECT_BUSINESS_ID", this::onRiskTokenResult)
        }

        // These first requests use the default sex of 1.
        viewModel.handleIntent(LoginIntent.RandomAvatar(sex))
        viewModel.handleIntent(LoginIntent.RandomNickname(sex))
    }

    override fun initView(savedInstanceState: Bundle?) {

        setStatusBarMode(true, true)
        binding.run {
            ivAvatar.setOnClickListener(this@CompleteInfoActivity::onAvatarClick)
            btnRandomAvatar.setOnClickListener(this@CompleteInfoActivity::onRandomAvatarClick)
            btnMan.setOnClickListener(this@CompleteInfoActivity::onManClick)
            btnWoman.setOnClickListener(this@CompleteInfoActivity::onWomanClick)
            btnRandomNickName.setOnClickListener(this@CompleteInfoActivity::onRandomNicknameClick)
            btnAddress.setOnClickListener(this@CompleteInfoActivity::onAddressClick)
            btnAge.setOnClickListener(this@CompleteInfoActivity::onAgeClick)
            btnConfirm.setOnClickListener(this@CompleteInfoActivity::onConfirmClick)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ossManager.cancelUpload()
    }

    private fun loadAvatar() {
        // Uses applicationContext so the image load is not tied to this activity instance.
        ImageLoadUtil.loadImageSimple(applicationContext, avatarUrl, binding.ivAvatar)
    }

    private fun onRiskTokenResult(result: AntiCheatResult?) {
        // A null result or null token leaves the previous token in place.
        riskToken = result?.token ?: riskToken
    }

    private fun onAvatarClick(view: View) {
        // The chosen media is delivered to mediaResultListener, which uploads it and replaces
        // avatarUrl.
        PictureSelectHelper.openPictureSelector(this, 1, selectedMedia, mediaResultListener, "为了方便从相册选择图片修改头像,请允许我们访问手机存储", true)
    }

    private fun onRandomAvatarClick(view: View) {
        viewModel.handleIntent(LoginIntent.RandomAvatar(sex))
    }

    private fun onManClick(view: View) {
        selectSex(1)
    }

    private fun onWomanClick(view: View) {
        selectSex(2)
    }

    private fun onRandomNicknameClick(view: View) {
        viewModel.handleIntent(LoginIntent.RandomNickname(sex))
    }

    private fun onAddressClick(view: View) {
        // isDestroyOnDismiss means each click builds a fresh popup, which is why the dialog is
        // created here every time.
        val builder = XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true)
        val dialog = CityChooseDialog(this)
        dialog.hometownDefault = hometown
        // On confirm, both the hometown field and its label are updated, with the two parts joined
        // by a space.
        dialog.callBack = {
            hometown = it
            binding.tvAddress.text = "${hometown[0]} ${hometown[1]}"
        }
        builder.asCustom(dialog).show()
    }

    private fun onAgeClick(view: View) {
        val builder = XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(true)
        val dialog = InformationChooseDialog(this)
        dialog.defaultChoose = age
        dialog.callBack = {
            age = it
            binding.tvAge.text = age
        }
        builder.asCustom(dialog).show()
    }

    private fun onConfirmClick(view: View) {
        submitProfile()
    }

    /**
     * For example, selectSex(2) turns the man button grey with color_999999 and the woman button
     * red with color_FF426C. It then requests a new random avatar and nickname, and these replace
     * the current avatar and typed nickname when they arrive.
     */
    private fun selectSex(sex: Int) {
        this.sex = sex
        binding.btnMan.run {
            setTextColor(ColorUtils.getColor(if (sex == 1) R.color.color_4DB4FF else com.pellalia.library.R.color.color_999999))
            H(if (sex == 1) R.drawable.ic_register_man_blue else R.drawable.ic_register_man_gray)
        }
        binding.btnWoman.run {
            setTextColor(ColorUtils.getColor(if (sex == 1) com.pellalia.library.R.color.color_999999 else R.color.color_FF426C))
            H(if (sex == 1) R.drawable.ic_register_woman_gray else R.drawable.ic_register_woman_red)
        }
        viewModel.handleIntent(LoginIntent.RandomAvatar(sex))
        viewModel.handleIntent(LoginIntent.RandomNickname(sex))
    }

    /**
     * The checks run in order; the first one that fails shows a toast and stops the submit. The
     * invite code is not checked and may be empty.
     */
    private fun submitProfile() {
        val nickName = binding.editNickName.textString()
        val inviteCode = binding.editInviteCode.textString()
        // 判断昵称是否为空
        if (StringUtils.isEmpty(nickName)) {
            showToast("昵称不能为空!")
            return
        }
        if (hometown.isEmpty()) {
            showToast("请先选择所在地!")
            return
        }
        if (StringUtils.isEmpty(age)) {
            showToast("请先选择年龄!")
            return
        }
        // Success is handled by the replenishUserInfo collector in initData, not here.
        viewModel.handleIntent(LoginIntent.ReplenishUserInfo(riskToken, nickName, avatarUrl, sex.toString(), hometown, age, inviteCode))
    }

    private val mediaResultListener = object : OnResultCallbackListener<LocalMedia> {

        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (!result.isNullOrEmpty()) {
                val media = result[0]
                // Uses the compressed file when the picker produced one; otherwise it uses the
                // original path.
                val imagePath = if (media.isCompressed) media.compressPath else media.realPath
                // avatarUrl is set inside the upload callback. The view refresh goes through
                // runOnUiThread, so it runs on the main thread whichever thread delivers the
                // callback.
                ossManager.uploadImage(imagePath) { _, ossPath ->
                    avatarUrl = ossPath
                    runOnUiThread {
                        loadAvatar()
                    }
                }
            }
        }

        // Cancelling the picker leaves the current avatar unchanged.
        override fun onCancel() {}
    }
}
