/*
 * Shows chat settings for one user, with avatar, nickname and remark, and actions for back, remark
 * editing, blacklisting, reporting and pinning. User info and blacklist results come from two
 * collectors on the view model's uiState, each watching one slice through map and
 * distinctUntilChanged. Those collectors fill the shared fields (nickname, magic number, blacklist
 * flag) that the click handlers later read. The pin switch talks to the IM SDK directly and is
 * ignored by togglePin until conversationLoaded is set.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.dialog.TipsDialog
import com.pellalia.library.util.HttpUtils
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.util.UserChatHelper
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityChatSettingBinding
import com.pellalia.star.dialog.ModifyRemarkDialog
import com.pellalia.star.dialog.ReportDialog
import com.pellalia.star.model.UserViewModel
import com.blankj.utilcode.util.StringUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import ext.hide
import ext.show
import ext.showToast
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.lxj.xpopup.XPopup
import app.state.AddBlacklistState
import app.state.BlockRequest
import app.state.UserInfoState2

@Route(path = "/activity/ChatSettingActivity")
class ChatSettingActivity : BaseBindingActivity<ActivityChatSettingBinding>({ ActivityChatSettingBinding.inflate(it) }), View.OnClickListener {

    private var userId = ""
    private var nickname = ""
    // Held as a builder so each user-info emission can replace the text in place; the report
    // action reads it as a string.
    private val magicNoBuilder = StringBuilder()
    // Read by the blacklist button to choose between a toast and the confirmation dialog.
    private var inBlackList = false
    private val viewModel by viewModel<UserViewModel>()

    // Set once the pinned state has been loaded or its lookup has failed, so the initial setChecked does not trigger a pin request
    private var conversationLoaded = false

    override fun initData(bundle: Bundle?) {
        lifecycleScope.launch {
            viewModel.uiState
                .map { it.userInfoUiState }
                .distinctUntilChanged()
                .collect {
                    if (it is UserInfoState2.Success) {
                        val user = it.userInfo
                        // Cleared first so a second Success emission replaces the number instead
                        // of appending to it.
                        magicNoBuilder.clear()
                        magicNoBuilder.append(user.magicNo)
                        inBlackList = user.inBlackList
                        ImageLoadUtil.loadImageSimple(applicationContext, user.avatar, binding.ivAvatar)
                        if (StringUtils.isEmpty(user.originNickname)) {
                            nickname = user.nickname
                            binding.tvNickName.text = user.nickname
                        } else {
                            binding.tvRemark.show()
                            nickname = user.originNickname
                            binding.tvNickName.text = user.nickname
                            binding.tvRemark.text = "昵称：${user.originNickname}"
                        }
                    }
                }
        }
        lifecycleScope.launch {
            viewModel.uiState
                .map { it.addBlacklistUiState }
                .distinctUntilChanged()
                .collect {
                    // Because of distinctUntilChanged, an equal SUCCESS state emitted again does
                    // not repeat the toast.
                    if (it is AddBlacklistState.SUCCESS) {
                        "添加黑名单成功".showToast()
                        // Setting the flag makes the next tap on the blacklist button show the
                        // toast instead of asking again.
                        inBlackList = true
                    }
                }
        }
        // Requires userId to already hold the extra read in initView, because toInt throws on an
        // empty or non-numeric string.
        viewModel.handleIntent(BlockRequest.LoadUserInfoIntent(userId.toInt()))
    }

    override fun initView(bundle: Bundle?) {
        userId = intent.getStringExtra("userId") ?: userId
        binding.btnBack.setOnClickListener(this)
        binding.btnRemark.setOnClickListener(this)
        binding.btnAddBlackList.setOnClickListener(this)
        binding.btnReport.setOnClickListener(this)
        binding.switchMessageTop.setOnCheckedChangeListener { compoundButton, isChecked ->
            togglePin(compoundButton, isChecked)
        }
        // The conversation id is "c2c_" plus the user id, the same id that togglePin pins.
        V2TIMManager.getConversationManager().getConversation("c2c_$userId", object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(p0: V2TIMConversation?) {
                // Setting isChecked fires the change listener, and togglePin drops that call
                // because conversationLoaded is still false here.
                binding.switchMessageTop.isChecked = p0?.isPinned!!
                // Must come after the isChecked assignment, or the initial state would be sent
                // back to the server as a pin request.
                conversationLoaded = true
            }

            // If the lookup fails, the switch keeps its default state and later toggles still
            // send pin requests.
            override fun onError(p0: Int, p1: String?) {
                conversationLoaded = true
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> {
                finish()
            }
            R.id.btnRemark -> {
                XPopup.Builder(this).dismissOnBackPressed(true).asCustom(ModifyRemarkDialog(this@ChatSettingActivity).apply {
                    callBack = {
                        HttpUtils.setUserRemark(userId.toInt(), it) {
                            runOnUiThread {
                                // An empty remark clears it: the remark line hides and the stored
                                // original nickname is shown again.
                                if (StringUtils.isEmpty(it)) {
                                    binding.tvRemark.hide()
                                    binding.tvNickName.text = nickname
                                    UserChatHelper.getInstance()?.updateRemark(userId, it)
                                } else {
                                    UserChatHelper.getInstance()?.updateRemark(userId, it)
                                    binding.tvRemark.show()
                                    binding.tvNickName.text = it
                                    binding.tvRemark.text = "昵称：$nickname"
                                }
                            }
                        }
                    }
                }).show()
            }
            R.id.btnAddBlackList -> {
                if (inBlackList) {
                    "该用户已被加入黑名单".showToast()
                } else {
                    XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(TipsDialog(this).apply {
                        titleStr = "提示"
                        hintStr = "确定加入黑名单吗？"
                        callBack = {
                            viewModel.handleIntent(BlockRequest.AddToBlacklist("", "", userId))
                        }
                    }).show()
                }
            }
            R.id.btnReport -> {
                XPopup.Builder(this).dismissOnBackPressed(true).asCustom(ReportDialog(this).apply {
                    callBack = {
                        RouteNavigator.instance.openProposal(magicNoBuilder.toString(), it)
                    }
                }).show()
            }
        }
    }

    // Each accepted toggle sends a pin or unpin request, and the result is reported only by a
    // toast.
    private fun togglePin(button: CompoundButton, isChecked: Boolean) {
        // Toggles are ignored until the saved pinned state has been applied or its lookup has failed, so a user's first
        // real toggle is the first one sent.
        if(conversationLoaded) {
            V2TIMManager.getConversationManager().pinConversation("c2c_$userId", isChecked, object : V2TIMCallback {
                override fun onError(p0: Int, p1: String?) {
                    // On failure the switch keeps its new position, so it can disagree with the
                    // server until the screen reloads.
                    if(isChecked) "设置置顶失败".showToast() else "取消置顶失败".showToast()
                }

                override fun onSuccess() {
                    if(isChecked) "设置置顶成功".showToast() else "取消置顶成功".showToast()
                }
            })
        }
    }
}
