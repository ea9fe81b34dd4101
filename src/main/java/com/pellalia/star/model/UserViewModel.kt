/*
 * Turns user-profile UI intents into UserRepository calls and folds each result into one shared
 * UserState. The base class takes its starting state from createInitialState, then hands each
 * incoming intent to handleIntent, which picks a branch by intent type. Each branch gives
 * launchRequest a request lambda that calls the repository and an onSuccess lambda. That lambda
 * uses sendUiState to copy the state with one field set to a success value wrapping the returned
 * data. Every branch writes a different field, so each reducer changes only its own slot of the
 * state.
 */
package com.pellalia.star.model

import app.intent.IntentParams
import app.state.AddBlacklistState
import app.state.AlbumState
import app.state.AlbumState2
import app.state.BlackListState
import app.state.BlockRequest
import app.state.LoadState
import app.state.SubmitState
import app.state.UserCountState
import app.state.UserDynamicListResult
import app.state.UserInfoState
import app.state.UserInfoState2
import app.state.UserRelationsState
import app.state.UserState
import app.state.ValidateState
import app.state.VerifyState
import com.pellalia.library.base.BaseViewModel
import com.pellalia.library.base.IUiIntent
import com.pellalia.star.respository.UserRepository

/**
 * Keeps no mutable fields of its own: all screen state lives in the UserState held by
 * BaseViewModel, with BlockRequest as the intent type, and all network work goes through userRepo.
 */
