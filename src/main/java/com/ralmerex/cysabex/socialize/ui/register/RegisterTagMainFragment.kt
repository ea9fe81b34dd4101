/*
 * Shows one child page per tag group fetched from the server and collects the tags the user picks.
 * Child pages report each pick with a TagSelectedEvent. The handler records the tag, then turns to
 * the next group, or submits every collected tag after the last group. A successful submit posts
 * RegisterCompleteEvent(4).
 */
package com.ralmerex.cysabex.socialize.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.cysabex.socialize.commmon.adapter.ViewPageAdapter
import com.cysabex.socialize.commmon.base.BaseFragment
import com.cysabex.socialize.commmon.base.viewBindings
import com.ralmerex.cysabex.socialize.databinding.FragmentRegisterTagBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Register page 4: one page a tag group. A tag picked in a group moves on to the next group; one
 * picked in the last group sends every picked tag.
 */
class RegisterTagMainFragment : BaseFragment() {
    private val binding by viewBindings<FragmentRegisterTagBinding>()
    private val viewModel by viewModels<RegisterViewModel>()
    /**
     * Group ids in page order, so a group's index here is also its page index in the pager.
     */
    private val groupIds = ArrayList<String>()
    /**
     * Keeps insertion order and drops duplicates, so tags are sent in the order first picked and
     * picking one again adds nothing.
     */
    private val picked = LinkedHashSet<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
        EventBus.getDefault().register(this)
        viewModel.fetchTagGroups()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun bindViewModel() {
        viewModel.tagGroups.observe(viewLifecycleOwner) { groups ->
            groupIds.clear()
            groups.forEach { groupIds.add(it.id) }
            val pages = groups.map { RegisterTagPageFragment(it) as Fragment }.toMutableList()
            binding.viewPager.adapter = ViewPageAdapter(childFragmentManager, pages, mutableListOf())
            // Keeps every group page alive, so a page left behind is not rebuilt when the pager
            // moves.
            binding.viewPager.offscreenPageLimit = pages.size
        }
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            if (it.success) EventBus.getDefault().post(RegisterCompleteEvent(4))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tagSelectedEvent(event: TagSelectedEvent) {
        picked.add(event.tagId)
        // For groups [a, b, c], a pick in b gives 2 and turns to c, while a pick in c gives 3 and
        // submits. An unknown group gives -1 + 1 = 0, which is the first page.
        val next = groupIds.indexOf(event.groupId) + 1
        if (next < groupIds.size) {
            binding.viewPager.setCurrentItem(next, false)
        } else {
            viewModel.submitTags(ArrayList(picked))
        }
    }
}
