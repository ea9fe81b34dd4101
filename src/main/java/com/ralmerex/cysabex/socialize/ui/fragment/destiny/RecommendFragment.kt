/*
 * Lists recommended people in the same NearbyBinder rows, fed by DestinyViewModel.loadRecommended.
 * Pull-down reloads from the head and pull-up appends; each reply closes the spinners and sets
 * whether more can load. An AgeRangeEvent rewrites the view model's filter and reloads. A
 * say-hello tap goes to UserViewModel, whose answer opens the accost dialog. The first load waits
 * for the lazy init and for user info to be present.
 */
package com.ralmerex.cysabex.socialize.ui.fragment.destiny

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysabex.socialize.commmon.base.BaseFragment
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.enums.RefreshDirection
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.ralmerex.cysabex.socialize.databinding.FragmentRecommendBinding
import com.ralmerex.cysabex.socialize.network.model.OtherUserInfoModel
import com.ralmerex.cysabex.socialize.ui.fragment.UserViewModel
import com.ralmerex.cysabex.socialize.ui.home.UserHomeActivity
import com.ralmerex.cysabex.socialize.ui.listener.NearbyActionListener
import com.ralmerex.cysabex.socialize.utils.DialogHelps
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** The Destiny tab's page 1: recommended people under the filter of AgeRangeEvent, in NearbyBinder rows. */
class RecommendFragment : BaseFragment() {
    private val binding: FragmentRecommendBinding by viewBindings()
    private val viewModel by viewModels<DestinyViewModel>()
    private val userViewModel by viewModels<UserViewModel>()
    private val adapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check avoids a second EventBus registration when the view is recreated;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        adapter.register(OtherUserInfoModel::class.java, NearbyBinder().apply {
            setListener(object : NearbyActionListener {
                override fun onSayHello(item: OtherUserInfoModel) = userViewModel.inviteUser(item)

                override fun onAvatarClick(id: String) = UserHomeActivity.Launcher.start(requireContext(), id)
            })
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.loadRecommended(RefreshDirection.HEADER) }
        binding.smartRefreshLayout.setOnLoadMoreListener { viewModel.loadRecommended(RefreshDirection.FOOTER) }
        // The layout carries a location prompt that this page never needs, so both of its parts
        // are hidden here once.
        binding.gpsLayout.gone()
        binding.nextButton.gone()
        initFragment()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The view model reads the user's gender; a session that just ended has none.
        if (UserProvider.hasUserInfo()) viewModel.loadRecommended(RefreshDirection.HEADER)
    }

    override fun bindViewModel() {
        viewModel.data.observe(viewLifecycleOwner) { data ->
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            // Load-more stays on only while a reply brings at least 20 rows: 20 keeps it on, 7
            // turns it off.
            binding.smartRefreshLayout.setEnableLoadMore(data.list.size >= 20)
            // Replies whose loading flag is false only stop the spinners.
            if (!data.loading) return@observe
            // HEADER replaces the list; FOOTER appends the new page to the items already shown.
            if (viewModel.refreshDirection == RefreshDirection.HEADER) adapter.refreshItems(data.list)
            else adapter.refreshItems(adapter.items + data.list)
        }
        // Each reply opens the accost dialog with that user's nickname and gender.
        userViewModel.otherUserInfo.observe(viewLifecycleOwner) {
            DialogHelps.showAccostDialog(requireContext(), it.nickname, it.gender)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ageRangeEvent(event: AgeRangeEvent) {
        // The filter stays in the view model, so later pulls reuse it, and the list restarts from
        // the head.
        viewModel.gender = event.gender
        viewModel.minAge = event.minAge
        viewModel.maxAge = event.maxAge
        viewModel.loadRecommended(RefreshDirection.HEADER)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
