/*
 * Shows one dynamic with its comment list, and lets the user follow its author, praise it, play
 * its voice clip, and send or delete comments. User actions become DynamicIntent requests sent to
 * a DynamicViewModel. Separate coroutines collect viewState and slices of uiState, and each slice
 * goes to a collector object that receives this activity. Those collectors and the click handlers
 * share dynamicInfo, page, headViewBinding and the adapter, and initView must have set the
 * lateinit binding and adapter before anything touches them. finish hands the latest follow,
 * praise and comment fields back to the caller.
 */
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
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuikit.tuichat.component.audio.AudioPlayer
import ext.gone
import ext.showToast
import ext.textString
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/activity/DynamicDetailActivity")
class DynamicDetailActivity :
    BaseBindingActivity<ActivityDynamicDetailBinding>(ActivityDynamicDetailBinding::inflate),
    View.OnClickListener {

    /**
     * Read from the "dynamicId" extra in initView; it stays 0 when the extra is absent.
     */
    var dynamicId: Int = 0
    /**
     * One-based comment page: pull-to-refresh resets it to 1, and each load-more increments it
     * before requesting, so two load-mores after a refresh ask for page 3.
     */
    var page: Int = 1
    /**
     * Null until a detail arrives; the click handlers below assert it non-null with !!, so they
     * expect the detail to be loaded first.
     */
    var dynamicInfo: DynamicInfo? = null

    lateinit var headViewBinding: LayoutDynamicHeadBinding
    lateinit var dynamicCommentAdapter: DynamicCommentAdapter
    val viewModel: DynamicViewModel by viewModel()

    // Hands the changed follow/praise/comment state back to the caller
    override fun finish() {
        // A result is set only once a detail has loaded; otherwise the caller gets the default
        // result with no extras.
        dynamicInfo?.let {
            val intent = Intent()
            intent.putExtra("followed", it.followed)
            intent.putExtra("praised", it.praised)
            val praisedUsers = it.praisedUsers
            // The cast requires praisedUsers to be an ArrayList at runtime, because
            // putParcelableArrayListExtra accepts only that type.
            intent.putParcelableArrayListExtra(
                "praisedUsers",
                praisedUsers as ArrayList<PraisedUserInfo>
            )
            intent.putExtra("praiseCount", it.praiseCount)
            intent.putExtra("commentCount", it.commentCount)
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each launch below collects one projection of the ViewModel state for the lifetime of
        // lifecycleScope, so these collectors run in parallel rather than in sequence.
        lifecycleScope.launch { viewModel.viewState.collect(LoadStateCollector(this@DynamicDetailActivity)) }
        lifecycleScope.launch {
            // distinctUntilChanged means the collector runs only when its own slice changes, not
            // on every uiState emission caused by another slice.
            MappedDetailFlow(viewModel.uiState).distinctUntilChanged().collect(DetailHeaderUpdater(this@DynamicDetailActivity))
        }
        lifecycleScope.launch {
            viewModel.uiState.map { it.dynamicCommentUiState }.distinctUntilChanged()
                .collect(CommentListCollector(this@DynamicDetailActivity))
        }
        lifecycleScope.launch {
            CommentStateFlow(viewModel.uiState).distinctUntilChanged().collect(CommentSubmitCollector(this@DynamicDetailActivity))
        }
        lifecycleScope.launch {
            PageStateFlow(viewModel.uiState).distinctUntilChanged().collect(PageRefreshCollector(this@DynamicDetailActivity))
        }
        lifecycleScope.launch {
            ListStateFlow(viewModel.uiState).distinctUntilChanged().collect(ListRefreshCollector(this@DynamicDetailActivity))
        }
        lifecycleScope.launch {
            FollowStateFlow(viewModel.uiState).distinctUntilChanged().collect(FollowToggleCollector(this@DynamicDetailActivity))
        }
    }

    /**
     * Lets code outside initView, such as the collectors, overwrite the page counter that
     * load-more increments.
     */
    fun setPageOf(page: Int) {
        this.page = page
    }

    // Hides the actions on one's own dynamic and refreshes follow and praise state
    fun refreshState() {
        dynamicInfo?.let {
            // On the user's own dynamic the follow, more and chat buttons are hidden; nothing here
            // makes them visible again.
            if (AppPreferences.isCurrentUser(it.userId)) {
                headViewBinding.btnAttention.gone()
                headViewBinding.btnMore.gone()
                headViewBinding.btnChat.gone()
            }
            // The label reflects the current followed flag, which the follow toggle below negates
            // when it builds its request.
            headViewBinding.btnAttention.text = if (dynamicInfo?.followed!!) "已关注" else "关注"
            val drawable = ResourceUtils.getDrawable(
                if (it.praised)
                    R.drawable.ic_praise_red
                else R.drawable.ic_praise_gray
            )
            // The red or gray praise icon is placed on the left of the count, at its intrinsic
            // size.
            headViewBinding.tvPraiseCount.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                null,
                null
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        headViewBinding = LayoutDynamicHeadBinding.bind(
            binding.root.findViewById<View>(R.id.layout_dynamic_head)
        )
        headViewBinding.ivAvatar.isAvatarImageCircle = true
        dynamicId = intent.getIntExtra("dynamicId", dynamicId)

        binding.btnSendComment.setOnClickListener(this)
        dynamicCommentAdapter = DynamicCommentAdapter(this@DynamicDetailActivity)
        binding.listComment.let {
            // Long press offers deleting a comment to the dynamic's or the comment's author
            dynamicCommentAdapter.setOnItemLongClickListener { _, _, position ->
                val item: DynamicCommentInfo = dynamicCommentAdapter.getItem(position)
                // Only the dynamic's author or the comment's author is offered deletion; for
                // anyone else the long press does nothing.
                if (AppPreferences.isCurrentUser(dynamicInfo?.userId!!) ||
                    AppPreferences.isCurrentUser(item.userId)
                ) {
                    XPopup.Builder(this@DynamicDetailActivity)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(
                            TipsDialog(this@DynamicDetailActivity).apply {
                                hintStr = "确认删除该条评论吗？"
                                // The dialog's callback receives the long-pressed item, so the
                                // action knows which comment to delete.
                                callBack = DeleteCommentAction(this@DynamicDetailActivity, item)
                            }
                        )
                        .show()
                }
                // Returning true consumes the long press whether or not the dialog was shown.
                true
            }
            it.adapter = dynamicCommentAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }

        binding.refreshLayout.apply {
            setOnRefreshListener {
                // A refresh reloads the whole detail by dynamicId, so the comment list starts
                // again from page 1.
                page = 1
                viewModel.sendIntent(DynamicIntent.DynamicDetail(dynamicId))
            }
            setOnLoadMoreListener {
                // Load-more identifies the dynamic by dynamicInfo.id, not dynamicId; if no detail
                // has loaded yet, toString yields the text "null".
                page++
                viewModel.sendIntent(DynamicIntent.DynamicComment(page.toString(), dynamicInfo?.id.toString()))
            }
        }
        // The initial load is sent only after the refresh listeners and the adapter are in place.
        viewModel.sendIntent(DynamicIntent.DynamicDetail(dynamicId))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAttention -> {
                // Following one's own dynamic is refused with a toast; otherwise the request asks
                // for the opposite of the current followed flag.
                if (!AppPreferences.isCurrentUser(dynamicInfo?.userId!!)) {
                    viewModel.sendIntent(
                        DynamicIntent.FollowUser(
                            dynamicInfo?.userId!!,
                            !dynamicInfo?.followed!!
                        )
                    )
                } else {
                    showToast("不能关注自己!")
                }
            }
            R.id.layoutVoice -> {
                // The same view toggles playback: a tap while audio plays stops it, and a tap
                // while idle starts the dynamic's voice, if it has one.
                if (AudioPlayer.getInstance().isPlaying) {
                    AudioPlayer.getInstance().stopPlay()
                } else {
                    if (!StringUtils.isEmpty(dynamicInfo?.voiceUrl)) {
                        // Sets the source of the playing animation before playback starts.
                        headViewBinding.payView.setSource("dynamic_voice")
                        AudioPlayer.getInstance().startPlay(dynamicInfo?.voiceUrl) {
                            // Playback finished: stop the animation and reset it to the first frame
                            headViewBinding.payView.stopAnimation()
                            headViewBinding.payView.stepToFrame(0, false)
                        }
                    }
                }
            }
            R.id.tvPraiseCount -> {
                if (!AppPreferences.isCurrentUser(dynamicInfo?.userId!!)) {
                    viewModel.sendIntent(
                        DynamicIntent.Praise(
                            dynamicInfo?.id.toString(),
                            if (!dynamicInfo?.praised!!) 1 else 0
                        )
                    )
                } else {
                    showToast("不能给自己点赞!")
                }
            }
            R.id.layoutPraise -> {
                // Only the dynamic's author can open the list of users who praised it; for others
                // this tap does nothing.
                if (AppPreferences.isCurrentUser(dynamicInfo?.userId!!)) {
                    RouteNavigator.instance.openPraiseList(
                        dynamicInfo?.id!!
                    )
                }
            }
            R.id.btnSendComment -> {
                val comment = binding.editComment.textString()
                // Blank input is rejected before any request; the edit text is not cleared here.
                if (StringUtils.isEmpty(comment)) {
                    showToast("评论内容不能为空!")
                    return
                }
                viewModel.sendIntent(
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
        // AudioPlayer is a shared instance that outlives this activity, so playback is stopped
        // here or it would go on after the screen closes.
        if (AudioPlayer.getInstance().isPlaying) {
            AudioPlayer.getInstance().stopPlay()
        }
    }

}
