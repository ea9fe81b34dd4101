/*
 * Every screen is reached the same way: open or openForResult builds the ARouter path
 * "/activity/<screen>", copies the extras out of a throwaway Intent's Bundle and navigates.
 * Callers go through the single instance, and each public method only chooses the screen name and
 * the extra keys that screen reads. openPreview is the one method that builds its postcard
 * directly, with typed extras and a context the caller gives.
 */
package com.pellalia.library.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * Opens the app's screens through their routes in the "activity" route group
 * (com.alibaba.android.arouter.routes), with the extras each screen reads.
 */
class RouteNavigator private constructor() {

    /**
     * The constructor is private, so this eagerly created object is the only instance.
     */
    companion object {
        val instance = RouteNavigator()
    }

    /** Opens the route of [screen] from the top activity, or from the application in a new task. */
    private fun open(screen: String, extras: Intent.() -> Unit = {}) {
        // The lambda fills an empty Intent, and only its Bundle is passed on; when the lambda adds
        // nothing, Intent.extras is null.
        ARouter.getInstance().build("/activity/$screen").with(Intent().apply(extras).extras)
            .navigation(ActivityUtils.getTopActivity() ?: Utils.getApp())
    }

    /**
     * The result comes back to [activity] under [requestCode]. There is no default lambda here, so
     * callers with no extras pass {}.
     */
    private fun openForResult(activity: Activity, screen: String, requestCode: Int, extras: Intent.() -> Unit) {
        ARouter.getInstance().build("/activity/$screen").with(Intent().apply(extras).extras)
            .navigation(activity, requestCode)
    }

    fun openSplash() = open("SplashActivity")

    fun openMain() = open("MainActivity")

    fun openOneKeyLogin() = open("loginOneKeyActivity")

    /**
     * loginType defaults to 0 when a caller gives none.
     */
    fun openLogin(loginType: Int = 0) = open("loginActivity") { putExtra("loginType", loginType) }

    /**
     * This opens the same screen as openCompleteInfo; the two differ only in the extra key,
     * riskToken here and inviteCode there.
     */
    fun openRegister(token: String) = open("CompleteInfoActivity") { putExtra("riskToken", token) }

    fun openCompleteInfo(inviteCode: String) = open("CompleteInfoActivity") { putExtra("inviteCode", inviteCode) }

    /**
     * By default this is the signed-in user's own id, or 0 when AppPreferences.user is null.
     */
    fun openAttentionList(userId: Int = AppPreferences.user?.id ?: 0) =
        open("AttentionListActivity") { putExtra("userId", userId) }

    fun openFansList(userId: Int) = open("FansListActivity") { putExtra("userId", userId) }

    /** userId -1 is the signed-in user. */
    fun openUserInfo(userId: Int) = open("UserInfoActivity") { putExtra("userId", userId) }

    fun openEditUserInfo() = open("EditUserInfoActivity")

    fun openSearch() = open("SearchActivity")

    fun openUserDynamic(userId: Int) = open("UserDynamicActivity") { putExtra("userId", userId) }

    fun openDynamicDetail(dynamicId: Int) = open("DynamicDetailActivity") { putExtra("dynamicId", dynamicId) }

    fun openDynamicDetailForResult(activity: Activity, dynamicId: Int, requestCode: Int) =
        openForResult(activity, "DynamicDetailActivity", requestCode) { putExtra("dynamicId", dynamicId) }

    fun openPraiseList(dynamicId: Int) = open("PraiseListActivity") { putExtra("dynamicId", dynamicId) }

    /**
     * The extras are set on the postcard here rather than through an Intent, and navigation starts
     * from the given context instead of the top activity.
     */
    fun openPreview(context: Context, position: Int, pictureList: ArrayList<String>) =
        ARouter.getInstance().build("/activity/PreviewActivity").withInt("position", position)
            .withStringArrayList("pictureList", pictureList).navigation(context)

    /**
     * Both extras go into the same Bundle, so the screen reads url and title together.
     */
    fun openWebView(url: String, title: String) = open("WebViewActivity") {
        putExtra("url", url)
        putExtra("title", title)
    }

    fun openWallet() = open("WalletActivity")

    fun openRecharge() = open("WalletActivity")

    /**
     * withdrawMoney is passed as a String, while the id and the coin count are Ints.
     */
    fun openWalletWithdraw(withdrawId: Int, withdrawCoin: Int, withdrawMoney: String) = open("WalletWithdrawActivity") {
        putExtra("withdrawId", withdrawId)
        putExtra("withdrawCoin", withdrawCoin)
        putExtra("withdrawMoney", withdrawMoney)
    }

    fun openWalletWithdrawBindBank(activity: Activity, requestCode: Int) =
        openForResult(activity, "WalletWithdrawBindBankActivity", requestCode) {}

    fun openGoldList() = open("GoldListActivity")

    /**
     * Every value the screen shows comes in as an extra.
     */
    fun openIntegral(type: Int, point: Int, isVip: Boolean, vipExpiredTime: Long) = open("IntegralActivity") {
        putExtra("type", type)
        putExtra("point", point)
        putExtra("isVip", isVip)
        putExtra("vipExpiredTime", vipExpiredTime)
    }

    fun openUserTask(gold: Int, isVip: Boolean, vipExpiredTime: Long) = open("UserTaskActivity") {
        putExtra("gold", gold)
        putExtra("isVip", isVip)
        putExtra("vipExpiredTime", vipExpiredTime)
    }

    fun openMemberCenter(isVip: Boolean, vipExpiredTime: Long) = open("MemberCenterActivity") {
        putExtra("isVip", isVip)
        putExtra("vipExpiredTime", vipExpiredTime)
    }

    fun openDressUp(isBuy: Boolean, isVip: Boolean, vipExpiredTime: Long) = open("DressUpActivity") {
        putExtra("isBuy", isBuy)
        putExtra("isVip", isVip)
        putExtra("vipExpiredTime", vipExpiredTime)
    }

    /**
     * type reaches the screen under the key "type", and the result comes back under requestCode.
     */
    fun openAuthenticate(activity: Activity, type: Int, requestCode: Int) =
        openForResult(activity, "AuthenticateActivity", requestCode) { putExtra("type", type) }

    fun openAuthenticateIdentity() = open("AuthenticateIdentityActivity")

    fun openSetUp() = open("SetUpActivity")

    fun openAccountSecurity() = open("AccountSecurityActivity")

    fun openSetPassword() = open("SetPasswordActivity")

    fun openCancelAccount() = open("CancelAccountActivity")

    fun openNoticeSettings() = open("NoticeSettingActivity")

    fun openBlacklist() = open("BlacklistActivity")

    fun openAboutUs() = open("AboutUsActivity")

    fun openTeenageMode() = open("TeenageModeActivity")

    /**
     * Both values are Strings here, unlike the Int userId the other screens take.
     */
    fun openProposal(userId: String, reportType: String) = open("ProposalActivity") {
        putExtra("userId", userId)
        putExtra("reportType", reportType)
    }

    fun openNotifyMessage() = open("NotifyMessageActivity")

    fun openRedLine() = open("RedLineActivity")

    fun openSeaSound() = open("SeaSoundActivity")

    fun openExplore() = open("ExploreActivity")

    fun openMatchingAppearance() = open("MatchingAppearanceActivity")
}
