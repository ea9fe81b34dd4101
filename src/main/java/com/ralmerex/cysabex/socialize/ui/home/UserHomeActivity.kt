package com.ralmerex.cysabex.socialize.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ralmerex.cysabex.socialize.R
import com.ralmerex.cysabex.socialize.databinding.ActivityUserHomeBinding
import com.ralmerex.cysabex.socialize.network.model.OtherUserInfoModel
import com.ralmerex.cysabex.socialize.ui.charm.CharmDetailsActivity
import com.ralmerex.cysabex.socialize.ui.charm.HeroismDetailsActivity
import com.ralmerex.cysabex.socialize.ui.editinfo.EditInfoEvent
import com.ralmerex.cysabex.socialize.ui.fragment.UserViewModel
import com.ralmerex.cysabex.socialize.utils.DialogHelps
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMoreSheetBinding
import com.cysabex.socialize.commmon.base.BackTypeActivity
import com.cysabex.socialize.commmon.enums.EditAttributeEnum
import com.cysabex.socialize.commmon.extension.gone
import com.cysabex.socialize.commmon.extension.onClick
import com.cysabex.socialize.commmon.extension.refreshItems
import com.cysabex.socialize.commmon.extension.visible
import com.cysabex.socialize.commmon.network.model.UserDetailModel.AttributeModel
import com.cysabex.socialize.commmon.permission.PermissionCallback
import com.cysabex.socialize.commmon.permission.PermissionHelper
import com.cysabex.socialize.commmon.publicapi.GiftModel
import com.cysabex.socialize.commmon.ui.GiftDialogFragment
import com.cysabex.socialize.commmon.ui.gift.GiftControl
import com.cysabex.socialize.commmon.ui.listener.OnGiftSelectListener
import com.cysabex.socialize.commmon.ui.ReportDialogFragment
import com.cysabex.socialize.commmon.ui.ReprotEnum
import com.cysabex.socialize.commmon.util.drawableOf
import com.cysabex.socialize.commmon.util.getConstellation
import com.cysabex.socialize.commmon.util.isEmptyText
import com.cysabex.socialize.commmon.widget.recyclerviewflexibledivider.GridSpaceItemDecoration
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.cysabex.socialize.commmon.util.DensityUtils

class UserHomeActivity : BackTypeActivity() {

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var giftControl: GiftControl
    private lateinit var chatMoreSheetBinding: ChatMoreSheetBinding

    companion object Launcher {
        fun start(context: Context, userid: String) {
            val intent = Intent(context, UserHomeActivity::class.java)
            intent.putExtra("userid", userid)
            context.startActivity(intent)
        }
    }

