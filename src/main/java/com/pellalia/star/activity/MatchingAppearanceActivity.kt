package com.pellalia.star.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.state.HomeIntent
import app.state.UserInfoResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.star.databinding.ActivityMatchingAppearanceBinding
import com.pellalia.star.dialog.MatchingSuccessDialog
import com.pellalia.star.model.HomeViewModel
import ext.gone
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 颜值匹配：点击匹配，找到一位异性后弹出匹配成功，可打招呼或再匹配一次
 */
@Route(path = "/activity/MatchingAppearanceActivity")
class MatchingAppearanceActivity :
    BaseBindingActivity<ActivityMatchingAppearanceBinding>(ActivityMatchingAppearanceBinding::inflate) {

    private val viewModel: HomeViewModel by viewModel()

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setTitle("颜值匹配")
        binding.titleBar.setOnBackClickListener { finish() }
        binding.tvUnread.gone()
        AppPreferences.user?.let { ImageLoadUtil.loadImageSimple(applicationContext, it.avatar, binding.ivAvatar) }
        binding.paySearch.setSource("matching_search")
        binding.btnMatching.setOnClickListener { startMatching() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.uiState.map { it.matchGlamourUiState }.distinctUntilChanged().collect {
                if (it is UserInfoResult.Success) {
                    binding.tvHint.text = "匹配成功"
                    ImageLoadUtil.loadImageSimple(applicationContext, it.userInfo.avatar, binding.ivMatchingAvatar)
                    binding.payMeteor.setSource("matching_meteor")
                    XPopup.Builder(this@MatchingAppearanceActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(MatchingSuccessDialog(this@MatchingAppearanceActivity).apply {
                            userInfo = it.userInfo
                            callBack = { startMatching() }
                        }).show()
                }
            }
        }
    }

    private fun startMatching() {
        binding.tvHint.text = "正在为你寻找心动的人..."
        viewModel.sendIntent(HomeIntent.MatchGlamour(0))
    }
}
