/*
 * Suspending wrappers for friend, notification and user-search calls, each passing one call on the
 * inherited service through executeRequest.
 */
package com.pellalia.star.respository

import com.pellalia.library.net.BaseRepository

class MessageRepository: BaseRepository() {

    // Pages are requested with a fixed size of 20 entries
    suspend fun requestFriendList(userId: Int, pageNo: String) =
        executeRequest { service.getFriendsPage(userId, pageNo, "20") }

    /**
     * Uses the same fixed page size of 20 as the friend list, and pageNo is passed through as
     * given.
     */
    suspend fun requestNotifyMessageList(pageNo: String) =
        executeRequest { service.getNotifyMessagePage(pageNo, "20") }

    suspend fun requestReadAllNotifyMessage() =
        executeRequest { service.markAllNotifyRead() }

    suspend fun requestSearchUser(keyword: String) =
        executeRequest { service.searchUsers(keyword) }

}
