package com.cysabex.socialize.commmon.yunxin

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.event.EventSubscribeService
import com.netease.nimlib.sdk.event.EventSubscribeServiceObserver
import com.netease.nimlib.sdk.event.model.Event
import com.netease.nimlib.sdk.event.model.EventSubscribeRequest
import com.netease.nimlib.sdk.event.model.NimOnlineStateEvent
import com.netease.yunxin.kit.chatkit.repo.ContactRepo

/**
 * The IM friends of the logged-in user, loaded from the IM contacts after login, and the online
 * state of the users the lists show.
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

    /** The users the IM last told online (its online state events). */
    private val online = HashSet<String>()

    private val onlineObserver by lazy {
        Observer<List<Event>> { events ->
            events.filter { NimOnlineStateEvent.isOnlineStateEvent(it) }.forEach {
                if (NimOnlineStateEvent.getOnlineStateEventValue(it) == NimOnlineStateEvent.OnlineStateEventValue.Login) online.add(it.publisherAccount)
                else online.remove(it.publisherAccount)
            }
        }.also { NIMClient.getService(EventSubscribeServiceObserver::class.java).observeEventChanged(it, true) }
    }

    /** The users a list ("nearby", "recommend", "make") shows: their online state is asked of the IM. */
    fun report(ids: List<String>, source: String?) {
        timber.log.Timber.d("%s shows %s", source, ids)
        onlineObserver.let {
            NIMClient.getService(EventSubscribeService::class.java).subscribeEvent(EventSubscribeRequest().apply {
                eventType = NimOnlineStateEvent.EVENT_TYPE
                publishers = ids
                expiry = 24 * 60 * 60L
                isSyncCurrentValue = true
            })
        }
    }

    fun isOnline(id: String): Boolean = online.contains(id)
}