    private var userId: String = ""
    private var titleAlpha = 0
    private val binding: ActivityUserHomeBinding by lazy { ActivityUserHomeBinding.inflate(layoutInflater) }
    private val adapter = MultiTypeAdapter()
    private val viewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Guards against a second register, which EventBus rejects. The matching unregister is in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initMethod()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getIntentValue() {
        // An absent extra leaves userId empty, and every comparison and request below then uses
        // "".
        userId = intent.getStringExtra("userid") ?: ""
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        bottomSheetDialog = BottomSheetDialog(this, R.style.ChatBottomSheetDialog)
        chatMoreSheetBinding = ChatMoreSheetBinding.inflate(LayoutInflater.from(this))
        bottomSheetDialog.setContentView(chatMoreSheetBinding.root)

        giftControl = GiftControl(this, binding.svgaImageView)

        // Viewing your own profile refreshes the wallet balance. Any other user reloads that
        // user's detail.
        binding.smartRefreshLayout.setOnRefreshListener {
            if (UserProvider.getUserId() == userId) {
                viewModel.fetchWalletBalance()
            } else {
                viewModel.getUserDetail(userId)
            }
        }
        binding.smartRefreshLayout.setNoMoreData(false)

        binding.bannerView.setStartPosition(0)
        // An empty HomeBannerAdapter is installed here so refreshUserInfo can find it and replace
        // its data.
        binding.bannerView.setAdapter(HomeBannerAdapter(this, arrayListOf())) // 需要传入BannerAdapter
        // Pages turn every 3000 ms, and each slide animation takes 1000 ms.
        binding.bannerView.setLoopTime(3000)
        binding.bannerView.setScrollTime(1000)
        binding.bannerView.setIndicator(CircleIndicator(this))
        binding.bannerView.setIndicatorMargins(
            IndicatorConfig.Margins(
                0,
                0,
                0,
                DensityUtils.dp2px(30)
            )
        )
        binding.bannerView.addBannerLifecycleObserver(this)

        binding.recyclerView.apply {
            this@UserHomeActivity.adapter.register(AttributeModel::class.java, AttributeBinder())
            setAdapter(this@UserHomeActivity.adapter)
            val spacingInPixels = DensityUtils.dp2px(12)
            // The span count of 2 here must match the GridLayoutManager below, or the spacing will
            // not line up with the columns.
            addItemDecoration(GridSpaceItemDecoration(2, spacingInPixels, 0))
            layoutManager = GridLayoutManager(context, 2)
        }

        // Fade the title bar in between 50dp and 100dp of scrolling
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val density = resources.displayMetrics.density
            val minScroll = (50 * density).toInt()
            val maxScroll = (100 * density).toInt()

            titleAlpha = when {
                binding.scrollView.scrollY <= minScroll -> 0
                binding.scrollView.scrollY > maxScroll -> 255
                else -> (255 * (binding.scrollView.scrollY - minScroll)) / (maxScroll - minScroll)
            }

            when {
                // Fully transparent header with white text and icons while the page is near the
                // top.
                titleAlpha <= 0 -> {
                    ImmersionBar.with(this).statusBarDarkFont(false).init()
                    binding.title.alpha = 0.0f
                    binding.title.setTextColor(Color.argb(255, 255, 255, 255))
                    binding.moreTextButton.setTextColor(Color.argb(255, 255, 255, 255))
                    tintIcons(Color.parseColor("#ffffff"))
                    binding.titleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255))
                }

