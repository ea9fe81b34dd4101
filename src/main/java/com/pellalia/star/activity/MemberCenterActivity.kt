/*
 * Shows the member center: the user's avatar and nickname, the VIP expiry line, a three-column
 * grid of VIP packages and the purchase flow. initView reads the VIP flag and expiry from the
 * launching intent and wires up the adapter. initData then collects two slices of
 * ProductViewModel.uiState and requests the package list. A buy click, allowed only when the
 * agreement checkbox is ticked, opens a channel dialog whose choice is stored in payChannel and
 * sent as a BuyPackage intent. The RechargeSuccess state then either runs an Alipay PayTask or
 * hands the content to WeChatHelper. After a successful Alipay result, or a PayEvent with payType
 * 0, the expiry text is fetched again two seconds later.
 */
package com.pellalia.star.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellalia.library.base.BaseBindingActivity
import com.pellalia.library.model.PayEvent
import com.pellalia.library.model.UserInfo
import com.pellalia.library.model.VipPackageInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.HttpUtils
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.util.Logger
import com.pellalia.library.util.RouteNavigator
import com.blankj.utilcode.util.ThreadUtils
import com.pellalia.library.util.WeChatHelper
import com.pellalia.star.R
import com.pellalia.star.databinding.ActivityMemberCenterBinding
import com.pellalia.star.dialog.GiveGiftDialog
import com.pellalia.star.dialog.PayChooseDialog
import com.pellalia.star.dialog.PayDialog
import com.pellalia.star.model.ProductViewModel
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import ext.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.RechargeState
import app.state.ShopIntent
import app.state.VipPackageState

/**
 * 会员中心
 *
 */
