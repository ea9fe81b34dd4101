/*
 * Shows the bottom sheet of member actions in a NIM chat room, and mutes or unmutes the tapped
 * member when the viewer has the rights to. fetchMembersAndShowSheet asks the chat room service
 * for two accounts: the tapped user and the current user. FetchMembersCallback then hands the
 * result to pickSheetForMembers, which compares the two member types and opens
 * showMemberActionSheet with or without the mute rows. The mute row opens the duration sheet,
 * whose choice reaches markTempMute, and MuteResultCallback only logs the outcome. The object
 * keeps no state, so every call builds a new binding and dialog, and a failed fetch shows no sheet
 * at all.
 */
package com.ralmerex.cysabex.socialize.ui.chatroom

import android.content.Context
import android.view.LayoutInflater
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.SheetRoomMoreActionBinding
import com.ralmerex.cysabex.socialize.databinding.SheetRoomMoreBinding
import com.ralmerex.cysabex.socialize.ui.home.UserHomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.MemberOption
import com.cysabex.socialize.commmon.BaseApplication
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.visibleIf
import com.cysabex.socialize.commmon.util.JsonUtil
import com.cysabex.socialize.commmon.yunxin.UserProvider
import timber.log.Timber

/**
 * 聊天室「更多」BottomSheet 帮助类。
 *
 * 集中管理：
 * - BottomSheetDialog 创建
 * - 禁言时长选择
 * - 云信临时禁言 API 调用
 * - 拉取云信聊天室成员并根据当前用户身份展示对应面板
 *
 * 使用时调用 [fetchMembersAndShowSheet]，传入 context + roomId + 点击的用户 ID 即可。
 */
object RoomSheetHelps {

    // ── 禁言时长常量（秒）─────────────────────────────────────────────────
    const val mute10Minutes = 10L * 60
    /**
     * All these values are in seconds and go unchanged into markTempMute as the duration; for
     * example, one week is 60 * 60 * 24 * 7 = 604800.
     */
    const val mute1Hour     = 60L * 60
    const val mute12Hours   = 60L * 60 * 12
    const val mute1Day      = 60L * 60 * 24
    const val mute1Week     = 60L * 60 * 24 * 7

    // ── BottomSheet 创建 ──────────────────────────────────────────────────

    fun createBottomSheet(context: Context): BottomSheetDialog =
        BottomSheetDialog(context, R.style.SheetDialogStyle)

    // ── 禁言 / 解禁 API ───────────────────────────────────────────────────

    /**
     * @param duration 禁言秒数；传 0 表示解除禁言
     */
    private fun markTempMute(roomId: String, userId: String, duration: Long) {
        // The label only picks the wording of the log lines in MuteResultCallback: 0 gives "解除禁言",
        // and any other value, such as 600, gives "禁言".
        val label = if (duration.toInt() == 0) "解除禁言" else "禁言"
        // The call passes true as its first argument and wraps the room and user in a
        // MemberOption, so this one call serves both the timed mutes and the unmute from the debug
        // row.
        NIMClient.getService(ChatRoomService::class.java)
            .markChatRoomTempMute(true, duration, MemberOption(roomId, userId))
            .setCallback(MuteResultCallback(label, roomId))
    }

    // ── 面板展示 ──────────────────────────────────────────────────────────

    /**
     * @param showRohibition 是否展示「禁言」相关选项
     */
    fun showMemberActionSheet(context: Context, roomId: String, userId: String, showRohibition: Boolean) {
        // Each call inflates its own layout and dialog, so two sheets opened one after another
        // share nothing.
        val sheetB = SheetRoomMoreBinding.inflate(LayoutInflater.from(context))
        val dialog = createBottomSheet(context)
        dialog.setContentView(sheetB.root)

        sheetB.closestView.onClick { dialog.dismiss() }
        // Every handler dismisses this sheet before it acts, so the user profile or the duration
        // sheet never opens on top of it.
        sheetB.homepageView.onClick {
            dialog.dismiss()
            UserHomeActivity.start(context, userId)
        }
        sheetB.rohibitionView.visibleIf { showRohibition }
        sheetB.rohibitionView.onClick {
            dialog.dismiss()
            showMuteDurationSheet(context, roomId, userId)
        }
        // The unmute row needs both the application's debug mode and the mute permission; in a
        // normal build it stays hidden even for creators.
        sheetB.delrohibitionView.visibleIf { BaseApplication.requireInstance().isDebugMode && showRohibition }
        sheetB.delrohibitionView.onClick {
            dialog.dismiss()
            markTempMute(roomId, userId, 0L)
        }

        dialog.show()
    }

    private fun showMuteDurationSheet(context: Context, roomId: String, userId: String) {
        val sheetB = SheetRoomMoreActionBinding.inflate(LayoutInflater.from(context))
        val dialog = createBottomSheet(context)
        dialog.setContentView(sheetB.root)

        sheetB.closestView.onClick { dialog.dismiss() }
        // Each duration row closes the sheet and then sends a single mute request with its
        // constant, for example 3600 seconds for the one-hour row.
        sheetB.m10View.onClick { dialog.dismiss(); markTempMute(roomId, userId, mute10Minutes) }
        sheetB.h1View.onClick { dialog.dismiss(); markTempMute(roomId, userId, mute1Hour) }
        sheetB.h12View.onClick { dialog.dismiss(); markTempMute(roomId, userId, mute12Hours) }
        sheetB.d1View.onClick { dialog.dismiss(); markTempMute(roomId, userId, mute1Day) }
        sheetB.d7View.onClick { dialog.dismiss(); markTempMute(roomId, userId, mute1Week) }

        dialog.show()
    }

