/*
 * Turns each intent object from app.state into a HashMap of request field names to values, with
 * one builder function per intent, grouped by login, home, profile, blacklist, wallet, shop and
 * dynamic features. Most builders copy fields from their intent under the same name. Some rename a
 * field, add a fixed value, or split a comma-separated string into an array. No function validates
 * or sends anything, and no state is shared between calls.
 */
package app.intent

import app.state.BlockRequest
import app.state.DynamicIntent
import app.state.HomeIntent
import app.state.LoginIntent
import app.state.ShopIntent
import app.state.UserIntent
import app.state.UserIntent2
import app.state.WalletIntent

/**
 * Stateless singleton. Each call builds a new mutable HashMap, so a caller may add or remove
 * entries without affecting later calls.
 */
object IntentParams {

    // region 登录相关
    fun accessCodeLoginParams(intent: LoginIntent.QuickLogin) = hashMapOf(
        "mobile" to intent.mobile,
        "accessCode" to intent.accessCode,
        "token" to intent.token,
        "riskToken" to intent.riskToken
    )

    /**
     * Social fields are copied as they are. The login is tied to a social account only by what the
     * receiver does with socialType, socialCode and socialState.
     */
    fun smsCodeLoginParams(intent: LoginIntent.SmsLogin) = hashMapOf(
        "mobile" to intent.mobile,
        "code" to intent.code,
        "riskToken" to intent.riskToken,
        "socialType" to intent.socialType,
        "socialCode" to intent.socialCode,
        "socialState" to intent.socialState
    )

    fun accountLoginParams(intent: LoginIntent.AccountLogin) = hashMapOf(
        "mobile" to intent.mobile,
        "password" to intent.password,
        "riskToken" to intent.riskToken,
        "socialType" to intent.socialType,
        "socialCode" to intent.socialCode,
        "socialState" to intent.socialState
    )

    fun replenishUserInfoParams(intent: LoginIntent.ReplenishUserInfo) = hashMapOf(
        "riskToken" to intent.riskToken,
        "nickname" to intent.nickname,
        "nickname" to intent.nickname,
        "avatar" to intent.avatar,
        "sex" to intent.sex,
        "area" to intent.area,
        "age" to intent.age,
        "inviteCode" to intent.inviteCode
    )

    fun weChatLoginParams(intent: LoginIntent.WeChatLogin) = hashMapOf(
        "type" to intent.type,
        "code" to intent.code,
        "state" to intent.state,
        "riskToken" to intent.riskToken
    )

    fun sendSmsCodeParams(intent: LoginIntent.SendSmsCode) = hashMapOf(
        "scene" to intent.scene,
        "mobile" to intent.mobile
    )

    // endregion

    // region 首页相关
    fun throwBottleParams(intent: HomeIntent.ThrowBottle) = hashMapOf(
        "area" to intent.area,
        "content" to intent.content
    )

    /**
     * Values keep their own types. hashMapOf infers the value type as the common supertype of all
     * entries.
     */
    fun sendVoiceBubbleParams(intent: HomeIntent.SendVoiceBubble) = hashMapOf(
        "content" to intent.content,
        "voiceDuration" to intent.voiceDuration
    )

    fun sendRedPacketParams(intent: HomeIntent.SendRedPacket) = hashMapOf(
        "remark" to intent.remark,
        "coin" to intent.coin,
        "num" to intent.num
    )
    // endregion

    // region 我的界面相关
    fun personParams(intent: UserIntent.Person) = hashMapOf(
        "imageUrl" to intent.imageUrl,
    )

    fun identityParams(intent: UserIntent.Identity) = hashMapOf(
        "name" to intent.name,
        "idCardNo" to intent.idCardNo,
        "identityHeads" to ""
    )

    /**
     * The images string is split on commas, and only trailing empty pieces are dropped. For
     * example, "a.png,b.png," gives ["a.png", "b.png"], while "a.png,,b.png" keeps the empty
     * middle entry. Because one value is an Array<String>, the map's value type widens to a common
     * supertype.
     */
    fun reportParams(intent: UserIntent.Report) = hashMapOf(
        "violatedUserNo" to intent.violatedUserNo,
        "violatedTag" to intent.violatedTag,
        "remark" to intent.remark,
        "images" to intent.images.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()
    )

