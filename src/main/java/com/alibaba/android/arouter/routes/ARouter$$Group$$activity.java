/*
 * Maps route path strings of the "activity" group to the Activity classes they open, so that a
 * path can later be looked up in a shared map to find the screen to start. The single method
 * writes one RouteMeta per route into a map that the caller owns and passes in. It only adds
 * entries: it never reads, clears or returns the map. Every entry uses the same route type, group
 * name and trailing arguments, and differs only in its key, its target class and its stored path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pellalia.star.activity.AboutUsActivity;
import com.pellalia.star.activity.AccountSecurityActivity;
import com.pellalia.star.activity.AttentionListActivity;
import com.pellalia.star.activity.AuthenticateActivity;
import com.pellalia.star.activity.AuthenticateIdentityActivity;
import com.pellalia.star.activity.BannedListActivity;
import com.pellalia.star.activity.BlacklistActivity;
import com.pellalia.star.activity.CancelAccountActivity;
import com.pellalia.star.activity.ChatSettingActivity;
import com.pellalia.star.activity.ChooseAuthenticationActivity;
import com.pellalia.star.activity.ChooseTagActivity;
import com.pellalia.star.activity.CompleteInfoActivity;
import com.pellalia.star.activity.CustomHelpActivity;
import com.pellalia.star.activity.DressUpActivity;
import com.pellalia.star.activity.DynamicDetailActivity;
import com.pellalia.star.activity.DynamicMessageActivity;
import com.pellalia.star.activity.EditUserInfoActivity;
import com.pellalia.star.activity.ExploreActivity;
import com.pellalia.star.activity.FansListActivity;
import com.pellalia.star.activity.GiftRecordActivity;
import com.pellalia.star.activity.GoldListActivity;
import com.pellalia.star.activity.IntegralActivity;
import com.pellalia.star.activity.LoginActivity;
import com.pellalia.star.activity.LoginOneKeyActivity;
import com.pellalia.star.activity.MainActivity;
import com.pellalia.star.activity.MatchingAppearanceActivity;
import com.pellalia.star.activity.MediaPreviewActivity;
import com.pellalia.star.activity.MemberCenterActivity;
import com.pellalia.star.activity.ModifyCoverActivity;
import com.pellalia.star.activity.NoticeSettingActivity;
import com.pellalia.star.activity.NotifyMessageActivity;
import com.pellalia.star.activity.PraiseListActivity;
import com.pellalia.star.activity.PreviewActivity;
import com.pellalia.star.activity.ProposalActivity;
import com.pellalia.star.activity.PublishDynamicActivity;
import com.pellalia.star.activity.RedLineActivity;
import com.pellalia.star.activity.SeaSoundActivity;
import com.pellalia.star.activity.SearchActivity;
import com.pellalia.star.activity.SetPasswordActivity;
import com.pellalia.star.activity.SetUpActivity;
import com.pellalia.star.activity.SplashActivity;
import com.pellalia.star.activity.TeenageModeActivity;
import com.pellalia.star.activity.UserDynamicActivity;
import com.pellalia.star.activity.UserInfoActivity;
import com.pellalia.star.activity.UserTaskActivity;
import com.pellalia.star.activity.WalletActivity;
import com.pellalia.star.activity.WalletWithdrawActivity;
import com.pellalia.star.activity.WalletWithdrawBindBankActivity;
import com.pellalia.star.activity.WebViewActivity;

import java.util.Map;

/**
 * Holds no fields, because all of its data is string and class constants inside loadInto. Calling
 * it again on the same map only rewrites the same 49 keys with equal entries, so a repeated load
 * has no further effect.
 */
