package app.state

import com.pellalia.library.base.IUiState

/**
 * 用户模块UIState
 */
data class UserState(
    val userInfoUiState: UserInfoState2,
    val setLevelShowUiState: LoadState,
    val currentUserInfoUiState: UserInfoState,
    val userDynamicUiState: UserDynamicListResult,
    val updateUserAvatarUiState: UserCountState,
    val updateUserInfoUiState: SubmitState,
    val addAlbumUiState: AlbumState,
    val deleteAlbumUiState: VerifyState,
    val albumListUiState: AlbumState2,
    val userRelationsUiState: UserRelationsState,
    val blacklistUiState: BlackListState,
    val addBlacklistUiState: AddBlacklistState,
    val deleteBlacklistUiState: ValidateState,
) : IUiState
