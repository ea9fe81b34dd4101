/*
 * Shows the signed-in user's own profile page: avatar, level, counters, a seven-day sign-in row
 * and buttons that open other screens. initView routes every button to onClick, and initData
 * starts collectors on MineViewModel's uiState, each watching one slice, then asks for the sign-in
 * summary. onResume and onHiddenChanged ask for fresh user info, which bindUserInfo draws and also
 * copies into AppPreferences and the IM profile. The VIP, coin, point and verification fields are
 * filled by those collectors and read later by onClick, so a click before the first successful
 * load sees their defaults.
 */
package com.pellalia.star.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.pellalia.library.base.BaseBindingFragment
import com.pellalia.library.model.UserInfo
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ImageLoadUtil
import com.pellalia.library.util.Logger
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.R
import com.pellalia.star.activity.MainActivity
import com.pellalia.star.databinding.FragmentMineBinding
import com.pellalia.star.model.MineViewModel
import com.pellalia.star.model.OnlineViewModel
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import ext.setVisible
import ext.showToast
import app.state.IdentityInfoState
import app.state.SignInState
import app.state.SummaryState
import app.state.UserInfoState2
import app.state.UserIntent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements View.OnClickListener itself, so all buttons share one onClick that dispatches on the
 * view id.
 */
