/*
 * Holds a view model that turns each dynamic-feed intent into one repository call and publishes
 * the result into one slot of a shared DynamicState. handleIntent matches the intent type, passes
 * a suspendable request block and an onSuccess callback to the inherited launchRequest, and
 * onSuccess copies the current state with just that slot set to a Success value.
 * createInitialState supplies the starting state with every slot at Init. Each slot is written
 * only by its own intent branch, so observers of one slot are not disturbed by other operations.
 */
package com.pellalia.star.model

import app.intent.IntentParams
import app.state.CheckState
import app.state.CounterResult
import app.state.DynamicCommentListResult
import app.state.DynamicInfoState
import app.state.DynamicIntent
import app.state.DynamicInfosState
import app.state.DynamicMessageListState
import app.state.DynamicState
import app.state.IntResult
import app.state.LongCodeState
import app.state.PraiseState
import app.state.PraisedUsersState
import app.state.TimeState
import app.state.TimestampState
import app.state.UnreadDynamicMessageCountState
import com.pellalia.library.base.BaseViewModel
import com.pellalia.library.base.IUiIntent
import com.pellalia.library.util.AppPreferences
import com.pellalia.star.respository.DynamicRepository

/**
 * The repository is injected, and all network access goes through it; DynamicIntent types the
 * intents this model accepts.
 */
class DynamicViewModel(private val dynamicRepo: DynamicRepository) : BaseViewModel<DynamicState, DynamicIntent>() {

