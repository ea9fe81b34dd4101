package com.cysabex.socialize.commmon.yunxin

import com.netease.yunxin.kit.chatkit.repo.ContactRepo

/**
 * The IM friends of the logged-in user, loaded from the IM contacts after login.
 */
object FriendChecker {
    private val friends = HashSet<String>()

    fun init() {
        friends.clear()
    }

    fun loadFriends() {
        friends.clear()
        ContactRepo.getFriendList().forEach { friends.add(it.account) }
    }

    fun refreshFriends() {
        loadFriends()
    }

    fun isFriend(id: String): Boolean = friends.contains(id)

    /** Notes the users a list ("nearby", "recommend", "make") showed; nothing here reports presence, so none is online. */
    fun report(ids: List<String>, source: String?) {
        timber.log.Timber.d("%s shows %s", source, ids)
    }

    fun isOnline(id: String): Boolean = false
}
