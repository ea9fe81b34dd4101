/*
 * Shows a paged list of other users in a pull-to-refresh layout, along with a rotating banner and
 * a one-time dialog that offers a video invite from a random online user in the list.
 * DestinyViewModel supplies the pages through the data observer, which replaces the adapter items
 * on a header refresh and appends them on a footer load. An EventBus event arms
 * inviteVideoPending, and the dialog is then tried once, after the next data emission or when the
 * fragment becomes visible with items. The row invite button and the dialog button both run the
 * same chain of permission, invite check and rtcRole fetch, and the rtcRole observer finishes that
 * chain by opening the invite for selectedUserId.
 */
package com.ralmerex.cysabex.socialize.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.DialogInviteVideoBinding
import com.ralmerex.cysabex.socialize.databinding.FragmentMakefriendsBinding
import com.ralmerex.cysabex.socialize.network.model.OtherUserInfoModel
import com.ralmerex.cysabex.socialize.ui.fragment.destiny.DestinyViewModel
import com.ralmerex.cysabex.socialize.ui.fragment.destiny.MakefriendBinder
import com.ralmerex.cysabex.socialize.ui.home.InviteCallback
import com.ralmerex.cysabex.socialize.ui.home.InviteHelper
import com.ralmerex.cysabex.socialize.ui.home.UserHomeActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.netease.yunxin.kit.conversationkit.ui.custom.banner.BannerAdapter
import com.cysabex.socialize.commmon.base.BaseFragment
import com.cysabex.socialize.commmon.base.viewBindings
import com.cysabex.socialize.commmon.enums.EditAttributeEnum
import com.cysabex.socialize.commmon.enums.RefreshDirection
import com.cysabex.socialize.commmon.extension.loadMoreItems
import com.cysabex.socialize.commmon.extension.prepareBanner
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.visibleIf
import com.cysabex.socialize.commmon.glide.GlideUtil
import com.cysabex.socialize.commmon.permission.PermissionCallback
import com.cysabex.socialize.commmon.permission.PermissionHelper
import com.cysabex.socialize.commmon.publicapi.ADModel
import com.cysabex.socialize.commmon.publicapi.BannerViewModel
import com.cysabex.socialize.commmon.util.hasText
import com.cysabex.socialize.commmon.yunxin.FriendChecker
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MakeFriendsFragment : BaseFragment() {

    private val bindingDelegate: FragmentMakefriendsBinding by viewBindings()

    private val binding get() = bindingDelegate

    private val destinyViewModelDelegate by viewModels<DestinyViewModel>()
    private val destinyViewModel get() = destinyViewModelDelegate
    private val userViewModelDelegate by viewModels<UserViewModel>()
    private val userViewModel get() = userViewModelDelegate
    private val bannerViewModelDelegate by viewModels<BannerViewModel>()
    private val bannerViewModel get() = bannerViewModelDelegate

    /**
     * Set by isShowinviteVideo and cleared on the first check in showInviteVideoDialog, so one
     * event leads to at most one dialog attempt.
     */
    private var inviteVideoPending = false

    /**
     * Written just before fetchRtcRole, so the rtcRole observer opens the invite for the user who
     * was chosen; it stays empty until the first allowed invite.
     */
    private var selectedUserId: String = ""
    private val adapter = MultiTypeAdapter()

    override fun bindViewModel() {
        destinyViewModel.data.observe(this) { data ->
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                // Checked against the page as delivered, before the footer merge below adds the
                // old items, so a page of 12 users turns load-more off and a full page of 20
                // leaves it on.
                binding.smartRefreshLayout.setEnableLoadMore(data.list.size >= 20)
                binding.smartRefreshLayout.setEnableRefresh(true)
                binding.smartRefreshLayout.setNoMoreData(false)
                if (destinyViewModel.refreshDirection === RefreshDirection.HEADER && data.loading) {
                    adapter.refreshItems(data.list)
                }
                if (destinyViewModel.refreshDirection === RefreshDirection.FOOTER && data.loading) {
                    // oldSize is the count before the merge, and prepending the current items
                    // makes data.list the full list; with 20 rows shown and a page of 20,
                    // loadMoreItems gets oldSize 20 and dataSize 40.
                    val oldSize: Int = adapter.itemCount
                    if (adapter.items.isNotEmpty()) {
                        data.list.addAll(0, adapter.items)
                    }
                    val dataSize: Int = data.list.size
                    adapter.loadMoreItems(data.list, oldSize, dataSize)
                }
                // Runs after every emission so that a pending invite dialog can use the freshly
                // loaded users.
                showInviteVideoDialog()
            }


        // When the current IM account is the payer, the balance is updated before the invite
        // opens; in either case the invite targets selectedUserId, which must be set before
        // fetchRtcRole is called.
        userViewModel.rtcRole.observe(this) { rtcRole ->

           if( rtcRole.roleModel.roleInfo.payer == UserProvider.instance.getImAccount()){
               //付费方为自己，刷新余额
               UserProvider.instance.updateBalance(rtcRole.roleModel.payerBalance)
           }

            InviteHelper.openInvite(requireContext(), selectedUserId, rtcRole.roleModel, rtcRole.type)


        }


        bannerViewModel.banners.observe(this) { banners ->
            setupBanner(banners)

        }

    }

    /**
     * Called on every banners emission and builds a new adapter from the whole list each time,
     * with a bottom indicator margin of 10.
     */
    private fun setupBanner(banners: ArrayList<ADModel>) {
         binding.bannerView.prepareBanner()
        binding.bannerView.setStartPosition(0)
        // Set banner adapter
        binding.bannerView.setAdapter(BannerAdapter(context, banners))
        // Set auto loop time in milliseconds
        binding.bannerView.setLoopTime(3000L)
        // Set scroll duration
        binding.bannerView.setScrollTime(1000)
        // Add circle indicator
        binding.bannerView.setIndicator(CircleIndicator(context))
        binding.bannerView.setIndicatorMargins(IndicatorConfig.Margins(0, 0, 0, 10))
    }

    private fun showInviteVideoDialog() {
        if (!inviteVideoPending) return
        // The flag is cleared before the emptiness checks, so an empty list or a list with no
        // online users still uses up the event.
        inviteVideoPending = false
        if (adapter.items.isEmpty()) return

        val filteredUsers = mutableListOf<OtherUserInfoModel>()
        for (it in adapter.items) {
            // The cast holds because OtherUserInfoModel is the only type registered on the
            // adapter.
            val user = it as OtherUserInfoModel
            if (FriendChecker.isOnline(user.id)) {
                filteredUsers.add(user)
            }
        }

        if (filteredUsers.isEmpty()) return

        // nextInt(size) returns a value from 0 to size minus 1, so with 5 online users each index
        // from 0 to 4 is equally likely.
        val user = filteredUsers[Random.nextInt(filteredUsers.size)]

        val context = requireContext()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBinding = DialogInviteVideoBinding.inflate(inflater)
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.ApiSettingsDialog)
            .setBackground(ColorDrawable(Color.TRANSPARENT))
            .setView(dialogBinding.root)
            .create()

        GlideUtil.loadRoundedImage(user.avatar, user.gender, dialogBinding.smoothHead)

        dialogBinding.name.text = user.nickname
        // City, age and height are joined in that order with no separators.
        dialogBinding.simpleInfo.text = StringBuilder(user.city).append(user.getAge()).append(user.height)
        
        // The motto row is hidden when the attribute has no text, and the text falls back to an
        // empty string when the attribute is absent.
        dialogBinding.simpleDes.visibleIf {
            hasText(user.getAttrs(EditAttributeEnum.MOTO.attributeKey))
        }
        dialogBinding.simpleDes.text = user.getAttrs(EditAttributeEnum.MOTO.attributeKey) ?: ""

        
        dialogBinding.isReal.setImageResource(
            if(user.certified) R.drawable.real else R.drawable.unreal
        )
        
        // The accept button label depends only on whether the local user's gender equals 1.
        if (UserProvider.instance.getGender() == 1) {
            dialogBinding.nextButText.text = "点击接听"
        } else {
            dialogBinding.nextButText.text = "接听赚收益"
        }

        dialogBinding.closeBut.onClick {
            dialog.dismiss()
        }

        // Dismisses first, then asks for permission; on grant, InviteHelper decides whether the
        // invite may go ahead, and only then is selectedUserId set and the role fetched with type
        // 2 for the rtcRole observer; denial does nothing.
        dialogBinding.nextBut.onClick {
            dialog.dismiss()

            PermissionHelper.requestPermission(this@MakeFriendsFragment,object : PermissionCallback {
                override fun granted() {
                    InviteHelper.requestInvite(user.id, requireContext(), object : InviteCallback {
                        override fun onInviteAllowed() {
                            selectedUserId = user.id
                            userViewModel.fetchRtcRole(user.id, 2)
                        }
                    })
                }

                override fun denied() {

                }

            })

        }
        // The vibration pattern plays just before the dialog appears.
        VibratorUtil.vibratePattern()
        dialog.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated so that events stop arriving once the view
        // is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        bannerViewModel.loadMakeBanners()
        // autoRefresh fires the refresh listener set in onViewCreated, which loads the first page
        // in the HEADER direction.
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Rebinds every row and gives a pending invite dialog another chance, but only when items
        // are already loaded.
        if (adapter.items.isNotEmpty()) {
            adapter.notifyDataSetChanged()
            showInviteVideoDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered guard avoids a second register call when the view is recreated, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initFragment()
        // The row invite runs the same permission, invite check and fetch chain as the dialog
        // button, and sets selectedUserId only after the invite is allowed.
        adapter.register(OtherUserInfoModel::class.java, MakefriendBinder().apply {
            setMakefriendListener(object : MakefriendBinder.MakefriendListener {
                override fun onAvatarClick(userId: String) {
                    UserHomeActivity.Launcher.start(context!!, userId)
                }

                override fun onInviteClick(userId: String) {

                    PermissionHelper.requestPermission(this@MakeFriendsFragment,object : PermissionCallback {
                        override fun granted() {

                            InviteHelper.requestInvite(userId, requireContext(), object : InviteCallback {
                                override fun onInviteAllowed() {
                                    selectedUserId = userId
                                    userViewModel.fetchRtcRole(userId, 2)
                                }
                            })

                        }

                        override fun denied() {

                        }

                    })

                }
            })
        })
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.smartRefreshLayout.setEnableLoadMore(false)
            // The view model reads the user's gender; a session that just ended has none.
            if (UserProvider.hasUserInfo()) destinyViewModel.loadMakeFriends(RefreshDirection.HEADER)
        }
        // The FOOTER direction makes the data observer merge the new page after the existing
        // items.
        binding.smartRefreshLayout.setOnLoadMoreListener { destinyViewModel.loadMakeFriends(RefreshDirection.FOOTER) }

        val recyclerView = binding.recyclerView
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(recyclerView.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recyclerView.layoutManager = linearLayoutManager


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isShowinviteVideo(event: InviteVideoEvent) {
        inviteVideoPending = event.show
    }


}