class UserViewModel(
    private val userRepo: UserRepository
) : BaseViewModel<UserState, BlockRequest>() {

    /**
     * Each of the thirteen fields starts at its type's initial value, so an observer can tell a
     * field that was never requested from one that holds a result.
     */
    override fun createInitialState(): UserState {
        return UserState(
            userInfoUiState = UserInfoState2.Init,
            setLevelShowUiState = LoadState.Init,
            currentUserInfoUiState = UserInfoState.INIT,
            userDynamicUiState = UserDynamicListResult.Init,
            updateUserAvatarUiState = UserCountState.UserCountStateDefaults,
            updateUserInfoUiState = SubmitState.INIT,
            addAlbumUiState = AlbumState.Init,
            deleteAlbumUiState = VerifyState.INIT,
            albumListUiState = AlbumState2.INIT,
            userRelationsUiState = UserRelationsState.Init,
            blacklistUiState = BlackListState.INIT,
            addBlacklistUiState = AddBlacklistState.INIT,
            deleteBlacklistUiState = ValidateState.INIT
        )
    }

    override fun handleIntent(intent: IUiIntent) {
        // A statement-form when with no else branch, so an IUiIntent that matches none of the
        // listed BlockRequest types is ignored without error.
        when (intent) {
            is BlockRequest.LoadUserInfoIntent -> {
                // The user id is converted to a String before it reaches the repository, as in the
                // next two branches; showLoading is false, so no loading indicator is requested.
                launchRequest(
                    showLoading = false,
                    request = {
                        userRepo.requestUserInfo(userId = intent.userId.toString())
                    },
                    onSuccess = { data ->
                        sendUiState {
                            // copy replaces only userInfoUiState and keeps every other field, so
                            // results from branches that finish in any order do not clear one
                            // another.
                            copy(
                                userInfoUiState = UserInfoState2.Success(
                                    data
                                )
                            )
                        }
                    }
                )
            }
            is BlockRequest.LoadUserInfoByIdIntent -> {
                launchRequest(
                    showLoading = false,
                    request = {
                        userRepo.requestCurrentUserInfo(userId = intent.userId.toString())
                    },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                currentUserInfoUiState = UserInfoState.SUCCESS(
                                    data
                                )
                            )
                        }
                    }
                )
            }
            is BlockRequest.LoadUserDynamicsIntent -> {
                launchRequest(
                    showLoading = false,
                    request = {
                        userRepo.requestUserDynamic(userId = intent.userId.toString())
                    },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                userDynamicUiState = UserDynamicListResult.Success(data)
                            )
                        }
                    }
                )
            }
            is BlockRequest.UpdateUserFieldsIntent -> {
                // Resetting to the default value before the request means the field no longer
                // holds the previous UserCountStateValue while this update runs, so an earlier
                // result is not read as the answer to this one.
                sendUiState { copy(updateUserAvatarUiState = UserCountState.UserCountStateDefaults) }
                // No failure handler is passed, so if the request fails this method writes nothing
                // more and the field stays at the default set just above.
                launchRequest(
                    showLoading = false,
                    request = { userRepo.requestUpdateUserAvatar(intent.fields) },
                    onSuccess = { data ->
                        sendUiState {
                            copy(updateUserAvatarUiState = UserCountState.UserCountStateValue(data)
                            )
                        }
                    }
                )
            }
            is BlockRequest.UpdateUserFlagIntent -> {
                // Same reset-then-request pattern as the branch above, applied to
                // updateUserInfoUiState with SubmitState values.
                sendUiState { copy(updateUserInfoUiState = SubmitState.INIT) }
                launchRequest(
                    showLoading = false,
                    request = { userRepo.requestUpdateUserInfo(intent.fields) },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                updateUserInfoUiState = SubmitState.SUCCESS(data)
                            )
                        }
                    }
                )
            }
            is BlockRequest.ImageRequest -> {
                // The request body is built by IntentParams.checkBlacklistParams from the whole
                // intent. addAlbumUiState is not reset first, so it keeps the last Success until a
                // new one replaces it.
                launchRequest(
                    showLoading = false,
                    request = {
                        userRepo.requestAddAlbum(IntentParams.checkBlacklistParams(intent))
                    },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                addAlbumUiState = AlbumState.Success(data)
                            )
                        }
                    }
                )
            }
            is BlockRequest.CheckFollowIntent -> {
                // Resets deleteAlbumUiState before calling requestDeleteAlbum with the intent's
                // albumId, so a pending call never shows the prior SUCCESS.
                sendUiState { copy(deleteAlbumUiState = VerifyState.INIT) }
                launchRequest(
                    showLoading = false,
                    request = { userRepo.requestDeleteAlbum(intent.albumId) },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                deleteAlbumUiState = VerifyState.SUCCESS(data)
                            )
                        }
                    })
            }
            is BlockRequest.LoadAlbumListIntent -> {
                // Takes nothing from the intent, and each success replaces the whole
                // albumListUiState value.
                launchRequest(
                    showLoading = false,
                    request = { userRepo.requestAlbumList() },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                albumListUiState = AlbumState2.SUCCESS(data)
                            )
                        }
                    }
                )
            }
            is BlockRequest.FansListRequest -> {
                // type selects the list: 1 requests the follow list, and any other value, such as
                // 0 or 2, requests the fans list; cursor is passed through unchanged for paging.
                launchRequest(
                    showLoading = false,
                    request = {
                        if (intent.type == 1)
                            userRepo.requestFollowList(intent.userId, intent.cursor)
                        else
                            userRepo.requestFansList(intent.userId, intent.cursor)
                    },
                    onSuccess = { data ->
                        sendUiState {
                            // Both lists land in the same userRelationsUiState field, so an
                            // observer must remember which type it asked for, and a later response
                            // of either kind replaces an earlier one.
                            copy(
                                userRelationsUiState = UserRelationsState.Success(data)
                            )
                        }
                    }
                )
            }
            is BlockRequest.LoadBlackListIntent -> {
                // userId is passed as it is here, without the toString conversion used by the
                // profile branches.
                launchRequest(
                    showLoading = false,
                    request = { userRepo.requestBlacklist(intent.userId) },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                blacklistUiState = BlackListState.SUCCESS(data)
                            )
                        }
                    }
                )
            }
            is BlockRequest.AddToBlacklist -> {
                // Parameters come from IntentParams.addToBlacklistParams, and addBlacklistUiState
                // is not reset first.
                launchRequest(
                    showLoading = false,
                    request = { userRepo.requestAddBlacklist(IntentParams.addToBlacklistParams(intent)) },
                    onSuccess = { data -> sendUiState {
                        copy(
                            addBlacklistUiState = AddBlacklistState.SUCCESS(data)
                        )
                    } }
                )
            }
            is BlockRequest.RemoveFromBlackListIntent -> {
                // Resetting first means the field does not show the result of a previous removal
                // while this one runs.
                sendUiState { copy(deleteBlacklistUiState = ValidateState.INIT) }
                // This is the only request here that passes showLoading = true; every other request
                // runs without a dialog.
                launchRequest(
                    showLoading = true,
                    request = { userRepo.requestDeleteBlacklist(intent.blackListId) },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                deleteBlacklistUiState = ValidateState.SUCCESS(data)
                            )
                        }
                    }
                )
            }
        }
    }

}
