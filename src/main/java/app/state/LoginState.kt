/*
 * Collects the UI state of each login-related operation, from quick and SMS login through avatar
 * and nickname picks to logoff info, in one immutable value.
 */
package app.state

import com.pellalia.library.base.IUiState

data class LoginState(
    val quickLoginUiState: QuickLoginState,
    val sendSmsCodeUiState: SendState,
    val smsLoginUiState: LoginState3,
    val accountLoginUiState: AccountLoginState,
    val weChatLoginUiState: LoginState2,
    val imSignUiState: ChatConfigState,
    val randomAvatarUiState: RandomAvatarState,
    val randomNicknameUiState: RandomNicknameState,
    val replenishUserInfoUiState: IsSuccessState,
    val logoffInfoUiState: LogoffInfoState,
) : IUiState
