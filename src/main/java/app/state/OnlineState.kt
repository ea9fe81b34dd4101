/*
 * Bundles seven section sub-states into one immutable IUiState; change a section with copy() so
 * the other sections keep their current values.
 */
package app.state

import com.pellalia.library.base.IUiState

data class OnlineState(
    val advertisementUiState: AdvertisementState, //广告
    val cityUserUiState: UserInfosState, //同城用户
    val onlineUserUiState: UserListState2, //在线用户
    val recommendUserUiState: UnreadCountState, //推荐用户
    val activeUserUiState: UserListState, //活跃用户
    val userDetailUiState: UserSettingsResult, //用户详情
    val followUserUiState: TimeState,//关注用户
) : IUiState
