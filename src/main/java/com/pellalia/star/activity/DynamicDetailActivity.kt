package com.pellalia.star.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.state.DynamicIntent
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.dialog.TipsDialog
import com.pellalia.library.model.DynamicCommentInfo
import com.pellalia.library.model.DynamicInfo
import com.pellalia.library.model.PraisedUserInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.adapter.DynamicCommentAdapter
import com.pellalia.star.databinding.ActivityDynamicDetailBinding
import com.pellalia.star.databinding.LayoutDynamicHeadBinding
import com.pellalia.star.model.DynamicViewModel
import com.blankj.utilcode.util.t_2
import com.blankj.utilcode.util.z_2
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer
import extensions.gone
import extensions.textString
import extensions.toast
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import s3.a_2

@Route(path = "/activity/DynamicDetailActivity")
class DynamicDetailActivity :
    BaseBindingActivity<ActivityDynamicDetailBinding>(ActivityDynamicDetailBinding::inflate),
    View.OnClickListener {

    private var dynamicId: Int = 0
    private var page: Int = 1
    private var dynamicInfo: DynamicInfo? = null

    private lateinit var headViewBinding: LayoutDynamicHeadBinding
    private lateinit var dynamicCommentAdapter: DynamicCommentAdapter
    private val viewModel: DynamicViewModel by viewModel()

    // Hands the changed follow/praise/comment state back to the caller
    override fun finish() {
        // A result is set only once the detail has loaded; before that the caller gets the default
        // result with no extras.
        dynamicInfo?.let {
            val intent = Intent()
            intent.putExtra("followed", it.followed)
            intent.putExtra("praised", it.praised)
            val praisedUsers = it.praisedUsers
            // putParcelableArrayListExtra accepts only an ArrayList, so the praised users list is
            // cast to one here.
            intent.putParcelableArrayListExtra(
                "praisedUsers",
                praisedUsers as ArrayList<PraisedUserInfo>
            )
            intent.putExtra("praiseCount", it.praiseCount)
            intent.putExtra("commentCount", it.commentCount)
            // The result has to be set before super.finish() for the caller to receive it.
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.uiEvent.collect { state ->
                state.isLoading.let {
                    if (it) showLoadingDialog()
                    else hideLoadingDialog()
                }
                state.errorMsg?.let { it1 -> toast(it1) }
                state.successMsg?.let { it1 -> toast(it1) }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map { it.dynamicDetail }.distinctUntilChanged().collect { data ->
                data?.let {
                    dynamicInfo = it
                    updateViewState()
                    headViewBinding.tvUserName.text = it.userName
                    headViewBinding.tvCommentCount.text = it.commentCount.toString()
                    headViewBinding.layoutVoice.visibility =
                        if (z_2.d(it.voiceUrl)) View.GONE else View.VISIBLE
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map {
                // Pairing the page with its comments lets an identical list on a different page
                // still emit. An empty first page clears the list, while an empty later page
                // leaves it as it is.
                Pair(it.pageIndex, it.comments)
            }.distinctUntilChanged().collect { (pageIndex, comments) ->
                when {
                    comments.isNullOrEmpty() -> {
                        if (pageIndex == 1) dynamicCommentAdapter.clear()
                    }
                    else -> {
                        if (pageIndex == 1) dynamicCommentAdapter.setData(comments)
                        else dynamicCommentAdapter.addMoreData(comments)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map {
                it.homeList
            }.distinctUntilChanged().collect { datas ->
                binding.refreshLayout.parseData(datas)
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map {
                it.isAttentionSuccess
            }.distinctUntilChanged().collect { success ->
                if (success == true) {
                    dynamicInfo?.let {
                        it.followed = !it.followed!!
                    }
                    updateViewState()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map {
                it.commentSuccess
            }.distinctUntilChanged().collect { success ->
                if (success == true) {
                    binding.editComment.setText("")
                    binding.group.visibility = View.GONE
                    dynamicInfo?.let {
                        // The count is raised locally rather than reloaded, and finish() hands it
                        // back to the caller.
                        it.commentCount++
                        headViewBinding.tvCommentCount.text = it.commentCount.toString()
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map {
                it.pageIndex
            }.distinctUntilChanged().collect { pageIndex ->
                page = pageIndex
            }
        }
    }

    // Hides the actions on one's own dynamic and refreshes follow and praise state
    private fun updateViewState() {
        dynamicInfo?.let {
            // Only your own dynamic hides these buttons. Nothing here shows them again, since
            // ownership never changes on this screen.
            if (AppPreferences.isCurrentUser(it.userId)) {
                headViewBinding.btnAttention.gone()
                headViewBinding.btnMore.gone()
                headViewBinding.btnChat.gone()
            }
            headViewBinding.btnAttention.text = if (dynamicInfo?.followed!!) "已关注" else "关注"
            val drawable = t_2.a(
                if (it.praised)
                    R.drawable.ic_praise_red
                else R.drawable.ic_praise_gray
            )
            headViewBinding.tvPraiseCount.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.l {
            finish()
        }
        headViewBinding = LayoutDynamicHeadBinding.bind(
            binding.root.findViewById<View>(R.id.layout_dynamic_head)
        )
        headViewBinding.ivAvatar.setAvatarImageCircle(true)
        // dynamicId stays 0 when the extra is absent.
        dynamicId = intent.getIntExtra("dynamicId", dynamicId)

        binding.btnSendComment.setOnClickListener(this)
        dynamicCommentAdapter = DynamicCommentAdapter(this@DynamicDetailActivity)
        binding.listComment.let {
            // Long press offers deleting a comment to the dynamic's or the comment's author
            dynamicCommentAdapter.g0 { _, _, position ->
                val item: DynamicCommentInfo = dynamicCommentAdapter.getItem(position)
                // Deleting is offered to the dynamic's author and to the comment's author. Other
                // users get no dialog.
                if (AppPreferences.isCurrentUser(dynamicInfo?.userId!!) ||
                    AppPreferences.isCurrentUser(item.userId)
                ) {
                    a_2.a_3(this@DynamicDetailActivity)
                        .g(true)
                        .f(true)
                        .c(
                            TipsDialog(this@DynamicDetailActivity).apply {
                                hintStr = "确认删除该条评论吗？"
                                callBack = object : TipsDialog.ICallBack {
                                    override fun confirm() {
                                        viewModel.dispatch(
                                            DynamicIntent.DeleteComment(
                                                item.dynamicId,
                                                item.id
                                            )
                                        )
                                    }

                                }
                            }
                        )
                        .J()
                }
                true
            }
            it.adapter = dynamicCommentAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }

        binding.refreshLayout.apply {
            E {
                // Reloading resets paging so the first comment page replaces the list instead of
                // adding to it.
                page = 1
                viewModel.dispatch(DynamicIntent.DynamicDetail(dynamicId))
            }
            D {
                // page is advanced before the request. Until the detail has loaded,
                // dynamicInfo?.id.toString() sends the text "null".
                page++
                viewModel.dispatch(DynamicIntent.DynamicComment(page.toString(), dynamicInfo?.id.toString()))
            }
        }
        viewModel.dispatch(DynamicIntent.DynamicDetail(dynamicId))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAttention -> {
                // Following yourself is refused. The request carries the opposite of the current
                // followed state.
                if (!AppPreferences.isCurrentUser(dynamicInfo?.userId!!)) {
                    viewModel.dispatch(
                        DynamicIntent.FollowUser(
                            dynamicInfo?.userId!!,
                            !dynamicInfo?.followed!!
                        )
                    )
                } else {
                    toast("不能关注自己!")
                }
            }
            R.id.layoutVoice -> {
                // AudioPlayer is a shared instance, so a tap during any playback stops it instead
                // of starting this voice.
                if (AudioPlayer.getInstance().isPlaying) {
                    AudioPlayer.getInstance().stopPlay()
                } else {
                    if (!z_2.d(dynamicInfo?.voiceUrl)) {
                        headViewBinding.payView.setSource("dynamic_voice")
                        AudioPlayer.getInstance().startPlay(dynamicInfo?.voiceUrl) {
                            // Playback finished: stop the animation and reset it to the first frame
                            headViewBinding.payView.v()
                            headViewBinding.payView.u(0, false)
                        }
                    }
                }
            }
            R.id.tvPraiseCount -> {
                if (!AppPreferences.isCurrentUser(dynamicInfo?.userId!!)) {
                    viewModel.dispatch(
                        DynamicIntent.Praise(
                            dynamicInfo?.id.toString(),
                            if (!dynamicInfo?.praised!!) 1 else 0
                        )
                    )
                } else {
                    toast("不能给自己点赞!")
                }
            }
            R.id.layoutPraise -> {
                // Only the dynamic's author can open the list of praising users. Other users' taps
                // do nothing.
                if (AppPreferences.isCurrentUser(dynamicInfo?.userId!!)) {
                    RouteNavigator.toPraiseList(
                        dynamicInfo?.id!!
                    )
                }
            }
            R.id.btnSendComment -> {
                val comment = binding.editComment.textString()
                // An empty comment is rejected here, before any request is dispatched.
                if (z_2.d(comment)) {
                    toast("评论内容不能为空!")
                    return
                }
                viewModel.dispatch(
                    DynamicIntent.SendComment(
                        dynamicInfo?.id.toString(),
                        comment
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback is stopped so the shared player does not keep playing this voice after the
        // screen is gone.
        if (AudioPlayer.getInstance().isPlaying) {
            AudioPlayer.getInstance().stopPlay()
        }
    }

}
