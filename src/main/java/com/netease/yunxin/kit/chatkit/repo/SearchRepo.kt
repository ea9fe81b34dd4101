/*
 * Runs keyword searches over the user's friends and teams and returns the matches through a
 * callback. Each public search method moves to the IO dispatcher and loads candidate records from
 * the core providers. It tests each record against the single SearchEngine, wraps each hit with
 * its hit type, and then posts the whole list to the main dispatcher for onSuccess. Friend
 * candidates come from getSearchContactList, which joins friend records with user info by account.
 * Group and team candidates are the user's teams, filtered by team type.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.search.model.RecordHitInfo
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.chatkit.model.FriendSearchInfo
import com.netease.yunxin.kit.chatkit.model.HitType
import com.netease.yunxin.kit.chatkit.model.TeamSearchInfo
import com.netease.yunxin.kit.chatkit.utils.SearchEngine
import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider
import com.netease.yunxin.kit.corekit.im.provider.UserInfoProvider
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SearchRepo {

    private const val LIB_TAG = "SearchKit"
    private const val TAG = "SearchRepo"

    /**
     * One engine instance serves every call, including searches running at the same time in
     * separate IO coroutines.
     */
    private val searchEngine = SearchEngine()

    @JvmStatic
    fun searchFriend(text: String, callback: FetchCallback<List<FriendSearchInfo>>) {
        ALog.d(LIB_TAG, TAG, "searchFriend:$text")
        // The search runs off the caller's thread, so the callback fires after this method has
        // returned.
        CoroutineScope(Dispatchers.IO).launch {
            val contactList = getSearchContactList()
            val resultList = mutableListOf<FriendSearchInfo>()
            // match order: alias, then user name, then account
            contactList.forEach {
                // A null alias skips straight to the name check. A friend whose alias and name
                // both match is reported once, as Alias.
                val hit: RecordHitInfo? = it.alias?.let { alias -> searchEngine.searchText(alias, text) }
                if (hit != null) {
                    val searchInfo = FriendSearchInfo(it).apply {
                        hitInfo = hit
                        hitType = HitType.Alias
                    }
                    resultList.add(searchInfo)
                    // This acts as a continue: it moves on to the next friend so that one friend
                    // never yields two results.
                    return@forEach
                }
                if (it.userInfo?.name != null) {
                    val name = it.userInfo?.name!!
                    val nameHit: RecordHitInfo? = searchEngine.searchText(name, text)
                    if (nameHit != null) {
                        val searchInfo = FriendSearchInfo(it).apply {
                            hitInfo = nameHit
                            hitType = HitType.UserName
                        }
                        resultList.add(searchInfo)
                        return@forEach
                    }
                }
                // The account is tested only when neither the alias nor the user name matched.
                val accountHit: RecordHitInfo? = searchEngine.searchText(it.account, text)
                if (accountHit != null) {
                    val searchInfo = FriendSearchInfo(it).apply {
                        hitInfo = accountHit
                        hitType = HitType.Account
                    }
                    resultList.add(searchInfo)
                }
            }
            ALog.d(LIB_TAG, TAG, "searchFriend,result:${resultList.size}")
            // onSuccess is always called, even when the list is empty. This code has no failure
            // path.
            CoroutineScope(Dispatchers.Main).launch {
                callback.onSuccess(resultList)
            }
        }
    }

    @JvmStatic
    fun searchGroup(text: String, callback: FetchCallback<List<TeamSearchInfo>>) {
        ALog.d(LIB_TAG, TAG, "searchGroup:$text")

        CoroutineScope(Dispatchers.IO).launch {
            val groupList =
                TeamProvider.getMyTeamListByType(TeamTypeEnum.Normal)
            val resultList = mutableListOf<TeamSearchInfo>()
            groupList.forEach {
                // Only the team name is matched, so every hit here is tagged TeamName.
                val hit: RecordHitInfo? = searchEngine.searchText(it.name, text)
                if (hit != null) {
                    val searchInfo = TeamSearchInfo(it).apply {
                        hitInfo = hit
                        hitType = HitType.TeamName
                    }
                    resultList.add(searchInfo)
                }
            }
            ALog.d(LIB_TAG, TAG, "searchGroup,result:${resultList.size}")
            CoroutineScope(Dispatchers.Main).launch {
                callback.onSuccess(resultList)
            }
        }
    }

    @JvmStatic
    fun searchTeam(text: String, callback: FetchCallback<List<TeamSearchInfo>>) {
        ALog.d(LIB_TAG, TAG, "searchTeam:$text")
        CoroutineScope(Dispatchers.IO).launch {
            // Teams here are the Advanced type, as opposed to the Normal groups in searchGroup.
            val teamList = TeamProvider.getMyTeamListByType(
                TeamTypeEnum.Advanced
            )
            val resultList = mutableListOf<TeamSearchInfo>()
            teamList.forEach {
                val hit: RecordHitInfo? = searchEngine.searchText(it.name, text)
                if (hit != null) {
                    val searchInfo = TeamSearchInfo(it).apply {
                        hitInfo = hit
                        hitType = HitType.TeamName
                    }
                    resultList.add(searchInfo)
                }
            }
            ALog.d(LIB_TAG, TAG, "searchTeam,result:${resultList.size}")
            CoroutineScope(Dispatchers.Main).launch {
                callback.onSuccess(resultList)
            }
        }
    }

    /**
     * Builds the friend candidates. An account is returned only if it appears in the friend list
     * and also comes back from getUserInfo. The order follows the getUserInfo result.
     */
    fun getSearchContactList(): List<FriendInfo> {
        ALog.d(LIB_TAG, TAG, "getContactList")
        val friendAccounts = FriendProvider.getMyFriendAccounts()
        val contactInfoList = mutableListOf<FriendInfo>()
        // With no friend accounts, the function returns at once and never calls the friend list or
        // user info providers.
        if (friendAccounts.isEmpty()) {
            return contactInfoList
        }
        val friendList = FriendProvider.getFriendList()
        val friendMap = mutableMapOf<String, FriendInfo>()
        friendList.forEach {
            // If two friend records share an account, the later one replaces the earlier one in
            // the map.
            friendMap[it.account] = it
        }
        UserInfoProvider.getUserInfo(friendAccounts).forEach {
            friendMap[it.account]?.let { contactInfo ->
                contactInfo.userInfo = it
                contactInfoList.add(contactInfo)
            }
        }
        ALog.d(LIB_TAG, TAG, "getContactList,result:${contactInfoList.size}")
        return contactInfoList
    }
}
