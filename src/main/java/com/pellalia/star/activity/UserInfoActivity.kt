/*
 * Shows a user profile, or the logged-in user's own profile when launched with userId -1, and
 * connects its buttons to follow, remark, more-options, copy, chat and dynamics actions. initData
 * works out the target id and starts one coroutine for each observed state slice, and each
 * coroutine hands values to a collector built around this activity. onResume asks the online view
 * model for fresh details. Click handlers read the activity's mutable fields (follow, blacklist
 * and same-gender flags, remark, IM account, copy text), and every collector receives the same
 * activity instance.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.model.UserDynamic
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.HttpUtils
import com.pellalia.library.util.RouteNavigator
import com.pellalia.library.util.UserChatHelper
import com.pellalia.library.widget.SpaceItemDecoration
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityUserInfoBinding
import com.pellalia.star.dialog.ModifyRemarkDialog
import com.pellalia.star.dialog.MoreChooseDialog
import com.pellalia.star.model.OnlineViewModel
import com.pellalia.star.model.UserViewModel
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.ErrorLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.UserIntent2
import com.lxj.xpopup.XPopup

/**
 * Registered with ARouter under this path so other screens can open it by route, and it handles
 * its own button clicks as the View.OnClickListener.
 */
@Route(path = "/activity/UserInfoActivity")
class UserInfoActivity :
    BaseBindingActivity<ActivityUserInfoBinding>(ActivityUserInfoBinding::inflate),
    View.OnClickListener {
    // Context has a getUserId() of its own (the Android user), hence the JVM names.
    @get:JvmName("getProfileUserId") @set:JvmName("setProfileUserId")
    var userId = 0
    /**
     * Read by the follow button, which requests the opposite of this value.
     */
    var isFollowing = false
    /**
     * Set true only when initData replaces -1 with the logged-in user's id.
     */
    var isSelf = false
    var inBlackList = false
    /**
     * When true, tapping a picture or the see-all button shows a message instead of opening
     * dynamics.
     */
    var isSameGender = false
    val onlineViewModel: OnlineViewModel by viewModel()
    val userViewModel: UserViewModel by viewModel()
    /**
     * Its text is what the copy button puts on the clipboard.
     */
    val copyContent = StringBuilder()
    /**
     * Prefilled into the remark dialog each time it opens.
     */
    var remark: String = ""
    /**
     * Passed along with userId when the gift or chat button starts a chat.
     */
    var imAccount: String = ""
    lateinit var userInfoPictureAdapter: UserInfoPictureAdapter
    override fun initData(savedInstanceState: Bundle?) {
        // Falls back to the field's current value, 0, when the extra is absent.
        userId = intent.getIntExtra("userId", userId)
        // -1 means the logged-in user's own profile
        if (userId == -1) {
            // Requires a stored logged-in user, because with none the !! throws.
            userId = AppPreferences.user?.id!!
            isSelf = true
        }
        // collect does not return while the flow stays active, so each stream gets its own launch,
        // and all are tied to lifecycleScope so they stop when the activity is destroyed.
        lifecycleScope.launch {
            onlineViewModel.viewState.collect(UserInfoEventCollector(this@UserInfoActivity))
        }
        lifecycleScope.launch {
            // distinctUntilChanged drops consecutive equal states, so the binder does not run
            // again for an unchanged value.
            UserDetailStateFlow(onlineViewModel.uiState).distinctUntilChanged().collect(UserInfoBinder(this@UserInfoActivity))
        }
        lifecycleScope.launch {
            FollowUserStateFlow(onlineViewModel.uiState).distinctUntilChanged().collect(AttentionStateCollector(this@UserInfoActivity))
        }
        lifecycleScope.launch {
            // Each map picks one slice of the user view model state, so a change in one slice does
            // not re-emit the other slices to their collectors.
            userViewModel.uiState.map { it.userDynamicUiState }.distinctUntilChanged().collect(UserPictureCollector(this@UserInfoActivity))
        }
        lifecycleScope.launch {
            userViewModel.uiState.map { it.addBlacklistUiState }.distinctUntilChanged().collect(BlacklistAddCollector(this@UserInfoActivity))
        }
        lifecycleScope.launch {
            userViewModel.uiState.map { it.deleteBlacklistUiState }.distinctUntilChanged().collect(BlacklistRemoveCollector(this@UserInfoActivity))
        }
        lifecycleScope.launch {
            userViewModel.uiState.map { it.setLevelShowUiState }.distinctUntilChanged().collect(UserStateCollector(this@UserInfoActivity))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        (binding.topView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = BarUtils.getStatusBarHeight()
        setStatusBarMode(false, true)
        binding.btnBack.setOnClickListener(this)
        binding.btnMore.setOnClickListener(this)
        binding.btnRemark.setOnClickListener(this)
        binding.btnCopy.setOnClickListener(this)
        binding.btnSeeAll.setOnClickListener(this)
        binding.btnGift.setOnClickListener(this)
        binding.btnAttention.setOnClickListener(this)
        binding.btnChat.setOnClickListener(this)
        binding.btnEditUserInfo.setOnClickListener(this)
        userInfoPictureAdapter = UserInfoPictureAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (isSameGender) {
                    ErrorLogger.show("同性无法查看动态")
                } else {
                    // Items are expected to be UserDynamic, and the cast throws otherwise.
                    val userDynamic = userInfoPictureAdapter.getItem(position) as UserDynamic
                    RouteNavigator.instance.openDynamicDetail(userDynamic.id)
                }
            }
        }
        binding.listPicture.adapter = userInfoPictureAdapter
        binding.listPicture.layoutManager =
            LinearLayoutManager(applicationContext).apply { orientation = RecyclerView.HORIZONTAL }
        // Separates pictures by 5dp converted to pixels.
        binding.listPicture.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(5f), 0, false))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> finish()
            R.id.btnMore -> XPopup.Builder(this@UserInfoActivity)
                .dismissOnTouchOutside(true)
                .asCustom(MoreChooseDialog(this@UserInfoActivity).apply {
                    // Copies the blacklist flag into the dialog when it opens, so the dialog
                    // reflects the state at the moment of the tap.
                    inBlackList = this@UserInfoActivity.inBlackList
                    callBack = MoreChooseCallback(this, this@UserInfoActivity)
                }).show()

            R.id.ivLevel -> RouteNavigator.instance.openWebView("/#/pages/member/level", "心缘等级")
            R.id.btnRemark -> XPopup.Builder(this@UserInfoActivity)
                .dismissOnTouchOutside(true)
                .asCustom(ModifyRemarkDialog(this@UserInfoActivity).apply {
                    remark = this@UserInfoActivity.remark
                    callBack = { newRemark ->
                        HttpUtils.setUserRemark(userId, newRemark, NickNameUpdater(this@UserInfoActivity, newRemark))
                    }
                }).show()

            R.id.btnCopy -> {
                ClipboardUtils.copyText(copyContent.toString())
                ErrorLogger.show("复制成功")
            }

            R.id.btnSeeAll -> {
                if (isSameGender) {
                    ErrorLogger.show("同性无法查看动态")
                } else {
                    RouteNavigator.instance.openUserDynamic(userId)
                }
            }

            R.id.btnGift -> {
                // If getInstance yields null, the loading flag is skipped but the chat still
                // opens.
                UserChatHelper.getInstance()?.isLoading = true
                IMEngine.instance.startChatById(userId, imAccount)
            }

            // Sends the target state, so when isFollowing is true this requests false, which is an
            // unfollow.
            R.id.btnAttention -> onlineViewModel.sendIntent(UserIntent2.FollowUser(userId, !isFollowing))
            R.id.btnChat -> {
                IMEngine.instance.startChatById(userId, imAccount)
            }

            R.id.btnEditUserInfo -> {
                RouteNavigator.instance.openEditUserInfo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so details are requested again after coming back
        // from edit or chat, and it relies on userId already being resolved in initData.
        onlineViewModel.sendIntent(UserIntent2.UserDetail(userId))
    }
}
