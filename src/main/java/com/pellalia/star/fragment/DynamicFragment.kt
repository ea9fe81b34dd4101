/*
 * Keeps four feed pages, their tab buttons and their marks on one selected index through
 * selectFeed, which both the buttons and the pager callback call. DynamicViewModel receives
 * intents and is read through two collectors on its uiState, one for the unread count and one for
 * the publish result. A result from PublishDynamicActivity either goes straight to published or
 * first runs the picture uploads, whose Publish intent comes back through the second collector.
 */
package com.pellalia.star.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.state.CheckState
import app.state.DynamicIntent
import app.state.UnreadDynamicMessageCountState
import com.lxj.xpopup.XPopup
import com.pellalia.library.base.BaseBindingFragment
import com.pellalia.library.base.BaseFragmentStateAdapter
import com.pellalia.library.net.OssUploader
import com.pellalia.star.activity.DynamicMessageActivity
import com.pellalia.star.activity.PublishDynamicActivity
import com.pellalia.star.databinding.FragmentDynamicBinding
import com.pellalia.star.dialog.PublishSuccessDialog
import com.pellalia.star.model.DynamicViewModel
import ext.showToast
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The posts tab: the feeds "attention", "new", "city" and "online" (ChildDynamicFragment types
 * 1, 2, 3 and 4, pages of viewPager), the post-message and publish buttons, and the unread count.
 * A post with pictures comes back from PublishDynamicActivity as type 2: its pictures are uploaded
 * here and the post published, then PublishSuccessDialog shows.
 */
class DynamicFragment :
    BaseBindingFragment<FragmentDynamicBinding>({ FragmentDynamicBinding.inflate(it) }) {

    private val viewModel: DynamicViewModel by viewModel()

    private lateinit var uploader: OssUploader

    // Index i holds the feed of type i + 1, so page 1 is the type 2 feed that published refreshes.
    private val feeds = (1..4).map { ChildDynamicFragment.newInstance(it) }.toMutableList()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The cast below assumes ViewPager2's first child is its inner RecyclerView; caching
        // feeds.size item views keeps all four pages built while switching.
        binding.viewPager.adapter = BaseFragmentStateAdapter(feeds, this)
        (binding.viewPager.getChildAt(0) as RecyclerView).setItemViewCacheSize(feeds.size)
        // Swipes reach selectFeed here; a button's setCurrentItem also comes back through this
        // callback, and selectFeed's currentItem check ends that round trip.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = selectFeed(position)
        })
        binding.btnAttention.setOnClickListener { selectFeed(0) }
        binding.btnNew.setOnClickListener { selectFeed(1) }
        binding.btnCity.setOnClickListener { selectFeed(2) }
        binding.btnOnline.setOnClickListener { selectFeed(3) }
        binding.btnPublish.setOnClickListener {
            startActivityForResult(Intent(requireContext(), PublishDynamicActivity::class.java), PUBLISH)
        }
        binding.btnDynamicMsg.setOnClickListener {
            startActivity(Intent(requireContext(), DynamicMessageActivity::class.java))
        }
        binding.tvUnreadCount.visibility = View.GONE
    }

    override fun initData(savedInstanceState: Bundle?) {
        selectFeed(1)
        uploader = OssUploader(requireContext().applicationContext, "dynamic")
        lifecycleScope.launch {
            // map plus distinctUntilChanged reacts only when this slice of the state changes, so a
            // repeated Success with the same count does nothing.
            viewModel.uiState.map { it.unreadDynamicMessageCountUiState }.distinctUntilChanged().collect {
                if (it is UnreadDynamicMessageCountState.Success) {
                    binding.tvUnreadCount.text = it.count.toString()
                    binding.tvUnreadCount.visibility = if (it.count > 0) View.VISIBLE else View.GONE
                }
            }
        }
        lifecycleScope.launch {
            viewModel.uiState.map { it.publishUiState }.distinctUntilChanged().collect {
                if (it is CheckState.SUCCESS) published()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Asked on every resume, so the count is fresh after returning from the message screen.
        viewModel.sendIntent(DynamicIntent.UnreadDynamicMessageCount)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PUBLISH || resultCode != Activity.RESULT_OK) return
        // A missing extra reads as 0 and null data as null; neither matches a branch, so nothing
        // follows.
        when (data?.getIntExtra("type", 0)) {
            1 -> published()
            2 -> uploadAndPublish()
        }
    }

    /** Uploads the picked pictures one by one, then publishes the post with their addresses. */
    private fun uploadAndPublish() {
        val pictures = PublishDynamicActivity.getUploadedPictures()
        // Uploads one picture per call and recurses from its callback, so uploads run strictly one
        // after another. With three pictures, upload(0), 1 and 2 each succeed, then upload(3)
        // equals size and joins the three ossPaths with commas. An empty list publishes at once
        // with an empty string.
        fun upload(index: Int) {
            if (index == pictures.size) {
                val urls = pictures.joinToString(",") { it.ossPath }
                viewModel.sendIntent(DynamicIntent.Publish(PublishDynamicActivity.getContent(), null, urls))
                return
            }
            uploader.uploadImage(pictures[index].filePath) { code, ossPath ->
                activity?.runOnUiThread {
                    // Any code other than 1 shows a toast and ends the chain, so nothing is
                    // published and later pictures are not sent.
                    if (code == 1) {
                        pictures[index].ossPath = ossPath
                        upload(index + 1)
                    } else showToast("图片上传失败")
                }
            }
        }
        upload(0)
    }

    /** The post is out: the new feed shows it, and the dialog offers the user's own posts. */
    private fun published() {
        selectFeed(1)
        // Page 1 is the type 2 feed, so the new post appears where the user is taken.
        feeds[1].refresh()
        XPopup.Builder(requireContext()).asCustom(PublishSuccessDialog(requireContext())).show()
    }

    /** Marks the chosen feed's button and shows its page. */
    private fun selectFeed(position: Int) {
        // Positions 0 to 3 line up with the order of feeds and of these views; any other value
        // clears every mark and selection.
        listOf(binding.ivAttention, binding.ivNew, binding.ivCity, binding.ivOnline).forEachIndexed { i, mark ->
            mark.visibility = if (i == position) View.VISIBLE else View.INVISIBLE
        }
        listOf(binding.btnAttention, binding.btnNew, binding.btnCity, binding.btnOnline).forEachIndexed { i, button ->
            button.isSelected = i == position
        }
        // No animation, and skipped when already there so the page callback does not recurse.
        if (binding.viewPager.currentItem != position) binding.viewPager.setCurrentItem(position, false)
    }

    companion object {
        private const val PUBLISH = 1001
    }
}
