package com.pellalia.star.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.beauty.BeautyAdapter
import app.state.HomeIntent
import app.state.UserListResult
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.model.UserInfo
import com.pellalia.library.widget.TitleBar
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityExploreBinding
import com.pellalia.star.model.HomeViewModel
import com.pellalia.star.util.IMEngine
import ext.gone
import ext.toVisible
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 探索：一叠用户卡片，左滑跳过，右滑打招呼；看过的卡片报给服务器，不再出现
 */
@Route(path = "/activity/ExploreActivity")
class ExploreActivity : BaseBindingActivity<ActivityExploreBinding>(ActivityExploreBinding::inflate) {

    private val viewModel: HomeViewModel by viewModel()
    private val users = ArrayList<UserInfo>()
    private lateinit var adapter: BeautyAdapter

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setTitle("探索")
        binding.titleBar.setOnBackClickListener { finish() }
        binding.titleBar.addAction(object : TitleBar.ImageAction(R.drawable.ic_add_image) {
            override fun performAction(view: View?) {
                startActivity(Intent(this@ExploreActivity, ModifyCoverActivity::class.java))
            }
        })
        binding.tvUnread.gone()
        adapter = BeautyAdapter(this, users)
        binding.listBeauty.adapter = adapter
        binding.listBeauty.setOnSwipeListener { position, liked -> onCardGone(users[position], liked) }
        binding.btnDelete.setOnClickListener { binding.listBeauty.swipe(false) }
        binding.btnChat.setOnClickListener { binding.listBeauty.swipe(true) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.uiState.map { it.matchSlidUiState }.distinctUntilChanged().collect {
                if (it is UserListResult.Success) {
                    users.addAll(it.userInfos)
                    adapter.notifyDataSetChanged()
                    showEmpty()
                }
            }
        }
        viewModel.sendIntent(HomeIntent.MatchSlide("1"))
    }

    private fun onCardGone(user: UserInfo, liked: Boolean) {
        viewModel.sendIntent(HomeIntent.MatchSlideView(user.id.toString()))
        if (liked) IMEngine.instance.sayHelloOrChat(user.id, user.nickname, 22)
        // Viewed users leave the server's list, so its first page holds the next ones.
        if (binding.listBeauty.position >= users.size) viewModel.sendIntent(HomeIntent.MatchSlide("1"))
        showEmpty()
    }

    private fun showEmpty() {
        if (binding.listBeauty.position >= users.size) binding.layoutEmpty.toVisible() else binding.layoutEmpty.gone()
    }
}
