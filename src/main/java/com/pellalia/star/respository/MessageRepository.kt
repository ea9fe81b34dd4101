package com.pellalia.star.respository

import com.pellalia.library.net.BaseRepository

class MessageRepository: BaseRepository() {

    // Pages are requested with a fixed size of 20 entries
    suspend fun requestFriendList(userId: Int, pageNo: String) =
        executeRequest { getService().getFriendsPage(userId, pageNo, "20") }

    /**
     * Notification pages also use the fixed size of 20, sent as a string like pageNo.
     */
    suspend fun requestNotifyMessageList(pageNo: String) =
        executeRequest { getService().getNotifyMessagePage(pageNo, "20") }

    suspend fun requestReadAllNotifyMessage() =
        executeRequest { getService().markAllNotifyRead() }

    /**
     * keyword is passed on unchecked, even when empty.
     */
    suspend fun requestSearchUser(keyword: String) =
        executeRequest { getService().searchUsers(keyword) }

}
