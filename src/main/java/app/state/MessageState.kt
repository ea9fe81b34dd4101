/*
 * Gathers the messaging screen's UI states (friends, user search, notify and dynamic messages,
 * read actions, unread count) into one immutable data-class value.
 */
package app.state

import com.pellalia.library.base.IUiState

data class MessageState(
    val friendListUiState: UserRelationsLoadState,
    val searchUserUiState: UserRelationsRefreshState,
    val notifyMessageListUiState: NotifyMessageState,
    val readAllNotifyMessageUiState: FlagResult,
    val readNotifyMessageUiState: IdleResult,
    val dynamicMessageListUiState: DynamicMessageListState,
    val readDynamicMessageUiState: IntResult,
    val unreadDynamicMessageCountUiState: UnreadDynamicMessageCountState
) : IUiState