public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments to RouteMeta.build are, in order: route type, target class, stored path, group
    // name, parameter-type map, priority and an extra int. Here the parameter map is null, the
    // priority is -1 and the extra is -2147483648, which is Integer.MIN_VALUE. The key keeps its
    // case ("/activity/AboutUsActivity") while the stored path is all lower case
    // ("/activity/aboutusactivity"), so comparing a RouteMeta's path with the key it was found
    // under only matches if case is ignored. A class literal such as AboutUsActivity.class does
    // not run that class's static initializer, so filling the map runs no screen code.
    atlas.put("/activity/AboutUsActivity", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/activity/aboutusactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/AccountSecurityActivity", RouteMeta.build(RouteType.ACTIVITY, AccountSecurityActivity.class, "/activity/accountsecurityactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/AttentionListActivity", RouteMeta.build(RouteType.ACTIVITY, AttentionListActivity.class, "/activity/attentionlistactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/AuthenticateActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticateActivity.class, "/activity/authenticateactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/AuthenticateIdentityActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticateIdentityActivity.class, "/activity/authenticateidentityactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/BannedListActivity", RouteMeta.build(RouteType.ACTIVITY, BannedListActivity.class, "/activity/bannedlistactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/BlacklistActivity", RouteMeta.build(RouteType.ACTIVITY, BlacklistActivity.class, "/activity/blacklistactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/CancelAccountActivity", RouteMeta.build(RouteType.ACTIVITY, CancelAccountActivity.class, "/activity/cancelaccountactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/ChatSettingActivity", RouteMeta.build(RouteType.ACTIVITY, ChatSettingActivity.class, "/activity/chatsettingactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/ChooseAuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseAuthenticationActivity.class, "/activity/chooseauthenticationactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/ChooseTagActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseTagActivity.class, "/activity/choosetagactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/CompleteInfoActivity", RouteMeta.build(RouteType.ACTIVITY, CompleteInfoActivity.class, "/activity/completeinfoactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/CustomHelpActivity", RouteMeta.build(RouteType.ACTIVITY, CustomHelpActivity.class, "/activity/customhelpactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/DressUpActivity", RouteMeta.build(RouteType.ACTIVITY, DressUpActivity.class, "/activity/dressupactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/DynamicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailActivity.class, "/activity/dynamicdetailactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/DynamicMessageActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicMessageActivity.class, "/activity/dynamicmessageactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/EditUserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, EditUserInfoActivity.class, "/activity/edituserinfoactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/ExploreActivity", RouteMeta.build(RouteType.ACTIVITY, ExploreActivity.class, "/activity/exploreactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/FansListActivity", RouteMeta.build(RouteType.ACTIVITY, FansListActivity.class, "/activity/fanslistactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/GiftRecordActivity", RouteMeta.build(RouteType.ACTIVITY, GiftRecordActivity.class, "/activity/giftrecordactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/GoldListActivity", RouteMeta.build(RouteType.ACTIVITY, GoldListActivity.class, "/activity/goldlistactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/IntegralActivity", RouteMeta.build(RouteType.ACTIVITY, IntegralActivity.class, "/activity/integralactivity", "activity", null, -1, -2147483648));
    // The puts follow a case-sensitive sort of the keys, in which capital letters come before
    // lower-case ones. That is why MainActivity follows IntegralActivity, while LoginActivity,
    // whose key starts with a lower-case l, appears only at the very end. Order does not matter
    // for lookups, but keeping the sort makes a duplicate key easy to spot. A second put of an
    // existing key silently replaces the earlier entry.
    atlas.put("/activity/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/activity/mainactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/MatchingAppearanceActivity", RouteMeta.build(RouteType.ACTIVITY, MatchingAppearanceActivity.class, "/activity/matchingappearanceactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/MediaPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, MediaPreviewActivity.class, "/activity/mediapreviewactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/MemberCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MemberCenterActivity.class, "/activity/membercenteractivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/ModifyCoverActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyCoverActivity.class, "/activity/modifycoveractivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/NoticeSettingActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeSettingActivity.class, "/activity/noticesettingactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/NotifyMessageActivity", RouteMeta.build(RouteType.ACTIVITY, NotifyMessageActivity.class, "/activity/notifymessageactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/PraiseListActivity", RouteMeta.build(RouteType.ACTIVITY, PraiseListActivity.class, "/activity/praiselistactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/PreviewActivity", RouteMeta.build(RouteType.ACTIVITY, PreviewActivity.class, "/activity/previewactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/ProposalActivity", RouteMeta.build(RouteType.ACTIVITY, ProposalActivity.class, "/activity/proposalactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/PublishDynamicActivity", RouteMeta.build(RouteType.ACTIVITY, PublishDynamicActivity.class, "/activity/publishdynamicactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/RedLineActivity", RouteMeta.build(RouteType.ACTIVITY, RedLineActivity.class, "/activity/redlineactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/SeaSoundActivity", RouteMeta.build(RouteType.ACTIVITY, SeaSoundActivity.class, "/activity/seasoundactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/activity/searchactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/SetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/activity/setpasswordactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/SetUpActivity", RouteMeta.build(RouteType.ACTIVITY, SetUpActivity.class, "/activity/setupactivity", "activity", null, -1, -2147483648));
    // SplashActivity gets the same route type, group, priority and extra as every other entry.
    // Nothing in this map sets it apart, so which screen opens first is not decided by this table.
    atlas.put("/activity/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/activity/splashactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/TeenageModeActivity", RouteMeta.build(RouteType.ACTIVITY, TeenageModeActivity.class, "/activity/teenagemodeactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/UserDynamicActivity", RouteMeta.build(RouteType.ACTIVITY, UserDynamicActivity.class, "/activity/userdynamicactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/activity/userinfoactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/UserTaskActivity", RouteMeta.build(RouteType.ACTIVITY, UserTaskActivity.class, "/activity/usertaskactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/WalletActivity", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/activity/walletactivity", "activity", null, -1, -2147483648));
    // Keys are matched as whole strings, not by prefix. "/activity/WalletWithdrawActivity" and
    // "/activity/WalletWithdrawBindBankActivity" are separate entries, and neither one falls back
    // to "/activity/WalletActivity".
    atlas.put("/activity/WalletWithdrawActivity", RouteMeta.build(RouteType.ACTIVITY, WalletWithdrawActivity.class, "/activity/walletwithdrawactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/WalletWithdrawBindBankActivity", RouteMeta.build(RouteType.ACTIVITY, WalletWithdrawBindBankActivity.class, "/activity/walletwithdrawbindbankactivity", "activity", null, -1, -2147483648));
    atlas.put("/activity/WebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/activity/webviewactivity", "activity", null, -1, -2147483648));
    // Lookup by key is exact, so this route is found only as "/activity/loginActivity" with a
    // lower-case l; "/activity/LoginActivity" finds nothing. The stored path
    // "/activity/loginactivity" is a third spelling that matches neither key. Because 'l' (0x6C)
    // sorts after 'W' (0x57), this entry comes after WebViewActivity.
    atlas.put("/activity/loginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/activity/loginactivity", "activity", null, -1, -2147483648));
    // The same case rule applies to "/activity/loginOneKeyActivity". This is the last put, and
    // after it the map holds these 49 routes of group "activity" plus whatever entries it held
    // before the call.
    atlas.put("/activity/loginOneKeyActivity", RouteMeta.build(RouteType.ACTIVITY, LoginOneKeyActivity.class, "/activity/loginonekeyactivity", "activity", null, -1, -2147483648));
  }
}
