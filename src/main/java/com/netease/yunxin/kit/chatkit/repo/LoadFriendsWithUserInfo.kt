/*
 * Builds a friend list from user infos by attaching each user to its friend record, then reports
 * the list to the callback on the main dispatcher.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.model.FriendInfo
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFriendsWithUserInfo(
  param: List<UserInfo>?,
  callback: FetchCallback<List<FriendInfo>>
) {
  val friendList = ArrayList<FriendInfo>()
  // A null input, or users with no friend record, give a shorter or empty list.
  param?.forEach { user ->
    val friend = ContactRepo.getFriend(user.account)
    friend?.userInfo = user
    friend?.let {
      friendList.add(it)
    }
  }
  withContext(Dispatchers.Main) { callback.onSuccess(friendList) }
}