class MineFragment : BaseBindingFragment<FragmentMineBinding>({ FragmentMineBinding.inflate(it) }),
    View.OnClickListener {


    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    // Copied from the latest UserInfo in bindUserInfo and passed on to the member, integral and
    // task screens in onClick; they keep their defaults until the first UserInfoState2.Success
    // arrives.
    private var isVip: Boolean = false
    private var vipExpiredTime: Long = 0
    //是否已经通过真人认证
    private var isVerified: Boolean = false
    // Coin and point balances are stored here too, so onClick can pass them to the integral and
    // task screens without reading them back from the views.
    private var coin: Int = 0
    private var point: Int = 0

    // Both view models come from Koin and live as long as this fragment. Every request goes out
    // through mineViewModel.sendIntent, and results come back through its uiState.
    private val mineViewModel: MineViewModel by viewModel()
    private val onlineViewModel: OnlineViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Pushes the top view below the status bar. If the layout params are not
        // MarginLayoutParams, the safe cast gives null and the margin is left as it is.
        val params = binding.topView.layoutParams as? ViewGroup.MarginLayoutParams
        params?.topMargin = BarUtils.getStatusBarHeight()
        binding.ivAvatar.setOnClickListener(this)
        binding.btnPersonal.setOnClickListener(this)
        binding.btnCopy.setOnClickListener(this)
        binding.btnAttention.setOnClickListener(this)
        binding.btnFans.setOnClickListener(this)
        binding.btnGold.setOnClickListener(this)
        binding.btnIntegral.setOnClickListener(this)
        binding.btnWallet.setOnClickListener(this)
        binding.btnMemberCenter.setOnClickListener(this)
        binding.btnAuthenticate.setOnClickListener(this)
        binding.btnDynamic.setOnClickListener(this)
        binding.btnTask.setOnClickListener(this)
        binding.btnInvitation.setOnClickListener(this)
        binding.btnUserHelp.setOnClickListener(this)
        binding.btnContactCustomer.setOnClickListener(this)
        binding.btnSetUp.setOnClickListener(this)
        // All seven day buttons are wired here. updateDays later turns clickability off for every
        // one except the next unsigned day, so only that button can reach the Sign branch in
        // onClick.
        binding.btnDay1.setOnClickListener(this)
        binding.btnDay2.setOnClickListener(this)
        binding.btnDay3.setOnClickListener(this)
        binding.btnDay4.setOnClickListener(this)
        binding.btnDay5.setOnClickListener(this)
        binding.btnDay6.setOnClickListener(this)
        binding.btnDay7.setOnClickListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Each collector maps uiState to one slice and uses distinctUntilChanged. A change in
            // another slice therefore does not redraw the profile, show a toast again or re-run
            // updateDays.
            mineViewModel.uiState.map { it.userInfoUiState }.distinctUntilChanged().collect {
                if (it is UserInfoState2.Success) {
                    bindUserInfo(it.userInfo)
                }
            }
        }

        lifecycleScope.launch {
            // Only shows the toast. A second collector on the same signUiState slice below updates
            // the day row and points, so one SUCCESS value drives both.
            mineViewModel.uiState.map { it.signUiState }.distinctUntilChanged().collect {
                if (it is SignInState.SUCCESS) {
                    showToast("签到成功")
                }
            }
        }

        lifecycleScope.launch {
            mineViewModel.uiState.map { it.userPersonUiState }.distinctUntilChanged().collect {
                if (it is IdentityInfoState.Success) {
                    // Only auditStatus 1 counts as verified; any other value sets isVerified back
                    // to false. MainActivity is then told about verification for non-male users
                    // only, while male users always pass true. The hard cast assumes this fragment
                    // is hosted by MainActivity.
                    val auditStatus = it.identityInfo.auditStatus
                    isVerified = when (auditStatus) {
                        1 -> true
                        else -> false
                    }
                    (activity as MainActivity).setInPerson(if (!AppPreferences.isMale()) isVerified else true)
                }
            }
        }

        lifecycleScope.launch {
            mineViewModel.uiState.map { it.summaryUiState }.distinctUntilChanged().collect {
                if (it is SummaryState.SummarySuccess) {
                    updateDays(it.summaryInfo.totalDay)
                }
            }
        }

        lifecycleScope.launch {
            // Uses the day count and total points from the sign-in result itself. The row and
            // points update right after signing, without waiting for the next summary or user-info
            // load.
            mineViewModel.uiState.map { it.signUiState }.distinctUntilChanged().collect {
                if (it is SignInState.SUCCESS) {
                    updateDays(it.signInInfo.day)
                    binding.tvIntegral.text = it.signInInfo.totalPoint.toString()
                }
            }
        }

        //根据性别用户显示任务按钮
        if (!AppPreferences.isMale()) {
            // Only non-male users get the task button and its divider made visible here. For male
            // users, whatever visibility the layout sets is kept.
            binding.btnTask.setVisible()
            binding.btnTaskLine.setVisible()
        }

        // Sent once when data is set up, so the sign-in row gets its day count from the summary.
        // Later updates come from sign-in results.
        mineViewModel.sendIntent(UserIntent.Summary(0))
    }

    // Resets all seven days to red, non-clickable, then grays out the first `days` buttons and
    // makes only the button for day days+1 clickable. Example: days = 3 turns days 1 to 3 gray and
    // leaves only day 4 clickable. With days of 7 or more all seven are gray and none is
    // clickable. With a negative value all stay red and none is clickable.
    fun updateDays(days: Int) {
        val grayPrize = ResourceUtils.getDrawable(R.drawable.ic_integral_prize_gray)
        val redPrize = ResourceUtils.getDrawable(R.drawable.ic_integral_prize_red)
        binding.btnDay1.setCompoundDrawablesWithIntrinsicBounds(null, redPrize, null, null)
        binding.btnDay2.setCompoundDrawablesWithIntrinsicBounds(null, redPrize, null, null)
        binding.btnDay3.setCompoundDrawablesWithIntrinsicBounds(null, redPrize, null, null)
        binding.btnDay4.setCompoundDrawablesWithIntrinsicBounds(null, redPrize, null, null)
        binding.btnDay5.setCompoundDrawablesWithIntrinsicBounds(null, redPrize, null, null)
        binding.btnDay6.setCompoundDrawablesWithIntrinsicBounds(null, redPrize, null, null)
        binding.btnDay7.setCompoundDrawablesWithIntrinsicBounds(null, redPrize, null, null)
        binding.btnDay1.setTextColor(ColorUtils.getColor(R.color.color_FF565E))
        binding.btnDay2.setTextColor(ColorUtils.getColor(R.color.color_FF565E))
        binding.btnDay3.setTextColor(ColorUtils.getColor(R.color.color_FF565E))
        binding.btnDay4.setTextColor(ColorUtils.getColor(R.color.color_FF565E))
        binding.btnDay5.setTextColor(ColorUtils.getColor(R.color.color_FF565E))
        binding.btnDay6.setTextColor(ColorUtils.getColor(R.color.color_FF565E))
        binding.btnDay7.setTextColor(ColorUtils.getColor(R.color.color_FF565E))
        binding.btnDay1.isClickable = false
        binding.btnDay2.isClickable = false
        binding.btnDay3.isClickable = false
        binding.btnDay4.isClickable = false
        binding.btnDay5.isClickable = false
        binding.btnDay6.isClickable = false
        binding.btnDay7.isClickable = false
        // Each check is cumulative, so days = 5 passes the first five conditions and grays out
        // days 1 to 5.
        if (days > 0) {
            binding.btnDay1.setTextColor(ColorUtils.getColor(R.color.color_BBBBBB))
            binding.btnDay1.setCompoundDrawablesWithIntrinsicBounds(null, grayPrize, null, null)
        }
        if (days > 1) {
            binding.btnDay2.setTextColor(ColorUtils.getColor(R.color.color_BBBBBB))
            binding.btnDay2.setCompoundDrawablesWithIntrinsicBounds(null, grayPrize, null, null)
        }
        if (days > 2) {
            binding.btnDay3.setTextColor(ColorUtils.getColor(R.color.color_BBBBBB))
            binding.btnDay3.setCompoundDrawablesWithIntrinsicBounds(null, grayPrize, null, null)
        }
        if (days > 3) {
            binding.btnDay4.setTextColor(ColorUtils.getColor(R.color.color_BBBBBB))
            binding.btnDay4.setCompoundDrawablesWithIntrinsicBounds(null, grayPrize, null, null)
        }
        if (days > 4) {
            binding.btnDay5.setTextColor(ColorUtils.getColor(R.color.color_BBBBBB))
            binding.btnDay5.setCompoundDrawablesWithIntrinsicBounds(null, grayPrize, null, null)
        }
        if (days > 5) {
            binding.btnDay6.setTextColor(ColorUtils.getColor(R.color.color_BBBBBB))
            binding.btnDay6.setCompoundDrawablesWithIntrinsicBounds(null, grayPrize, null, null)
        }
        if (days > 6) {
            binding.btnDay7.setTextColor(ColorUtils.getColor(R.color.color_BBBBBB))
            binding.btnDay7.setCompoundDrawablesWithIntrinsicBounds(null, grayPrize, null, null)
        }
        // Exactly one button becomes clickable, and only when days is in 0..6. Any other value
        // matches no branch, so every day stays disabled.
        when (days) {
            0 -> {
                binding.btnDay1.isClickable = true
            }
            1 -> {
                binding.btnDay2.isClickable = true
            }
            2 -> {
                binding.btnDay3.isClickable = true
            }
            3 -> {
                binding.btnDay4.isClickable = true
            }
            4 -> {
                binding.btnDay5.isClickable = true
            }
            5 -> {
                binding.btnDay6.isClickable = true
            }
            6 -> {
                binding.btnDay7.isClickable = true
            }
        }
    }

    // Draws one UserInfo onto the header and counters, then saves the fields onClick needs. It
    // then syncs some of the profile into the local cache and the IM SDK's self profile. It runs
    // on every UserInfoState2.Success that differs from the last one.
    fun bindUserInfo(info: UserInfo) {
        binding.ivAvatar.setAvatar(info.avatar, info.sex.toString(), info.avatarFrame, 6f, info.isVip)
        binding.tvNickName.text = info.nickname
        //绑定用户等级
        info.level?.let { level ->
            binding.ivLevel.setVisible()
            ImageLoadUtil.loadImageSimple(context, level.icon, binding.ivLevel)
            binding.ivLevel.setOnClickListener(this)

            // The level label is only rewritten when the level is above 40. At 40 or below,
            // tvLevel keeps whatever text it already had.
            if (level.level > 40) {
                binding.tvLevel.text = "V${level.level}"
            }
        } ?: run {
            // 没有等级信息时执行
            binding.ivLevel.setVisible()
            binding.tvLevel.setVisible()
        }
        binding.tvAge.text = info.age
        binding.tvAge.H(if (info.sex == 1) R.drawable.ic_man_white else R.drawable.ic_woman_white)
        binding.tvAge.M(ColorUtils.getColor(if (info.sex == 1) R.color.color_4DB4FF else R.color.color_FF426C))
        // Cleared before appending, so copyText holds only the current magicNo and does not grow
        // with each refresh. The copy button reads it.
        copyText.clear()
        copyText.append(info.magicNo)
        binding.tvUserID.text = "ID: ${info.magicNo}"
        binding.tvAttention.text = info.followCount.toString()
        binding.tvFans.text = info.fansCount.toString()
        binding.tvGold.text = info.coin.toString()
        binding.tvIntegral.text = info.point.toString()
        // The integral entry is shown only when sex is 1; for any other value it is removed from
        // layout with GONE. The invitation label below is chosen on the same test.
        binding.btnIntegral.visibility = if (info.sex == 1) View.VISIBLE else View.GONE
        binding.btnInvitation.text = if (info.sex == 1) "邀请好友" else "邀请赚钱"
        // A null isVip counts as not VIP, since only an explicit true sets the flag.
        isVip = info.isVip == true
        vipExpiredTime = info.vipExpiredTime
        sex = info.sex
        coin = info.coin
        point = info.point

        //同步本地缓存的用户数据
        AppPreferences.run {
            // Reads the cached user, overwrites the profile fields that the server may have
            // changed, and writes it back so AppPreferences saves the update. The cached avatar
            // takes info.userAvatar, while the header and IM profile use info.avatar.
            val cachedUser = user
            cachedUser?.avatar = info.userAvatar
            cachedUser?.nickname = info.nickname
            cachedUser?.area = info.area
            cachedUser?.age = info.age
            cachedUser?.inPerson = info.inPerson
            cachedUser?.identity = info.identity
            user = cachedUser
        }

        // Pushes the nickname and avatar to the IM SDK's own user profile, so chat shows the
        // current values. The result is only logged, and a failure does not change this screen.
        V2TIMManager.getInstance().let {
            var userInfo = V2TIMUserFullInfo()
            userInfo.nickname = info.nickname
            userInfo.faceUrl = info.avatar
            it.setSelfInfo(userInfo, object : V2TIMCallback {
                override fun onSuccess() {
                    Logger.debug("刷新IM后台用户数据成功")
                }

                override fun onError(code: Int, desc: String?) {
                    Logger.debug("刷新IM后台用户数据失败 code = ${code}   desc = ${desc}")
                }
            })
        }
    }

    // Holds the user's magicNo as written by bindUserInfo. It stays empty until the first user
    // info has been bound.
    private val copyText = StringBuilder()
    private var sex: Int = 1
    // Screens that need the user id read it from AppPreferences.user with !!, so those branches
    // depend on a cached user being present. The other branches pass in values stored by
    // bindUserInfo or by the identity collector.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivAvatar -> {
                RouteNavigator.instance.openUserInfo(AppPreferences.user?.id!!)
            }
            R.id.btnPersonal -> {
                RouteNavigator.instance.openEditUserInfo()
            }
            R.id.btnCopy -> {
                //点击复制
                ClipboardUtils.copyText(copyText.toString())
                showToast("复制成功")
            }
            R.id.btnAttention -> {
                RouteNavigator.instance.openAttentionList(AppPreferences.user?.id!!)
            }
            R.id.btnFans -> {
                RouteNavigator.instance.openFansList(AppPreferences.user?.id!!)
            }
            R.id.btnGold -> {
                RouteNavigator.instance.openWallet()
            }
            R.id.btnIntegral -> {
                // Opens the integral screen with the first argument 1 and the point balance and
                // VIP data from bindUserInfo. The btnTask branch calls the same route with 2.
                RouteNavigator.instance.openIntegral(1, point, isVip, vipExpiredTime)
            }
            R.id.btnWallet -> {
                RouteNavigator.instance.openWallet()
            }
            R.id.btnUserHelp -> {
                RouteNavigator.instance.openWebView(
                    "https://www.app-host.example/h5/user-help.html",
                    "帮助与反馈"
                )
            }
            R.id.btnContactCustomer -> {
                RouteNavigator.instance.openWebView(
                    "https://www.app-host.example/h5/contact-customer.html",
                    "联系客服"
                )
            }
            R.id.btnMemberCenter -> {
                RouteNavigator.instance.openMemberCenter(isVip, vipExpiredTime)
            }
            R.id.btnAuthenticate -> {
                // Uses the flag set by the identity collector: verified users only get a toast,
                // and everyone else is sent to the authentication screen.
                if (isVerified) {
                    showToast("你已通过真人认证!")
                } else {
                    RouteNavigator.instance.openAuthenticate(
                        requireActivity(),
                        3,
                        1003
                    )
                }
            }
            R.id.btnDynamic -> {
                RouteNavigator.instance.openUserDynamic(
                    AppPreferences.user?.id!!
                )
            }
            // The task button is only made visible for non-male users in initData. The male branch
            // here routes to the integral screen with 2 and the female branch opens the task
            // screen with coin and VIP data.
            R.id.btnTask -> {
                if (AppPreferences.isMale()) {
                    RouteNavigator.instance.openIntegral(2, point, isVip, vipExpiredTime)
                } else {
                    RouteNavigator.instance.openUserTask(coin, isVip, vipExpiredTime)
                }
            }
            R.id.btnInvitation -> {
                if (AppPreferences.isMale()) {
                    RouteNavigator.instance.openWebView(
                        "https://www.app-host.example/h5/share/installation-package.html",
                        "邀请"
                    )
                } else {
                    RouteNavigator.instance.openWebView(
                        "https://www.app-host.example/h5/share/installation-package-female.html",
                        "邀请赚钱"
                    )
                }
            }
            R.id.btnSetUp -> {
                RouteNavigator.instance.openSetUp()
            }
            // All seven day buttons send the same Sign intent. updateDays leaves at most one of
            // them clickable, so which day is signed is decided by the view model.
            R.id.btnDay1, R.id.btnDay2, R.id.btnDay3, R.id.btnDay4,
            R.id.btnDay5, R.id.btnDay6, R.id.btnDay7 -> {
                mineViewModel.sendIntent(UserIntent.Sign(0))
            }
        }
    }

    // When this fragment is switched with show/hide it does not get onResume, so user info is
    // refreshed here each time it becomes visible again. A missing cached user sends id 0.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {

            mineViewModel.sendIntent(
                UserIntent.UserInfo(
                    AppPreferences.user?.id ?: 0
                )
            )
        }
    }

    // Refreshes user info and sends the UserBan request each time the fragment resumes. The
    // identity check is only sent while the user is not yet known to be verified.
    override fun onResume() {
        super.onResume()

        mineViewModel.sendIntent(UserIntent.UserInfo(AppPreferences.user?.id ?: 0))
        mineViewModel.sendIntent(UserIntent.UserBan("1"))

        // Once a Success with auditStatus 1 has set isVerified, later resumes skip this request,
        // so the flag stays true for the life of this fragment instance.
        if (!isVerified) {
            mineViewModel.sendIntent(UserIntent.UserPerson(0))
        }
    }
}
