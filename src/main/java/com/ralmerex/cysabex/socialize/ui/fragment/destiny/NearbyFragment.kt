/*
 * Lists nearby people in a paged list fed by DestinyViewModel.loadNearby. Pull-down reloads from
 * the head and pull-up appends; each reply closes the refresh spinners and decides whether more
 * can load. An AgeRangeEvent from EventBus rewrites the view model's gender and age bounds and
 * reloads. A say-hello tap goes to UserViewModel, whose answer opens the accost dialog. The
 * location prompt shows whenever no latitude is stored, and its button requests the permission and
 * reloads.
 */
package com.ralmerex.cysabex.socialize.ui.fragment.destiny

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysabex.socialize.commmon.base.BaseActivity
import com.cysabex.socialize.commmon.base.BaseFragment
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.enums.RefreshDirection
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.extension.visibleIf
import com.cysabex.socialize.commmon.util.StringUtils2
import com.cysabex.socialize.commmon.util.gps.GPSProvider
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.ralmerex.cysabex.socialize.databinding.FragmentNearbyBinding
import com.ralmerex.cysabex.socialize.network.model.OtherUserInfoModel
import com.ralmerex.cysabex.socialize.ui.fragment.UserViewModel
import com.ralmerex.cysabex.socialize.ui.home.UserHomeActivity
import com.ralmerex.cysabex.socialize.ui.listener.NearbyActionListener
import com.ralmerex.cysabex.socialize.utils.DialogHelps
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The Destiny tab's page 0: people near the user's last position (or in the user's city while no
 * position is known, with a prompt to turn location on), under the filter of AgeRangeEvent.
 */
class NearbyFragment : BaseFragment() {
    private val binding: FragmentNearbyBinding by viewBindings()
    private val viewModel by viewModels<DestinyViewModel>()
    private val userViewModel by viewModels<UserViewModel>()
    private val adapter = MultiTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // recreated view from throwing; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        adapter.register(OtherUserInfoModel::class.java, NearbyBinder().apply {
            setListener(object : NearbyActionListener {
                // Say-hello goes to UserViewModel, and its otherUserInfo reply is what opens the
                // accost dialog in bindViewModel.
                override fun onSayHello(item: OtherUserInfoModel) = userViewModel.inviteUser(item)

                override fun onAvatarClick(id: String) = UserHomeActivity.Launcher.start(requireContext(), id)
            })
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.loadNearby(RefreshDirection.HEADER) }
        binding.smartRefreshLayout.setOnLoadMoreListener { viewModel.loadNearby(RefreshDirection.FOOTER) }
        binding.permissionText.text = "定位权限"
        binding.contentText.text = "开启定位，看看附近的人"
        binding.nextButton.text = "开启定位"
        // The prompt is re-checked and the list reloaded right after the request call, whatever
        // the user answers.
        binding.nextButton.onClick {
            GPSProvider.requestLocationPermission(requireActivity() as BaseActivity)
            onParentPageSelected(0)
            viewModel.loadNearby(RefreshDirection.HEADER)
        }
        initFragment()
        // Shows or hides the prompt on first display, as if page 0 had just been selected.
        onParentPageSelected(0)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The view model reads the user's gender; a session that just ended has none.
        if (UserProvider.hasUserInfo()) viewModel.loadNearby(RefreshDirection.HEADER)
    }

    override fun bindViewModel() {
        viewModel.data.observe(viewLifecycleOwner) { data ->
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            // Load-more stays on only while a reply has at least 20 rows: a full page of 20 keeps
            // it, a page of 12 turns it off.
            binding.smartRefreshLayout.setEnableLoadMore(data.list.size >= 20)
            // Replies whose loading flag is false only stop the spinners and touch no rows.
            if (!data.loading) return@observe
            // A head refresh replaces the rows; a footer load appends the new page to the current
            // items.
            if (viewModel.refreshDirection == RefreshDirection.HEADER) adapter.refreshItems(data.list)
            else adapter.refreshItems(adapter.items + data.list)
        }
        userViewModel.otherUserInfo.observe(viewLifecycleOwner) {
            DialogHelps.showAccostDialog(requireContext(), it.nickname, it.gender)
        }
    }

    /** The location prompt shows on the nearby page while no position is known. */
    fun onParentPageSelected(position: Int) {
        // Any other page index does nothing, and so does a call before the view exists or after it
        // is gone, since the binding needs a view.
        if (position != 0 || view == null) return
        binding.gpsLayout.visibleIf { StringUtils2.isEmpty(GPSProvider.getLatitude()) }
        binding.nextButton.visibleIf { StringUtils2.isEmpty(GPSProvider.getLatitude()) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun ageRangeEvent(event: AgeRangeEvent) {
        // The filter lives in the view model, so later pulls reuse it. Bounds of -1 are passed
        // through unchanged.
        viewModel.gender = event.gender
        viewModel.minAge = event.minAge
        viewModel.maxAge = event.maxAge
        viewModel.loadNearby(RefreshDirection.HEADER)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