    // ── 核心：根据 me / other 的成员身份决策展示哪个面板 ────────────────

    /**
     * 拉取云信聊天室成员，找到「我」和「被点击的用户」，
     * 根据对方身份 + 我的权限决定是否展示禁言按钮。
     *
     * @param context     用于创建 Dialog
     * @param roomId      云信聊天室 ID
     * @param clickUserId 被点击用户的 ID
     */
    fun fetchMembersAndShowSheet(context: Context, roomId: String, clickUserId: String) {
        val service = NIMClient.getService(ChatRoomService::class.java)
        // 只拉我和对方两个人
        val accounts = arrayListOf(clickUserId, UserProvider.getImAccount())
        // If the tapped user is the current user, the list holds the same account twice, and
        // pickSheetForMembers then finds only "me".
        service.fetchRoomMembersByIds(roomId, accounts)
            .setCallback(FetchMembersCallback(clickUserId, context, roomId))
    }

    /**
     * Chooses whether the mute rows are shown from the member types that came back; every path
     * opens a sheet, and only the flag differs.
     */
    private fun pickSheetForMembers(
        context: Context,
        roomId: String,
        members: List<com.netease.nimlib.sdk.chatroom.model.ChatRoomMember>,
        clickUserId: String
    ) {
        var me: com.netease.nimlib.sdk.chatroom.model.ChatRoomMember? = null
        var ohter: com.netease.nimlib.sdk.chatroom.model.ChatRoomMember? = null
        for (member in members) {
            // The branches are tried in order, so a member whose account matches the current user
            // is always taken as "me", even when clickUserId is that same account.
            when (member.account) {
                UserProvider.getImAccount() -> me = member
                clickUserId -> ohter = member
            }
        }
        when {
            me != null && ohter != null -> {
                Timber.i("CharRoom 我的身份 my ${me.memberType.name}")
                Timber.i("CharRoom 他人身份 ohter ${ohter.memberType.name}")
                when {
                    // 我是群主 → 对任何人都可以禁言
                    me.memberType == MemberType.CREATOR ->
                        showMemberActionSheet(context, roomId, clickUserId, true)

                    // 我是管理员 → 只能禁言普通成员
                    me.memberType == MemberType.ADMIN
                            && ohter.memberType != MemberType.CREATOR
                            && ohter.memberType != MemberType.ADMIN ->
                        showMemberActionSheet(context, roomId, clickUserId, true)

                    else -> showMemberActionSheet(context, roomId, clickUserId, false)
                }
            }
            // The tapped user did not come back from the fetch (this also happens when the user
            // taps themself); creators and admins still get the mute rows.
            me != null && ohter == null -> {
                Timber.i("CharRoom 我的身份 my ${me.memberType.name}")
                Timber.i("CharRoom 他人身份 ohter null")
                if (me.memberType == MemberType.CREATOR || me.memberType == MemberType.ADMIN) {
                    showMemberActionSheet(context, roomId, clickUserId, true)
                } else {
                    showMemberActionSheet(context, roomId, clickUserId, false)
                }
            }

            else ->
                showMemberActionSheet(context, roomId, clickUserId, false)
        }
    }

    // ── 回调 ─────────────────────────────────────────────────────────────

    private class FetchMembersCallback(
        private val clickUserId: String,
        private val context: Context,
        private val roomId: String
    ) : RequestCallback<List<com.netease.nimlib.sdk.chatroom.model.ChatRoomMember>> {

        /**
         * A null or empty result becomes an empty list, which sends pickSheetForMembers to its
         * else branch and a sheet without mute rows; a result with one member is only logged, then
         * used as it is.
         */
        override fun onSuccess(param: List<com.netease.nimlib.sdk.chatroom.model.ChatRoomMember>?) {
            if (param.isNullOrEmpty() || param.size < 2) {
                Timber.i("CharRoom fetchRoomMembersByIds 未查到此用户 id = $clickUserId")
                if (param != null) {
                    Timber.i("CharRoom fetchRoomMembersByIds 未查到此用户 id = ${JsonUtil.toJson(param)}")
                }
            }
            if (param.isNullOrEmpty()) {
                pickSheetForMembers(context, roomId, ArrayList(), clickUserId)
            } else {
                pickSheetForMembers(context, roomId, param, clickUserId)
            }
        }

        /**
         * Failure and exception only log, so the user gets no sheet and no message.
         */
        override fun onFailed(code: Int) {
            Timber.e("CharRoom fetchRoomMembersByIds 查询用户失败 $code id = $clickUserId")
        }

        override fun onException(exception: Throwable?) {
            Timber.e("CharRoom fetchRoomMembersByIds ${exception?.message}" ?: "查询用户失败")
        }
    }

    /**
     * Receives the label from markTempMute, so the log tells a mute apart from an unmute; nothing
     * goes back to the interface.
     */
    private class MuteResultCallback(private val label: String, private val roomId: String) :
        RequestCallback<Void> {

        override fun onSuccess(param: Void?) {
            Timber.i("CharRoom markChatRoomTempMute ${label}成功")
        }

        override fun onFailed(code: Int) {
            Timber.e("CharRoom markChatRoomTempMute $roomId ${label}失败 $code")
        }

        override fun onException(exception: Throwable?) {
            Timber.e("CharRoom markChatRoomTempMute ${exception?.message}")
        }
    }
}