    /**
     * The when covers each DynamicIntent subtype shown; any other IUiIntent falls through without
     * effect.
     */
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            is DynamicIntent.Dynamic -> {
                // Feed loading passes showLoading = false, unlike most other branches here, so
                // paging the feed does not raise the shared loading indicator.
                launchRequest(showLoading = false, request = {
                    if (intent.isUser) {
                        // When isUser is true, intent.type is read as a user identifier rather
                        // than a feed category, and the current user's own feed uses a separate
                        // endpoint from other users' feeds.
                        if (AppPreferences.isCurrentUser(intent.type)) {
                            dynamicRepo.requestMyDynamic(intent.type, intent.pageNo)
                        } else {
                            dynamicRepo.requestUserDynamic(intent.type, intent.pageNo)
                        }
                    } else {
                        // Category mapping, for example: type 1 gives attention, 2 gives news, 3
                        // gives city, and any other value such as 0 or 7 falls to the online feed.
                        when (intent.type) {
                            1 -> dynamicRepo.requestAttentionDynamic(intent.pageNo)
                            2 -> dynamicRepo.requestNewsDynamic(intent.pageNo)
                            3 -> dynamicRepo.requestCityDynamic(intent.pageNo)
                            else -> dynamicRepo.requestOnlineDynamic(intent.pageNo)
                        }
                    }
                }, onSuccess = { data ->
                    sendUiState { copy(dynamicUiState = DynamicInfosState.Success(data)) }
                })
            }
            is DynamicIntent.DynamicComment -> {
                // Comment results land in their own slot, so loading comments never overwrites the
                // feed list in dynamicUiState.
                launchRequest(showLoading = true, request = {
                    dynamicRepo.requestDynamicComment(intent.pageNo, intent.dynamicId)
                }, onSuccess = { data ->
                    sendUiState { copy(dynamicCommentUiState = DynamicCommentListResult.Success(data)) }
                })

            }
            is DynamicIntent.SendComment -> {
                // The success payload is the current time in milliseconds rather than server data,
                // so a second successful send still yields a value different from the first.
                launchRequest(showLoading = true, request = {
                    dynamicRepo.requestSendComment(IntentParams.commentParams(intent))
                }, onSuccess = {
                    sendUiState { copy(sendCommentUiState = LongCodeState.SUCCESS(System.currentTimeMillis())) }
                })
            }
            is DynamicIntent.DeleteComment -> {
                // Same timestamp pattern as sending: the delete result is discarded and only the
                // time marks success.
                launchRequest(showLoading = true, request = {
                    dynamicRepo.requestDeleteComment(intent.commentId)
                }, onSuccess = {
                    sendUiState { copy(deleteCommentUiState = TimestampState.SUCCESS(System.currentTimeMillis())) }
                })
            }
            is DynamicIntent.Praise -> {
                // The praise slot is reset to Init before the request starts, so a Success left
                // over from an earlier praise is cleared while the new one is pending.
                sendUiState { copy(praiseUiState = PraisedUsersState.Init) }
                launchRequest(showLoading = true, request = {
                    dynamicRepo.requestPraise(IntentParams.praiseParams(intent))
                }, onSuccess = { data ->
                    sendUiState { copy(praiseUiState = PraisedUsersState.Success(data)) }
                })
            }
            is DynamicIntent.FollowUser -> {
                // Follow success is signalled by a timestamp; the response body is not kept in
                // state.
                launchRequest(showLoading = true, request = {
                    dynamicRepo.requestFollowUser(IntentParams.followUserParams(intent))
                }, onSuccess = {
                    sendUiState { copy(followUserUiState = TimeState.Success(System.currentTimeMillis())) }
                })
            }
            is DynamicIntent.DynamicDetail -> {
                launchRequest(showLoading = true, request = {
                    dynamicRepo.requestDynamicDetail(intent.dynamicId)
                }, onSuccess = { data ->
                    sendUiState { copy(dynamicDetailUiState = DynamicInfoState.Success(data)) }
                })
            }
            is DynamicIntent.Publish -> {
                launchRequest(showLoading = true, request = {
                    dynamicRepo.requestPublish(IntentParams.titleWithUrlParams(intent))
                }, onSuccess = { data ->
                    sendUiState { copy(publishUiState = CheckState.SUCCESS(data)) }
                })
            }
            is DynamicIntent.DeleteDynamic -> {
                // Deleting a post reports success with a timestamp in a slot separate from comment
                // deletion, so the two never overwrite each other.
                launchRequest(showLoading = true, request = {
                    dynamicRepo.requestDeleteDynamic(intent.dynamicId)
                }, onSuccess = {
                    sendUiState { copy(deleteDynamicUiState = CounterResult.Success(System.currentTimeMillis())) }
                })
            }
            is DynamicIntent.PraiseList -> {
                launchRequest(showLoading = true, request = {
                    dynamicRepo.requestPraiseList(intent.pageNo, intent.dynamicId)
                }, onSuccess = { data ->
                    sendUiState { copy(praiseListUiState = PraiseState.Success(data)) }
                })
            }
            is DynamicIntent.DynamicMessageList -> {
                launchRequest(showLoading = true, request = {
                    dynamicRepo.requestDynamicMessageList(intent.pageNo)
                }, onSuccess = { data ->
                    sendUiState { copy(dynamicMessageListUiState = DynamicMessageListState.Success(data)) }
                })
            }
            is DynamicIntent.ReadDynamicMessage -> {
                // The single message id is wrapped in a one-element array because the repository
                // call takes an array of ids; no loading indicator is shown.
                launchRequest(showLoading = false, request = {
                    dynamicRepo.requestReadDynamicMessage(arrayOf(intent.messageId))
                }, onSuccess = { data ->
                    sendUiState { copy(readDynamicMessageUiState = IntResult.Success(data)) }
                })
            }
            is DynamicIntent.UnreadDynamicMessageCount -> {
                // The unread count is fetched silently, with showLoading = false like the feed and
                // read-marking requests.
                launchRequest(showLoading = false, request = {
                    dynamicRepo.requestUnreadDynamicMessageCount()
                }, onSuccess = { data ->
                    sendUiState { copy(unreadDynamicMessageCountUiState = UnreadDynamicMessageCountState.Success(data)) }
                })
            }
        }
    }

    /**
     * Every slot starts at its Init value, so screens can tell "not yet requested" apart from a
     * returned result.
     */
    override fun createInitialState(): DynamicState {
        return DynamicState(
                dynamicUiState = DynamicInfosState.Init,
                dynamicCommentUiState = DynamicCommentListResult.Init,
                sendCommentUiState = LongCodeState.INIT,
                deleteCommentUiState = TimestampState.INIT,
                praiseUiState = PraisedUsersState.Init,
                followUserUiState = TimeState.Init,
                dynamicDetailUiState = DynamicInfoState.Init,
                publishUiState = CheckState.INIT,
                deleteDynamicUiState = CounterResult.Init,
                praiseListUiState = PraiseState.Init,
                dynamicMessageListUiState = DynamicMessageListState.Init,
                readDynamicMessageUiState = IntResult.Init,
                unreadDynamicMessageCountUiState = UnreadDynamicMessageCountState.Init)
    }
}
