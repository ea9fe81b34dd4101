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
 * Maps each BlockRequest intent to one repository call and stores its result in a matching field
 * of UserState.
 */
class UserViewModel(
    private val userRepo: UserRepository
) : BaseViewModel<UserState, BlockRequest>() {

    /**
     * Every field starts in its Init or default state, so a screen can tell that no result has
     * arrived yet.
     */
    override fun createInitialState(): UserState {
        return UserState(
            userInfo = UserInfoState2.Init,
            pageState = LoadState.Init,
            currentUserInfo = UserInfoState.Init,
            userDynamic = UserDynamicListResult.Init,
            updateUserAvatar = UserCountState.UserCountStateDefaults,
            updateUserInfo = SubmitState.Init,
            addAlbum = AlbumState.Init,
            deleteAlbum = VerifyState.Init,
            albumList = AlbumState2.Init,
            userRelations = UserRelationsState.Init,
            blacklist = BlackListState.BlackListInit,
            addBlacklist = AddBlacklistState.Init,
            deleteBlacklist = ValidateState.Init
        )
    }

    override fun handleIntent(intent: IUiIntent) {
        // An intent that matches no branch here is ignored, and the state stays as it is.
        when (intent) {
            is BlockRequest.LoadUserInfoIntent -> {
                // The user id is passed to the repository as a string, and the result fills
                // userInfo, not currentUserInfo.
                request(
                    showDialog = false,
                    block = {
                        userRepo.getUserInfo(userId = intent.userId.toString())
                    },
                    onSuccess = { data ->
                        sendUiState {
                            // copy changes only the named field and keeps the rest of the state.
                            // Each handler here writes state only in onSuccess.
                            copy(
                                userInfo = UserInfoState2.Success(
                                    data
                                )
                            )
                        }
                    }
                )
            }
            is BlockRequest.LoadUserInfoByIdIntent -> {
                // This takes the same string user id as LoadUserInfoIntent but fills
                // currentUserInfo, so the two results never overwrite each other.
                request(
                    showDialog = false,
                    block = {
                        userRepo.getCurrentUserInfo(userId = intent.userId.toString())
                    },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                currentUserInfo = UserInfoState.Success(
                                    data
                                )
                            )
                        }
                    }
                )
            }
            is BlockRequest.LoadUserDynamicsIntent -> {
                request(
                    showDialog = false,
                    block = {
                        userRepo.getUserDynamic(userId = intent.userId.toString())
                    },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                userDynamic = UserDynamicListResult.Success(data)
                            )
                        }
                    }
                )
            }
            is BlockRequest.UpdateUserFieldsIntent -> {
                // UpdateUserFieldsIntent sends intent.fields through updateUserAvatar, and the
                // result lands in updateUserAvatar as UserCountStateValue.
                request(
                    showDialog = false,
                    block = { userRepo.updateUserAvatar(intent.fields) },
                    onSuccess = { data ->
                        sendUiState {
                            copy(updateUserAvatar = UserCountState.UserCountStateValue(data)
                            )
                        }
                    }
                )
            }
            is BlockRequest.UpdateUserFlagIntent -> {
                // UpdateUserFlagIntent sends intent.fields through updateUserInfo, and the result
                // is kept in updateUserInfo.
                request(
                    showDialog = false,
                    block = { userRepo.updateUserInfo(intent.fields) },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                updateUserInfo = SubmitState.Success(data)
                            )
                        }
                    }
                )
            }
            is BlockRequest.ImageRequest -> {
                // The request body comes from IntentParams.imageUrlParams, built from the whole
                // intent.
                request(
                    showDialog = false,
                    block = {
                        userRepo.addAlbum(IntentParams.imageUrlParams(intent))
                    },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                addAlbum = AlbumState.Success(data)
                            )
                        }
                    }
                )
            }
            is BlockRequest.CheckFollowIntent -> {
                // This intent deletes the album given by intent.albumId and reports the result in
                // deleteAlbum.
                request(
                    showDialog = false,
                    block = { userRepo.deleteAlbum(intent.albumId) },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                deleteAlbum = VerifyState.Success(data)
                            )
                        }
                    })
            }
            is BlockRequest.LoadAlbumListIntent -> {
                request(
                    showDialog = false,
                    block = { userRepo.getAlbumList() },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                albumList = AlbumState2.Success(data)
                            )
                        }
                    }
                )
            }
            is BlockRequest.FansListRequest -> {
                // type 1 loads the follow list and any other value loads the fans list. Both write
                // into the same userRelations field, so the state alone does not say which list it
                // holds.
                request(
                    showDialog = false,
                    block = {
                        if (intent.type == 1)
                            userRepo.getFollowList(intent.userId, intent.cursor)
                        else
                            userRepo.getFansList(intent.userId, intent.cursor)
                    },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                userRelations = UserRelationsState.Success(data)
                            )
                        }
                    }
                )
            }
            is BlockRequest.LoadBlackListIntent -> {
                request(
                    showDialog = false,
                    block = { userRepo.getBlacklist(intent.userId) },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                blacklist = BlackListState.BlackListSuccess(data)
                            )
                        }
                    }
                )
            }
            is BlockRequest.AddToBlacklist -> {
                // The request body comes from IntentParams.blockUserParams, built from the whole
                // intent.
                request(
                    showDialog = false,
                    block = { userRepo.addBlacklist(IntentParams.blockUserParams(intent)) },
                    onSuccess = { data -> sendUiState {
                        copy(
                            addBlacklist = AddBlacklistState.Success(data)
                        )
                    } }
                )
            }
            is BlockRequest.RemoveFromBlackListIntent -> {
                // This is the only request here that passes showDialog = true; every other request
                // runs without a dialog.
                request(
                    showDialog = true,
                    block = { userRepo.deleteBlacklist(intent.blackListId) },
                    onSuccess = { data ->
                        sendUiState {
                            copy(
                                deleteBlacklist = ValidateState.Success(data)
                            )
                        }
                    }
                )
            }
        }
    }

}