@Route(path = "/activity/MemberCenterActivity")
class MemberCenterActivity : BaseBindingActivity<ActivityMemberCenterBinding>
    ({ActivityMemberCenterBinding.inflate(it)}) , View.OnClickListener {

    // Package id sent with BuyPackage. It stays 0 until the first package list arrives or an item
    // is tapped, so a purchase made before loading sends "0".
    private var selectedPackageId: Int = 0
    private lateinit var vipPackageAdapter: VipPackageAdapter
    private var isVip = false
    // Epoch milliseconds; formatted by TimeUtils.millis2String only when isVip is true.
    private var vipExpiredTime: Long = 0

    private val productViewModel: ProductViewModel by viewModel()
    // Written by the dialog callbacks just before BuyPackage is sent, and read when
    // RechargeSuccess arrives to choose the payment SDK. Any value other than "alipay_app" takes
    // the WeChat branch.
    private var payChannel : String = ""
    override fun initView(bundle: Bundle?) {
        setStatusBarMode(true, true)
        // Pairs with unregister in onDestroy; without this registration onEvent never receives a
        // PayEvent.
        EventBus.getDefault().register(this)
        // When an extra is absent, the current field value (false, or 0 for the expiry) is kept.
        isVip = intent.getBooleanExtra("isVip", isVip)
        vipExpiredTime = intent.getLongExtra("vipExpiredTime", vipExpiredTime)
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        binding.btnBuy.setOnClickListener(this)
        binding.btnVipAgreement.setOnClickListener(this)

        val user = AppPreferences.user
        if (user != null) {
            ImageLoadUtil.loadImageSimple(applicationContext, user.avatar, binding.ivAvatar)
            binding.tvNickName.text = user.nickname
        }
        if (isVip) {
            val vipTerm = TimeUtils.millis2String(vipExpiredTime)
            binding.tvVipTerm.text = "$vipTerm 到期"
        } else {
            binding.tvVipTerm.text = "您当前未开通VIP会员"
        }

        vipPackageAdapter = VipPackageAdapter()
        // A tap both records the id for the next purchase and moves the highlight, so the
        // selection and the purchase target stay in step.
        vipPackageAdapter.setOnItemClickListener { _, _, position ->
            val info: VipPackageInfo = vipPackageAdapter.getItem(position)
            selectedPackageId = info.id
            vipPackageAdapter.setSelectedPosition(position)
        }
        binding.listVipPackage.adapter = vipPackageAdapter
        binding.listVipPackage.layoutManager = GridLayoutManager(applicationContext,3)
    }

    override fun initData(bundle: Bundle?) {
        lifecycleScope.launch {
            // Mapping to the package slice and applying distinctUntilChanged means the list is
            // reset only when that slice changes, not on every uiState update such as a change in
            // buy state.
            productViewModel.uiState
                .map { it.vipPackageUiState }  // 只关心 packageUiState
                .distinctUntilChanged()
                .collect { vipPackage ->
                    when (vipPackage) {
                        is VipPackageState.SUCCESS -> {
                            vipPackage.vipPackageInfos.let { list ->
                                if (list.isNotEmpty()) {
                                    // With a non-empty list the first package becomes the purchase
                                    // target; an empty list leaves the previous id in place.
                                    selectedPackageId = list[0].id
                                }
                                vipPackageAdapter.setList(list)
                            }
                        }

                        else -> {

                        }
                    }
                }
        }

        lifecycleScope.launch {
            // Runs in its own coroutine. distinctUntilChanged stops an equal RechargeSuccess from
            // starting a second payment.
            productViewModel.uiState
                .map { it.buyPackageUiState }  // 只关心 packageUiState
                .distinctUntilChanged()
                .collect { buyPackageUiState ->
                    when (buyPackageUiState) {
                        is RechargeState.RechargeSuccess -> {
                            buyPackageUiState.rechargeInfo.let {
                                if (payChannel == "alipay_app") {
                                    // payV2 is run on a pooled background thread rather than on
                                    // the collector's thread.
                                    ThreadUtils.getCachedPool().execute {
                                        val alipay = PayTask(this@MemberCenterActivity)
                                        val result = alipay.payV2(it.displayContent, true) as HashMap<String, String>
                                        Logger.debug(result.toString())
                                        // "9000" shows the completion toast and schedules a
                                        // refresh; "6001" shows the cancel toast; any other value,
                                        // including a missing key, shows the failure toast.
                                        if ("9000" == result["resultStatus"]) {
                                            showToast("支付完成！")
                                            scheduleVipRefresh()
                                        } else if ("6001" == result["resultStatus"]) {
                                            showToast("支付取消！")
                                        } else {
                                            showToast("支付失败！")
                                        }
                                    }
                                } else {
                                    // Nothing here schedules a refresh; the only other refresh
                                    // path is onEvent. If getInstance() returns null, the call is
                                    // skipped.
                                    WeChatHelper.getInstance()?.pay(it.displayContent)
                                }
                            }
                        }

                        else -> {

                        }
                    }
                }
        }

        // Asks for the package list with the argument "1"; the result arrives through the first
        // collector.
        productViewModel.sendIntent(ShopIntent.VipPackage("1"))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Gift flow. GiveGiftDialog with type 1 yields a userId, then PayChooseDialog yields a
            // channel string that is stored as payChannel as-is, and BuyPackage carries that
            // userId.
            R.id.btnReceivingGift -> {
                if (!binding.checkbox.isChecked) {
                    showToast("请先同意会员协议!")
                    return
                }
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(GiveGiftDialog(this).apply {
                        this.type = 1
                        callBack = { userId ->
                            XPopup.Builder(this@MemberCenterActivity)
                                .isDestroyOnDismiss(true)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(PayChooseDialog(this@MemberCenterActivity).apply {
                                    callBack = {
                                        payChannel = it
                                        productViewModel.sendIntent(
                                            ShopIntent.BuyPackage(
                                                it,
                                                selectedPackageId.toString(),
                                                userId
                                            )
                                        )
                                    }
                                })
                                .show()
                        }
                    })
                    .show()
            }
            R.id.btnBuy -> {
                // Returning here means no dialog is shown and no intent is sent until the
                // agreement is accepted.
                if (!binding.checkbox.isChecked) {
                    showToast("请先同意会员协议!")
                    return
                }
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(PayDialog(this).apply {
                        callBack = {
                            payChannel = if (it == 1) "alipay_app" else "wx_app"
                            productViewModel.sendIntent(ShopIntent.BuyPackage(payChannel,selectedPackageId.toString(), ""))
                        }
                    })
                    .show()
            }
            R.id.btnVipAgreement -> {
                // Opens the relative agreement page in the web view, titled 会员协议.
                RouteNavigator.instance.openWebView("/vip-agreement.html", "会员协议")
            }
        }

    }

    private fun scheduleVipRefresh() {
        // Posting to the main looper runs the refresh on the main thread even when called from the
        // Alipay worker thread. The 2000 ms delay comes before the user info is fetched.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshVipStatus()
        }, 2000)
    }

    final fun refreshVipStatus() {
        // The callback may not arrive on the main thread, so the view update is wrapped in
        // runOnUiThread. Only the expiry text changes, and only while the activity is alive and
        // the expiry is non-null. isVip is not updated.
        HttpUtils.getUserInfo { userInfo: UserInfo? ->
            runOnUiThread {
                val expiry = userInfo?.vipExpiredTime
                if (!isDestroyed && expiry != null) {
                    binding.tvVipTerm.text = TimeUtils.millis2String(expiry) + " 到期"
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy(); this undoes the registration made in initView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(payEvent: PayEvent) {
        // Only payType 0 triggers a refresh; any other PayEvent is ignored.
        if (payEvent.payType == 0) {
            scheduleVipRefresh()
        }
    }
}
