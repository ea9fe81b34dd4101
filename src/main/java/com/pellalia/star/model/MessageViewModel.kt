package com.pellalia.star.model

import com.pellalia.library.base.BaseViewModel
import com.pellalia.library.base.IUiIntent
import com.pellalia.star.respository.MessageRepository
import state.AuxiliaryState
import app.state.DynamicMessageListState
import app.state.FlagResult
import app.state.FriendIntent
import app.state.IdleResult
import app.state.IntResult
import app.state.MessageState
import app.state.NotifyMessageState
import app.state.UserRelationsLoadState
import app.state.UserRelationsRefreshState

/**
 * Turns each FriendIntent into one repository call and writes the result into its own field of
 * MessageState, so results from different requests do not overwrite each other.
 */
class MessageViewModel(private val messageRepo: MessageRepository) :
    BaseViewModel<MessageState, FriendIntent>() {

    override fun createInitialState(): MessageState {
        // Arguments are positional, so their order must match the MessageState constructor. Every
        // sub-state starts at Init.
        return MessageState(
            UserRelationsLoadState.Init,
            UserRelationsRefreshState.Init,
            NotifyMessageState.Init,
            FlagResult.Init,
            IdleResult.Init,
            DynamicMessageListState.Init,
            IntResult.Init,
            AuxiliaryState.Init)
    }

    override fun handleIntent(intent: IUiIntent) {
        // Intents not matched here reach the empty else branch and change no state.
        when (intent) {
            is FriendIntent.FriendList -> request(true, { messageRepo.requestFriendList(intent.pageNo, intent.userId) }, {
                // copy replaces only friendListState and keeps every other field as it was.
                sendUiState { copy(friendListState = UserRelationsLoadState.Success(it)) }
            })
            is FriendIntent.SearchUser -> request(false, { messageRepo.requestSearchUser(intent.keyword) }, {
                sendUiState { copy(searchUserState = UserRelationsRefreshState.Success(it)) }
            })
            is FriendIntent.NotifyMessageList -> request(true, { messageRepo.requestNotifyMessageList(intent.pageNo) }, {
                sendUiState { copy(notifyMessageListState = NotifyMessageState.Success(it)) }
            })
            is FriendIntent.ReadAllNotifyMessage -> request(false, { messageRepo.requestReadAllNotifyMessage() }, {
                sendUiState { copy(readAllNotifyMessageState = FlagResult.Success(it)) }
            })
            else -> {
            }
        }
    }
}
