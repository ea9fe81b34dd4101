/*
 * Runs a speed-match video call. On start it shows the user's own avatar, registers two observers
 * on an activity-scoped RTCViewModel and then asks it for a match. A matched role model starts a
 * single call with the other side and closes the page, and a speedNull event closes it too. The
 * back control only opens a confirm layer, whose two buttons either hide it again or finish the
 * page.
 */
package com.netease.yunxin.kit.chatkit.ui.funs.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.util.JsonUtil
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.netease.yunxin.kit.chatkit.ui.databinding.ActivityP2pCallVideoInviteBinding
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.base.CallParam

/**
 * 视频速配: asks the server for a match, then calls the matched user (the call screen takes over).
 * Leaving asks first (the dialog: stay or go); no match closes the page.
 */
class P2PInviteVideoActivity : BackTypeActivity() {
    private val binding by lazy { ActivityP2pCallVideoInviteBinding.inflate(layoutInflater) }
    private val viewModel: RTCViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, P2PInviteVideoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        GlideUtil.loadAvatar(UserProvider.getGender(), UserProvider.getAvatar(), binding.smoothHead)
        binding.dialogLayout.gone()
        binding.backInvite.onClick { binding.dialogLayout.visible() }
        binding.nextBut.onClick { binding.dialogLayout.gone() }
        binding.nextCale.onClick { finish() }
        viewModel.rtcRoleModel.observe(this) {
            val me = IMKitClient.account() ?: ""
            // The other party is whichever of payer and gainer is not this account. For example,
            // if payer equals me the gainer is called; otherwise the payer is.
            val other = if (it.roleInfo.payer == me) it.roleInfo.gainer else it.roleInfo.payer
            // The whole role model goes along as JSON. This page passes 2 as the second CallParam
            // argument, where the voice page passes 1.
            CallKitUI.startSingleCall(this, CallParam(false, 2, me, other, JsonUtil.toJson(it)))
            finish()
        }
        viewModel.speedNull.observe(this) { finish() }
        viewModel.inviteSpeedVideo()
    }
}
