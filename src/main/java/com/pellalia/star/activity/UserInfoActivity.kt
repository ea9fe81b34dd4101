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
import s3.a
import state.UserIntent

@Route(path = "/activity/UserInfoActivity")
class UserInfoActivity :
    BaseBindingActivity<ActivityUserInfoBinding>(ActivityUserInfoBinding::inflate),
    View.OnClickListener {
    private var userId = 0
    private var following = false
    private var isSelf = false
    private var inBlackList = false
    private var sameGender = false
    private val onlineModel: OnlineViewModel by viewModel()
    private val userModel: UserViewModel by viewModel()
    private val copyContent = StringBuilder()
    private var remark: String = ""
    private var imAccount: String = ""
    private lateinit var userInfoPictureAdapter: UserInfoPictureAdapter
    override fun initData(savedInstanceState: Bundle?) {
        // With no "userId" extra, the field's starting value of 0 is kept.
        userId = intent.getIntExtra("userId", userId)
        // -1 means the logged-in user's own profile
        if (userId == -1) {
            // The -1 marker needs a logged-in user; if AppPreferences.user is null, the !! throws
            // here.
            userId = AppPreferences.user?.id!!
            isSelf = true
        }
        lifecycleScope.launch {
            onlineModel.events.collect {
                ErrorLogger.show(it)
            }
        }
        lifecycleScope.launch {
            // distinctUntilChanged lets an identical detail from a repeated request skip this
            // block. A null detail leaves the earlier fields as they were.
            onlineModel.viewStates.map { it.userDetail }.distinctUntilChanged().collect { detail ->
                if (detail == null) return@collect
                imAccount = detail.imAccount.orEmpty()
                remark = detail.remark.orEmpty()
                // The same-gender block never applies to the user's own profile.
                sameGender = !isSelf && detail.isSameGender
                // The buffer is cleared first so that each new detail replaces the copied id.
                // Without it, ids would pile up.
                copyContent.clear()
                copyContent.append(detail.id)
                binding.btnEditUserInfo.visibility = if (isSelf) View.VISIBLE else View.GONE
            }
        }
        lifecycleScope.launch {
            userModel.viewStates.map { it.pictureList }.distinctUntilChanged().collect {
                userInfoPictureAdapter.setList(it)
            }
        }
        lifecycleScope.launch {
            userModel.viewStates.map { it.inBlackList }.distinctUntilChanged().collect {
                inBlackList = it
            }
        }
        lifecycleScope.launch {
            onlineModel.viewStates.map { it.following }.distinctUntilChanged().collect {
                following = it
                binding.btnAttention.isSelected = it
            }
        }
        lifecycleScope.launch {
            // Since the flag passes distinctUntilChanged, the toast shows only when it turns from
            // false to true. A second success in a row stays silent unless the state resets in
            // between.
            userModel.viewStates.map { it.addBlackListSuccess }.distinctUntilChanged().collect {
                if (it) {
                    ErrorLogger.show("加入黑名单成功")
                    inBlackList = true
                }
            }
        }
        lifecycleScope.launch {
            userModel.viewStates.map { it.removeBlackListSuccess }.distinctUntilChanged().collect {
                if (it) {
                    ErrorLogger.show("移出黑名单成功")
                    inBlackList = false
                }
            }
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
            e0 { _, _, position ->
                if (sameGender) {
                    ErrorLogger.show("同性无法查看动态")
                } else {
                    val userDynamic = userInfoPictureAdapter.getItem(position) as UserDynamic
                    RouteNavigator.openDynamicDetail(userDynamic.id)
                }
            }
        }
        binding.listPicture.adapter = userInfoPictureAdapter
        binding.listPicture.layoutManager =
            LinearLayoutManager(applicationContext).apply { orientation = RecyclerView.HORIZONTAL }
        // Items are spaced 5dp apart along the horizontal list.
        binding.listPicture.addItemDecoration(SpaceItemDecoration(SizeUtils.dp2px(5f), 0, false))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> finish()
            R.id.btnMore -> a.a(this@UserInfoActivity)
                .g(true)
                .c(MoreChooseDialog(this@UserInfoActivity).apply {
                    setInBlackList(this@UserInfoActivity.inBlackList)
                    setCallBack { addToBlackList ->
                        dismiss()
                        // inBlackList is not changed here. It follows the add or remove success
                        // states.
                        userModel.dispatch(UserIntent.SetBlackList(userId, addToBlackList))
                    }
                }).J()

            R.id.ivLevel -> RouteNavigator.openWebView("/#/pages/member/level", "心缘等级")
            R.id.btnRemark -> a.a(this@UserInfoActivity)
                .g(true)
                .c(ModifyRemarkDialog(this@UserInfoActivity).apply {
                    setRemark(this@UserInfoActivity.remark)
                    setCallBack { newRemark ->
                        HttpUtils.setUserRemark(userId, newRemark) {
                            // The local remark changes only when HttpUtils calls back, so the
                            // dialog reopens with the last value that was applied.
                            this@UserInfoActivity.remark = newRemark
                        }
                    }
                }).J()

            R.id.btnCopy -> {
                ClipboardUtils.copyText(copyContent.toString())
                ErrorLogger.show("复制成功")
            }

            R.id.btnSeeAll -> {
                if (sameGender) {
                    ErrorLogger.show("同性无法查看动态")
                } else {
                    RouteNavigator.openUserDynamic(userId)
                }
            }

            R.id.btnGift -> {
                // Unlike btnChat, this sets the helper's loading flag before opening the same
                // chat.
                UserChatHelper.getInstance()?.isLoading = true
                IMEngine.startChatById(userId, imAccount)
            }

            // This asks for the opposite of the last known following state. The flag and the
            // button change only when the state emits, not on the tap.
            R.id.btnAttention -> onlineModel.dispatch(UserIntent.FollowUser(userId, !following))
            R.id.btnChat -> {
                IMEngine.startChatById(userId, imAccount)
            }

            R.id.btnEditUserInfo -> {
                RouteNavigator.openEditUserInfo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The detail is requested again on every resume, so a profile edited elsewhere is shown
        // fresh when returning here.
        onlineModel.dispatch(UserIntent.UserDetail(userId))
    }
}
