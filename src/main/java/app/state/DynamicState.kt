/*
 * Groups the UI state for the dynamic-feed screens into one immutable IUiState value, with a
 * separate field for each operation such as loading, commenting, praising, following, publishing
 * and deleting.
 */
package app.state

import com.pellalia.library.base.IUiState

/**
 * As a data class, copy() can replace one operation's field while the other twelve stay as they
 * were.
 */
data class DynamicState (
    val dynamicUiState: DynamicInfosState,
    val dynamicCommentUiState: DynamicCommentListResult,
    val sendCommentUiState: LongCodeState,
    val deleteCommentUiState: TimestampState,
    val praiseUiState: PraisedUsersState,
    val followUserUiState: TimeState,
    val dynamicDetailUiState: DynamicInfoState,
    val publishUiState: CheckState,
    val deleteDynamicUiState: CounterResult,
    val praiseListUiState: PraiseState,
    val dynamicMessageListUiState: DynamicMessageListState,
    val readDynamicMessageUiState: IntResult,
    val unreadDynamicMessageCountUiState: UnreadDynamicMessageCountState
) : IUiState