                // A scrollY of exactly maxScroll falls through to the formula, which yields 255,
                // so this branch also handles that case.
                titleAlpha >= 255 -> {
                    ImmersionBar.with(this).statusBarDarkFont(true).init()
                    binding.title.alpha = 1.0f
                    binding.title.setTextColor(Color.argb(255, 0, 0, 0))
                    binding.moreTextButton.setTextColor(Color.argb(255, 0, 0, 0))
                    tintIcons(Color.parseColor("#000000"))
                    binding.titleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255))
                }

                else -> {
                    binding.title.alpha = 1.0f
                    binding.title.setTextColor(
                        Color.argb(
                            255,
                            255 - titleAlpha,
                            255 - titleAlpha,
                            255 - titleAlpha
                        )
                    )
                    binding.moreTextButton.setTextColor(
                        Color.argb(
                            255,
                            255 - titleAlpha,
                            255 - titleAlpha,
                            255 - titleAlpha
                        )
                    )
                    tintIcons(Color.argb(255, 255 - titleAlpha, 255 - titleAlpha, 255 - titleAlpha))
                    binding.titleLayout.setBackgroundColor(Color.argb(titleAlpha, 255, 255, 255))
                }
            }
        }
        // Start hidden, because the scroll listener only runs once the view actually scrolls.
        binding.title.alpha = 0.0f
        binding.titleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255))

        binding.smartRefreshLayout.autoRefresh()
    }


    /**
     * SRC_ATOP keeps each icon's shape and alpha but replaces its colours with the given colour.
     */
    private fun tintIcons(color: Int) {
        val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        binding.backButton.setColorFilter(colorFilter)
        binding.moreButton.setColorFilter(colorFilter)
    }

    override fun setListener() {
        chatMoreSheetBinding.reportBut.onClick {
            ReportDialogFragment.show(
                this, ReprotEnum.HOMEPAGE, userId
            )
            bottomSheetDialog.dismiss()
        }
        chatMoreSheetBinding.closest.onClick {
            bottomSheetDialog.dismiss()
        }
        binding.backButton.onClick { finish() }
        binding.moreButton.onClick {
            bottomSheetDialog.show()
        }

        binding.moreTextButton.onClick {
            // The profile-editing issue brings this in: EditMainActivity.start(this, viewModel.userDetailModel.value!!)
        }

        binding.sayHelloButton.onClick {
            // Does nothing until the user detail has loaded.
            if (viewModel.userDetailModel.value == null) return@onClick
            viewModel.inviteUser(
                OtherUserInfoModel(
                    viewModel.userDetailModel.value!!.id,
                    viewModel.userDetailModel.value!!.nickname,
                    viewModel.userDetailModel.value!!.gender
                )
            )
        }

        binding.bottomGiftButton.onClick {
            GiftDialogFragment.show(this, object : OnGiftSelectListener {
                override fun onGiftModel(giftModel: GiftModel) {
                    viewModel.sendGift(userId, giftModel)
                }
            })
        }

        binding.bottomCallVoiceButton.onClick {
            PermissionHelper.requestVoiceCallPermission(this, object : PermissionCallback {
                override fun granted() {
                    RtcDialogs.confirmCall(userId, this@UserHomeActivity, object : RtcConfirmCallback {
                        override fun onConfirm() {
                            // The call type is 1 for voice and 2 for video, as passed to
                            // fetchRtcRole.
                            viewModel.fetchRtcRole(userId, 1)
                        }
                    })
                }

                override fun denied() {}
            })
        }
        binding.bottomCallVideoButton.onClick {
            PermissionHelper.requestVideoCallPermission(this, object : PermissionCallback {
                override fun granted() {
                    RtcDialogs.confirmCall(userId, this@UserHomeActivity, object : RtcConfirmCallback {
                        override fun onConfirm() {
                            viewModel.fetchRtcRole(userId, 2)
                        }
                    })
                }

                override fun denied() {}
            })
        }
        binding.charmLevel.onClick {
            CharmDetailsActivity.launch(this)
        }
        binding.heroismLevel.onClick {
            HeroismDetailsActivity.start(this)
        }
    }

    override fun bindViewModel() {
        viewModel.userDetailModel.observe(this) {
            // On your own profile, the chat/gift/call bar and the report menu are hidden and the
            // edit entry is shown. Other users get the reverse.
            if (UserProvider.getUserId() == userId) {
                binding.bottomLayout.gone()
                binding.moreButton.gone()
                binding.moreTextButton.visible()
            } else {
                binding.bottomLayout.visible()
                binding.moreButton.visible()
                binding.moreTextButton.gone()
            }

            if (it.levels != null) {
                // A level of 0 counts as having no level, so the badge is hidden rather than
                // showing an empty rank.
                if (it.levels.charm != null && it.levels.charm.level != 0) {
                    binding.charmLevel.visible()
                    binding.charmLevel.text = it.levels.charm.name
                    binding.charmLevel.background =
                        drawableOf(it.charmLevelIcon)
                } else {
                    binding.charmLevel.gone()
                }

                if (it.levels.rich != null && it.levels.rich.level != 0) {
                    binding.heroismLevel.visible()
                    binding.heroismLevel.text = it.levels.rich.name
                    binding.heroismLevel.background =
                        drawableOf(it.heroismLevelIcon)
                } else {
                    binding.heroismLevel.gone()
                }
            } else {
                binding.charmLevel.gone()
                binding.heroismLevel.gone()
            }
            binding.myinfoLayout.visible()
            refreshUserInfo()
        }

        viewModel.loading.observe(this) {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }

        viewModel.giftUrl.observe(this) {
            giftControl.playGift(it)
        }

        viewModel.rtcRole.observe(this) {
            // The local balance is updated only when the current IM account is the one paying for
            // the call.
            if (it.roleModel.roleInfo.payer == UserProvider.getImAccount()) {
                UserProvider.updateBalance(it.roleModel.payerBalance)
            }
            RtcDialogs.startCall(this, userId, it.roleModel, it.type)
        }
        viewModel.otherUserInfo.observe(this) {
            DialogHelps.showAccostDialog(this, it.nickname, it.gender)
        }
    }


    fun refreshUserInfo() {
        viewModel.userDetailModel.value?.let {
            val bannerList = arrayListOf<BannerModel>()
            // The avatar always comes first, then album photos in order, so the banner never has
            // fewer than one page. A null avatar still takes a page with an empty path.
            bannerList.add(BannerModel(it.avatar ?: "", it.gender))
            it.album?.let { body ->
                body.forEach { path ->
                    bannerList.add(BannerModel(path, it.gender))
                }
            }
            val bannerAdapter = binding.bannerView.adapter
            when (bannerAdapter) {
                is HomeBannerAdapter -> bannerAdapter.setDatas(bannerList)
            }
            // Jump back to the avatar page after the data is replaced.
            binding.bannerView.setCurrentItem(0)
            binding.userName.text = it.nickname
            binding.title.text = it.nickname
            binding.sexTag.setImageResource(if (it.gender == 1) R.mipmap.ic_tag_sex_man else R.mipmap.ic_tag_sex_lady)
            binding.userRealNameIcon.setImageResource(if (it.certified) R.drawable.yellow_v else R.drawable.icon_no_v)

            if (UserProvider.getUserId() == userId) {
                // Your own profile shows only the ID. Other users also get distance and online
                // status appended.
                binding.userState.text = "ID:${it.id}"
            } else {
                binding.userState.text = "ID:${it.id}${it.getDistance()}${it.getOnline()}"
            }

            // An empty motto shows a placeholder whose pronoun depends on gender (1 selects the
            // male one). The motto is also left out of the attribute grid below.
            binding.userMotoText.setText(
                if (it.getAttributeMap()
                        .get(EditAttributeEnum.MOTO.attributeKey)?.value.isEmptyText()
                ) (if (it.gender == 1) "他" else "她") + "很懒什么也没留下。。。" else it.getAttributeMap()
                    .get(EditAttributeEnum.MOTO.attributeKey)?.value
            )

            val attributeList = arrayListOf<AttributeModel>()
            val birthday = it.birthday
            it.attributeList.forEach { attributeModel ->
                when (attributeModel.attributeKey) {
                    EditAttributeEnum.MOTO.attributeKey -> {}
                    EditAttributeEnum.HOMETOWN.attributeKey,
                    EditAttributeEnum.HABITATION.attributeKey -> attributeList.add(
                        AttributeModel(
                            attributeModel.attributeKey,
                            attributeModel.label,
                            if (attributeModel.value.contains("·")) attributeModel.value.split(
                                "·"
                            )[1] else attributeModel.value
                        )
                    )
                    // The voice introduction is not shown in the grid.
                    EditAttributeEnum.VOICEINTRODUCTION.attributeKey -> {

                    }
                    EditAttributeEnum.CONSTELLATION.attributeKey -> {
                        // A blank constellation is derived from the birthday. This writes into the
                        // model's own attribute, so the derived value stays in userDetailModel.
                        if (attributeModel.value.isEmptyText()) {
                            attributeModel.value = getConstellation(birthday)
                        }
                        attributeList.add(attributeModel)
                    }
                    else -> attributeList.add(attributeModel)
                }
            }
            adapter.refreshItems(attributeList)
        }
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun editEvent(event: EditInfoEvent) {
        // If the detail has not loaded yet, nothing is applied, and refreshUserInfo then does
        // nothing either.
        viewModel.userDetailModel.value?.update(event.model)
        refreshUserInfo()
    }
}
