/*
 * Turns friend and message UI intents into repository requests and publishes each result into one
 * shared MessageState. handleIntent matches the intent type, runs the matching MessageRepository
 * call through launchRequest, and on success writes the result into exactly one field of the
 * state, leaving the other fields unchanged.
 */
package com.pellalia.star.model

import com.pellalia.library.base.BaseViewModel
import com.pellalia.library.base.IUiIntent
import com.pellalia.star.respository.MessageRepository
import app.state.UnreadDynamicMessageCountState
import app.state.DynamicMessageListState
import app.state.FlagResult
import app.state.FriendIntent
import app.state.IdleResult
import app.state.IntResult
import app.state.MessageState
import app.state.NotifyMessageState
import app.state.UserRelationsLoadState
import app.state.UserRelationsRefreshState

class MessageViewModel(private val messageRepo: MessageRepository) :
    BaseViewModel<MessageState, FriendIntent>() {

    /**
     * Every field starts in its Init or INIT case, and handleIntent changes only four of the
     * eight, so the other four keep the values set here.
     */
    override fun createInitialState(): MessageState {
        return MessageState(
            UserRelationsLoadState.INIT,
            UserRelationsRefreshState.INIT,
            NotifyMessageState.INIT,
            FlagResult.Init,
            IdleResult.Init,
            DynamicMessageListState.Init,
            IntResult.Init,
            UnreadDynamicMessageCountState.Init)
    }

    override fun handleIntent(intent: IUiIntent) {
        // Intents with no matching branch fall to the empty else and change nothing.
        when (intent) {
            is FriendIntent.FriendList -> launchRequest(true, { messageRepo.requestFriendList(intent.userId, intent.pageNo) }, {
                // copy replaces only friendListUiState, so results of other requests already held
                // in the state survive.
                sendUiState { copy(friendListUiState = UserRelationsLoadState.SUCCESS(it)) }
            })
            is FriendIntent.SearchUser -> launchRequest(false, { messageRepo.requestSearchUser(intent.keyword) }, {
                sendUiState { copy(searchUserUiState = UserRelationsRefreshState.SUCCESS(it)) }
            })
            is FriendIntent.NotifyMessageList -> launchRequest(true, { messageRepo.requestNotifyMessageList(intent.pageNo) }, {
                sendUiState { copy(notifyMessageListUiState = NotifyMessageState.SUCCESS(it)) }
            })
            is FriendIntent.ReadAllNotifyMessage -> launchRequest(false, { messageRepo.requestReadAllNotifyMessage() }, {
                sendUiState { copy(readAllNotifyMessageUiState = FlagResult.Success(it)) }
            })
            else -> {
            }
        }
    }
}
