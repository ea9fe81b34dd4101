/*
 * Declares the app's HTTP endpoints for Retrofit: accounts and login, relations and blacklists,
 * matching, the wallet, chat settings, posts and their comments and likes, gifts, dress items, VIP
 * packages, tasks, sign-in, drift bottles, sea bubbles and notices. Every method returns a
 * BaseData wrapper, the type BaseViewModel.launchRequest takes as its request result and turns
 * into a Success or Error outcome. Paths are relative, so each one is resolved against the base
 * URL of the Retrofit instance that creates this interface. Paged calls send pageNo and pageSize
 * as strings. @Body maps are serialized whole by the configured converter, so their keys must
 * match what the server expects.
 */
package com.pellalia.library.net;

import com.pellalia.library.base.BaseData;
import com.pellalia.library.model.AdvertisementInfo;
import com.pellalia.library.model.AlbumInfo;
import com.pellalia.library.model.AntispamDetectInfo;
import com.pellalia.library.model.BannedInfo;
import com.pellalia.library.model.BlackListInfo;
import com.pellalia.library.model.BottleInfo;
import com.pellalia.library.model.BottleSettingInfo;
import com.pellalia.library.model.BubbleInfo;
import com.pellalia.library.model.ChatConfigInfo;
import com.pellalia.library.model.DailyTaskInfo;
import com.pellalia.library.model.DressInfo;
import com.pellalia.library.model.DynamicCommentInfo;
import com.pellalia.library.model.DynamicInfo;
import com.pellalia.library.model.DynamicMessageInfo;
import com.pellalia.library.model.GiftInfo;
import com.pellalia.library.model.GiftRecordInfo;
import com.pellalia.library.model.GiveGiftInfo;
import com.pellalia.library.model.IdentityInfo;
import com.pellalia.library.model.LoginInfo;
import com.pellalia.library.model.MarriageSetInfo;
import com.pellalia.library.model.NotifyInfo;
import com.pellalia.library.model.NotifyMessageInfo;
import com.pellalia.library.model.OssConfig;
import com.pellalia.library.model.PraisedUserInfo;
import com.pellalia.library.model.RechargeInfo;
import com.pellalia.library.model.RelationInfo;
import com.pellalia.library.model.SignInInfo;
import com.pellalia.library.model.SummaryInfo;
import com.pellalia.library.model.TagInfo;
import com.pellalia.library.model.TransactionInfo;
import com.pellalia.library.model.UpdateInfo;
import com.pellalia.library.model.UserDynamic;
import com.pellalia.library.model.UserInfo;
import com.pellalia.library.model.UserRelationsInfo;
import com.pellalia.library.model.UserRemarkBean;
import com.pellalia.library.model.UserTaskInfo;
import com.pellalia.library.model.VipPackageInfo;
import com.pellalia.library.model.WalletInfo;
import com.pellalia.library.model.WithdrawBindInfo;
import com.pellalia.library.model.WithdrawInfo;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface PellaliaApiService {

    /** 获取当前用户 */
    @GET("member/current-user/get")
    Object getCurrentUser(@Query("userId") int userId, Continuation<BaseData<UserInfo>> continuation);

    /** 获取用户详情（通过 Query 参数 userId） */
    @GET("member/current-user/detail")
    Object getCurrentUserDetail(@Query("userId") String userId, Continuation<BaseData<UserInfo>> continuation);

    /** 更新当前用户 */
    @PUT("member/current-user/update")
    Object updateCurrentUser(@Body Map<String, Object> map, Continuation<BaseData<Boolean>> continuation);

    /** 补充当前用户资料 */
    @PUT("member/current-user/replenish")
    Object replenishCurrentUser(@Body Map<String, Object> map, Continuation<BaseData<Boolean>> continuation);

    /** 获取用户详情 */
    @GET("member/user/detail")
    Object getUserDetail(@Query("userId") String userId, Continuation<BaseData<UserInfo>> continuation);

    /** 获取用户资料 */
    @GET("member/user/detail")
    Object getUserProfile(@Query("userId") String userId, Continuation<BaseData<UserInfo>> continuation);

    /** 查询用户关系明细 */
    @GET("member/relation/get")
    Object getRelation(@Query("userId") String userId, Continuation<BaseData<RelationInfo>> continuation);

    /** 关注用户 */
    @POST("member/relation/follow")
    Object followUser(@Body Map<String, Object> map, Continuation<BaseData<Object>> continuation);

    /** 用户关注分页 */
    @GET("member/relation/my-follow")
    Object getFollowingPage(
            @Query("userId") String userId,
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<UserRelationsInfo>>> continuation);

    /** 用户粉丝分页 */
    @GET("member/relation/my-fans")
    Object getMyFansPage(
            @Query("userId") String userId,
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<UserRelationsInfo>>> continuation);

    /** 用户好友分页 */
    @GET("member/relation/my-friend")
    Object getFriendsPage(
            @Query("userId") int userId,
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<UserRelationsInfo>>> continuation);

    /** 获取黑名单分页 */
    @GET("member/relation/blacklist/page")
    Object getBlacklistPage(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<BlackListInfo>>> continuation);

    /** 添加黑名单 */
    @POST("member/relation/blacklist/add")
    Object addBlacklistUser(@Body Map<String, Object> map, Continuation<BaseData<Integer>> continuation);

    /** 删除黑名单 */
    @DELETE("member/relation/blacklist/delete")
    Object deleteBlacklistUser(@Query("blackUserId") int targetUserId, Continuation<BaseData<Boolean>> continuation);

    /** 获取封禁用户分页 */
    @GET("member/user-ban/list")
    Object getBannedUserPage(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<BannedInfo>>> continuation);

    /** 搜索用户关系列表 */
    @GET("member/user/search")
    Object searchUsers(@Query("keyword") String keyword, Continuation<BaseData<List<UserRelationsInfo>>> continuation);

    /** 账号登录 */
    @POST("member/auth/login")
    Object login(@Body Map<String, Object> map, Continuation<BaseData<LoginInfo>> continuation);

    /** 发送短信验证码 */
    @POST("member/auth/send-sms-code")
    Object sendSmsCode(@Body Map<String, Object> map, Continuation<BaseData<Boolean>> continuation);

    /** 短信登录 */
    @POST("member/auth/sms-login")
    Object smsLogin(@Body Map<String, Object> map, Continuation<BaseData<LoginInfo>> continuation);

    /** 快捷登录 */
    @POST("member/auth/quick-login")
    Object quickLogin(@Body Map<String, Object> map, Continuation<BaseData<LoginInfo>> continuation);

    /** 第三方登录 */
    @POST("member/auth/social-login")
    Object socialLogin(@Body Map<String, Object> map, Continuation<BaseData<LoginInfo>> continuation);

    /** 刷新令牌 */
    @POST("member/auth/refresh-token")
    Object refreshAuthToken(@Query("refreshToken") String refreshToken, Continuation<BaseData<LoginInfo>> continuation);

    /** 用户注销 */
    @POST("member/auth/logoff")
    Object logoff(Continuation<BaseData<Boolean>> continuation);

    /** 修改密码 */
    @PUT("member/current-user/update-password")
    Object updatePassword(@Body Map<String, Object> map, Continuation<BaseData<Boolean>> continuation);

    /** 修改头像 */
    @PUT("member/current-user/update-avatar")
    Object updateAvatar(@Body Map<String, Object> map, Continuation<BaseData<Integer>> continuation);

    /** 获取随机头像 */
    @GET("app/avatar/random")
    Object getRandomAvatar(@Query("group") String group, Continuation<BaseData<String>> continuation);

    /** 获取在线用户分页 */
    @GET("member/user/online")
    Object getOnlineUsers(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<UserInfo>>> continuation);

    /** 获取同城用户分页 */
    @GET("member/user/city")
    Object getCityUsers(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<UserInfo>>> continuation);

    /** 获取推荐用户分页 */
    @GET("member/user/recommend")
    Object getRecommendedUsers(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<UserInfo>>> continuation);

    /** 获取活跃用户分页 */
    @GET("member/user/active")
    Object getActiveUsers(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<UserInfo>>> continuation);

    /** 获取标签列表 */
    @GET("member/tag/list-all-simple")
    Object getAllTags(@Query("group") String group, Continuation<BaseData<List<TagInfo>>> continuation);

    /** 获取缘分用户 */
    @GET("member/match/fate")
    Object getFateUser(Continuation<BaseData<UserInfo>> continuation);

    /** 设置缘分开关 */
    @POST("member/match/fate/set")
    Object setFateEnabled(@Query("enable") boolean enable, Continuation<BaseData<Boolean>> continuation);

    /** 获取缘分开关 */
    @GET("member/match/fate/get-setting")
    Object getFateSetting(Continuation<BaseData<MarriageSetInfo>> continuation);

    /** 获取魅力用户 */
    @GET("member/match/glamour")
    Object getGlamourUser(Continuation<BaseData<UserInfo>> continuation);

    /** 获取滑滑用户分页 */
    @GET("member/match/slid")
    Object getSlidUsers(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<UserInfo>>> continuation);

    /** 保存滑滑背景 */
    @POST("member/match/slid/set-cover")
    Object setSlidCover(@Query("cover") String cover, Continuation<BaseData<Boolean>> continuation);

    /** 获取滑滑背景 */
    @GET("member/match/slid/get-cover")
    Object getSlidCover(Continuation<BaseData<String>> continuation);

    /** 上报滑滑浏览记录 */
    @POST("member/match/slid-view")
    Object recordSlidView(@Query("viewUserId") String viewUserId, Continuation<BaseData<Boolean>> continuation);

    /** 获取钱包信息 */
    @GET("wallet/get")
    Object getWallet(Continuation<BaseData<WalletInfo>> continuation);

    /** 获取钱包余额 */
    @GET("wallet/get-balance")
    Object getWalletBalance(Continuation<BaseData<Integer>> continuation);

    /** 刷新钱包信息 */
    @GET("wallet/refresh")
    Object refreshWallet(Continuation<BaseData<WalletInfo>> continuation);

    /** 获取钱包交易记录 */
    @GET("wallet/transaction/page")
    Object getTransactionPage(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<TransactionInfo>>> continuation);

    /** 获取充值交易记录 */
    @GET("wallet/recharge/page")
    Object getRechargePage(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<TransactionInfo>>> continuation);

    /** 获取充值包列表 */
    @GET("wallet/recharge/package/list")
    Object getRechargePackages(Continuation<BaseData<List<RechargeInfo>>> continuation);

    /** 快捷支付充值 */
    @POST("wallet/recharge/quick-pay")
    Object quickPayRecharge(@Body Map<String, Object> map, Continuation<BaseData<RechargeInfo>> continuation);

    /** 获取用户提现金额包 */
    @GET("wallet/withdraw/package/list")
    Object getWithdrawPackages(Continuation<BaseData<List<WithdrawInfo>>> continuation);

    /** 申请提现 */
    @POST("wallet/withdraw/apply")
    Object applyWithdraw(@Body Map<String, Object> map, Continuation<BaseData<Integer>> continuation);

    /** 用户提现记录 */
    @GET("wallet/withdraw/apply/list")
    Object getWithdrawApplyPage(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<TransactionInfo>>> continuation);

    /** 用户绑定提现账户 */
    @POST("wallet/withdraw/bind/")
    Object bindWithdraw(@Body Map<String, Object> map, Continuation<BaseData<WithdrawBindInfo>> continuation);

    /** 可通过类型查询用户绑定信息 */
    @GET("wallet/withdraw/bind/get")
    Object getWithdrawBindInfo(@Query("type") int type, Continuation<BaseData<WithdrawBindInfo>> continuation);

    /** 获取聊天基础设置 */
    @GET("im/config")
    Object getChatConfig(Continuation<BaseData<ChatConfigInfo>> continuation);

    /** 打招呼 */
    @POST("im/say-hello")
    Object sayHello(@Body Map<String, Object> map, Continuation<BaseData<Boolean>> continuation);

    /** 开启闪照 */
    @POST("im/open-flash-media")
    Object openFlashMedia(@Query("msgId") String msgId, Continuation<BaseData<Boolean>> continuation);

    /** 提交举报信息 */
    @POST("app/violation-report/submit")
    Object submitViolationReport(@Body Map<String, Object> map, Continuation<BaseData<Integer>> continuation);

    /** 检查版本更新 */
    @GET("app/version/check")
    Object checkAppVersion(
            @Query("platform") String platform,
            @Query("versionCode") int versionCode,
            Continuation<BaseData<UpdateInfo>> continuation);

    /** 获取文件上传临时凭证 */
    @POST("infra/file/get-sts-token-by-type")
    Object getOssStsToken(@Query("type") String type, Continuation<BaseData<OssConfig>> continuation);

    /** 新增相册图片 */
    @POST("member/user-album/add")
    Object addAlbum(@Body Map<String, Object> map, Continuation<BaseData<AlbumInfo>> continuation);

    /** 删除相册图片 */
    @DELETE("member/user-album/delete")
    Object deleteAlbum(@Query("id") int albumId, Continuation<BaseData<Boolean>> continuation);

    /** 获取相册列表 */
    @GET("member/user-album/list")
    Object getAlbumList(Continuation<BaseData<List<AlbumInfo>>> continuation);

    /** 获取身份认证信息 */
    @GET("member/user-identity/get")
    Object getUserIdentity(Continuation<BaseData<IdentityInfo>> continuation);

    /** 获取个人认证信息 */
    @GET("member/user-person/get")
    Object getUserPersonInfo(Continuation<BaseData<IdentityInfo>> continuation);

    /** 提交身份认证信息 */
    @POST("member/user-identity/submit")
    Object submitUserIdentity(@Body Map<String, Object> map, Continuation<BaseData<Integer>> continuation);

    /** 提交个人认证信息 */
    @POST("member/user-person/submit")
    Object submitUserPerson(@Body Map<String, Object> map, Continuation<BaseData<Integer>> continuation);

    /** 创建通知设置 */
    @POST("member/notify-setting/create")
    Object createNotifySetting(@Body Map<String, Object> map, Continuation<BaseData<Integer>> continuation);

    /** 获取通知设置 */
    @GET("member/notify-setting/get")
    Object getNotifySetting(Continuation<BaseData<NotifyInfo>> continuation);

    /** 获取用户备注 */
    @GET("member/user-remark/list")
    Object getUserRemarks(Continuation<BaseData<List<UserRemarkBean>>> continuation);

    /** 设置用户备注 */
    @POST("member/user-remark/set")
    Object setUserRemark(@Body Map<String, Object> map, Continuation<BaseData<Boolean>> continuation);

    /** 获取动态分页 */
    @GET("dynamic/info/page")
    Object getDynamicPage(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<DynamicInfo>>> continuation);

    /** 获取关注动态分页 */
    @GET("dynamic/info/my-follow/page")
    Object getDynamicFollowPage(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<DynamicInfo>>> continuation);

    /** 获取同城动态分页 */
    @GET("dynamic/info/city/page")
    Object getCityDynamicPage(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<DynamicInfo>>> continuation);

    /** 获取在线动态分页 */
    @GET("dynamic/info/online/page")
    Object getOnlineDynamicPage(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<DynamicInfo>>> continuation);

    /** 获取动态详情 */
    @GET("dynamic/info/get")
    Object getDynamic(@Query("id") int id, Continuation<BaseData<DynamicInfo>> continuation);

    /** 发布动态 */
    @POST("dynamic/info/publish")
    Object publishDynamic(@Body Map<String, Object> map, Continuation<BaseData<Boolean>> continuation);

    /** 用户动态分页 */
    @GET("dynamic/info/user")
    Object getUserDynamics(
            @Query("userId") int userId,
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<DynamicInfo>>> continuation);

    /** 获取我发布的动态列表 */
    @GET("dynamic/info/my")
    Object getMyDynamics(
            @Query("userId") int userId,
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<DynamicInfo>>> continuation);

    /** 获取用户带图片的动态 */
    @GET("dynamic/info/dynamic-with-images")
    Object getDynamicsWithImages(@Query("userId") String userId, Continuation<BaseData<List<UserDynamic>>> continuation);

    /** 删除我的动态 */
    @DELETE("dynamic/info/delete")
    Object deleteDynamic(@Query("id") int id, Continuation<BaseData<Boolean>> continuation);

    /** 获取动态评论列表 */
    @GET("dynamic/info/comment/page")
    Object getDynamicCommentPage(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            @Query("dynamicId") String dynamicId,
            Continuation<BaseData<List<DynamicCommentInfo>>> continuation);

    /** 提交评论 */
    @POST("dynamic/info/comment")
    Object addDynamicComment(@Body Map<String, Object> map, Continuation<BaseData<Integer>> continuation);

    /** 删除动态评论 */
    @DELETE("dynamic/info/comment/delete")
    Object deleteDynamicComment(@Query("id") int id, Continuation<BaseData<Boolean>> continuation);

    /** 动态点赞 */
    @POST("dynamic/info/praise")
    Object praiseDynamic(@Body Map<String, Object> map, Continuation<BaseData<List<PraisedUserInfo>>> continuation);

    /** 获取点赞列表 */
    @GET("dynamic/info/praise/page")
    Object getDynamicPraisePage(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            @Query("dynamicId") String dynamicId,
            Continuation<BaseData<List<UserRelationsInfo>>> continuation);

    /** 获取礼物列表 */
    @GET("product/gift/info/list")
    Object getGiftList(Continuation<BaseData<List<GiftInfo>>> continuation);

    /** 赠送礼物 */
    @POST("product/gift/info/give")
    Object giveGift(@Body Map<String, Object> map, Continuation<BaseData<GiveGiftInfo>> continuation);

    /** 收到礼物分页 */
    @GET("product/gift/record/list/receive")
    Object getReceivedGiftRecords(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<GiftRecordInfo>>> continuation);

    /** 赠送礼物分页 */
    @GET("product/gift/record/list/given")
    Object getGivenGiftRecords(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<GiftRecordInfo>>> continuation);

    /** 获取可购买形象列表 */
    @GET("product/dress/list")
    Object getDressList(
            @Query("type") String type,
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<DressInfo>>> continuation);

    /** 获取我的形象列表 */
    @GET("product/dress/my/list")
    Object getMyDressList(
            @Query("type") String type,
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<DressInfo>>> continuation);

    /** 购买形象 */
    @POST("product/dress/buy")
    Object buyDress(@Body Map<String, Object> map, Continuation<BaseData<Integer>> continuation);

    /** 使用我的形象 */
    @POST("product/dress/my/use")
    Object useMyDress(@Body Map<String, Object> map, Continuation<BaseData<Boolean>> continuation);

    /** 购买VIP套餐包 */
    @POST("product/vip/package/buy")
    Object buyVipPackage(@Body Map<String, Object> map, Continuation<BaseData<RechargeInfo>> continuation);

    /** 获取VIP套餐包信息 */
    @GET("product/vip/package/list")
    Object getVipPackages(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<VipPackageInfo>>> continuation);

    /** 获取广告列表 */
    @GET("app/ad/get")
    Object getAdvertisements(@Query("code") String code, Continuation<BaseData<List<AdvertisementInfo>>> continuation);

    /** 内容反垃圾检测 */
    @POST("antispam/detect")
    Object detectAntispam(@Body Map<String, Object> map, Continuation<BaseData<AntispamDetectInfo>> continuation);

    /** 获取随机短语 */
    @GET("app/phrase/random")
    Object getRandomPhrases(
            @Query("type") int type,
            @Query("num") int num,
            Continuation<BaseData<List<String>>> continuation);

    /** 获取随机昵称 */
    @GET("app/nickname/random")
    Object getRandomNickname(@Query("group") String group, Continuation<BaseData<String>> continuation);

    /** 每日任务列表 */
    @GET("app/task/info/daily-task-map")
    Object getDailyTasks(Continuation<BaseData<DailyTaskInfo>> continuation);

    /** 获取指定任务 */
    @GET("app/task/info/get-by-code")
    Object getTaskByCode(@Query("code") String code, Continuation<BaseData<UserTaskInfo>> continuation);

    /** 领取任务奖励 */
    @POST("app/task/info/reward/get")
    Object getTaskReward(@Body Map<String, Object> map, Continuation<BaseData<Integer>> continuation);

    /** 按编码领取任务奖励 */
    @POST("app/task/info/reward/get-by-code")
    Object getTaskRewardByCode(@Body Map<String, Object> map, Continuation<BaseData<Integer>> continuation);

    /** 用户签到 */
    @POST("member/sign-in/sign")
    Object signIn(Continuation<BaseData<SignInInfo>> continuation);

    /** 用户签到汇总 */
    @GET("member/sign-in/get-summary")
    Object getSignInSummary(Continuation<BaseData<SummaryInfo>> continuation);

    /** 漂流瓶设置 */
    @GET("activity/drift-bottle/setting")
    Object getDriftBottleSetting(Continuation<BaseData<BottleSettingInfo>> continuation);

    /** 回复漂流瓶 */
    @GET("activity/drift-bottle/reply")
    Object replyDriftBottle(@Query("driftBottleId") int id, Continuation<BaseData<Object>> continuation);

    /** 扔漂流瓶 */
    @POST("activity/drift-bottle/throw")
    Object throwDriftBottle(@Body Map<String, Object> map, Continuation<BaseData<Integer>> continuation);

    /** 捞漂流瓶 */
    @GET("activity/drift-bottle/open")
    Object openDriftBottle(@Query("channel") String channel, Continuation<BaseData<BottleInfo>> continuation);

    /** 捞同城漂流瓶 */
    @GET("activity/drift-bottle/open-same-city")
    Object openDriftBottleSameCity(
            @Query("channel") String channel,
            @Query("area") List<String> areas,
            Continuation<BaseData<BottleInfo>> continuation);

    /** 戳泡泡 */
    @POST("activity/sea-bubble/poke")
    Object pokeSeaBubble(Continuation<BaseData<BubbleInfo>> continuation);

    /** 发送语音泡泡 */
    @POST("activity/sea-bubble/voice")
    Object submitSeaBubbleVoice(@Body Map<String, Object> map, Continuation<BaseData<Integer>> continuation);

    /** 发送红包泡泡 */
    @POST("activity/sea-bubble/red-packet")
    Object createSeaBubbleRedPacket(@Body Map<String, Object> map, Continuation<BaseData<Integer>> continuation);

    /** 打开红包 */
    @POST("activity/sea-bubble/red-packet/open")
    Object openSeaBubbleRedPacket(
            @Query("redPacketId") int redPacketId,
            Continuation<BaseData<List<BubbleInfo>>> continuation);

    /** 动态通知未读数 */
    @GET("dynamic/notify-message/my/read-sum")
    Object getUnreadNotifyCount(Continuation<BaseData<Integer>> continuation);

    /** 动态通知分页 */
    @GET("dynamic/notify-message/my/page")
    Object getMyDynamicNotifyPage(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<DynamicMessageInfo>>> continuation);

    /** 标记动态通知已读 */
    @POST("dynamic/notify-message/my/read")
    Object markNotifyRead(@Body Integer[] ids, Continuation<BaseData<Integer>> continuation);

    /** 通知消息分页 */
    @GET("infra/notify-message/my-page")
    Object getNotifyMessagePage(
            @Query("pageNo") String pageNo,
            @Query("pageSize") String pageSize,
            Continuation<BaseData<List<NotifyMessageInfo>>> continuation);

    /** 全部通知标为已读 */
    @PUT("infra/notify-message/update-all-read")
    Object markAllNotifyRead(Continuation<BaseData<Boolean>> continuation);
}