    fun updatePasswordParams(intent: UserIntent.UpdatePassword) = hashMapOf(
        "password" to intent.password,
        "code" to "123456"
    )

    /**
     * Single-entry map. taskId is passed through unchanged.
     */
    fun getRewardParams(intent: UserIntent.GetReward) = hashMapOf(
        "taskId" to intent.taskId
    )

    fun notifySettingParams(intent: UserIntent.NotifySetting) = hashMapOf(
        "push" to intent.push,
        "shock" to intent.shock,
        "voice" to intent.voice
    )

    fun getImageRewardParams(intent: UserIntent.GetImageReward) = hashMapOf(
        "code" to intent.code,
        "group" to "2"
    )
    // endregion

    // region 用户拉黑相关
    fun addToBlacklistParams(intent: BlockRequest.AddToBlacklist) = hashMapOf(
        "id" to intent.id,
        "userId" to intent.userId,
        "blackUserId" to intent.blackUserId
    )

    /**
     * Takes an ImageRequest and sends only its imageUrl. Despite the function name, there is no
     * blacklist field.
     */
    fun checkBlacklistParams(intent: BlockRequest.ImageRequest) = hashMapOf(
        "imageUrl" to intent.imageUrl
    )
    // endregion

    fun rechargeParams(intent: WalletIntent.Recharge) = hashMapOf(
        "packageId" to intent.packageId,
        "displayMode" to "vo",
        "channelCode" to intent.channelCode
    )

    // region 商店相关
    fun buyPackageParams(intent: ShopIntent.BuyPackage) = hashMapOf(
        "channelCode" to intent.channelCode,
        "vipPackageId" to intent.vipPackageId,
        "giveUserId" to intent.giveUserId
    )

    /**
     * The key is renamed: intent.givenUserId is sent under "givenUserNo".
     */
    fun buyDressParams(intent: ShopIntent.BuyDress) = hashMapOf(
        "dressId" to intent.dressId,
        "givenUserNo" to intent.givenUserId
    )

    fun useDressParams(intent: ShopIntent.UseDress) = hashMapOf(
        "userDressId" to intent.userDressId,
        "use" to intent.use
    )
    // endregion

    fun getWithdrawParams(intent: WalletIntent.Withdraw) = hashMapOf(
        "packageId" to intent.packageId,
        "type" to "3"
    )

    /**
     * intent.bankNo is sent under the key "accountNo". The other identity fields keep their names.
     */
    fun withdrawBindBankCardVerifyParams(intent: WalletIntent.WithdrawBindBank) = hashMapOf(
        "name" to intent.name,
        "idCardNo" to intent.idCardNo,
        "mobile" to intent.mobile,
        "accountNo" to intent.bankNo,
        "bankName" to intent.bankName,
        "type" to "3"
    )

    // region 动态相关
    fun titleWithUrlParams(intent: DynamicIntent.Publish) =
        hashMapOf(
            "content" to intent.content,
            "url" to intent.dynamicVoiceInfo.split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()
        )

    /**
     * Uses the same keys, "to" and "follow", as followParams, but reads them from userId and
     * isFollow.
     */
    fun followUserParams(intent: DynamicIntent.FollowUser) =
        hashMapOf(
            "to" to intent.userId,
            "follow" to intent.isFollow
        )

    /**
     * The declared type is Map<String, Any>, so callers get a read-only interface. dynamicId and
     * praised must also be non-null types for this to compile.
     */
    fun praiseParams(intent: DynamicIntent.Praise): Map<String, Any> = hashMapOf(
        "dynamicId" to intent.dynamicId,
        "praised" to intent.praised
    )

    fun commentParams(intent: DynamicIntent.SendComment): Map<String, Any> = hashMapOf(
        "dynamicId" to intent.dynamicId,
        "content" to intent.content
    )

    /**
     * Same shape as followUserParams, but built from UserIntent2.FollowUser.
     */
    fun followParams(intent: UserIntent2.FollowUser): Map<String, Any> = hashMapOf(
        "to" to intent.to,
        "follow" to intent.follow
    )
    // endregion
}
