/*
 * Turns login-screen intents into repository calls and publishes each result into one slice of a
 * shared LoginState. handleIntent picks a branch by intent subtype. Most branches build request
 * parameters through IntentParams. Each runs its call via launchRequest with false as the first
 * argument. The second callback receives the call's result and copies the current state, replacing
 * only the field that intent owns, so every other field keeps its last value. createInitialState
 * sets the starting value of each field.
 */
package com.pellalia.star.model

import com.pellalia.library.base.BaseViewModel
import com.pellalia.library.base.IUiIntent
import com.pellalia.star.respository.LoginRepository
import app.intent.IntentParams
import app.state.AccountLoginState
import app.state.ChatConfigState
import app.state.IsSuccessState
import app.state.LoginIntent
import app.state.LoginState
import app.state.LoginState2
import app.state.LoginState3
import app.state.LogoffInfoState
import app.state.QuickLoginState
import app.state.RandomAvatarState
import app.state.RandomNicknameState
import app.state.SendState

class LoginViewModel(private val loginRepo: LoginRepository) : BaseViewModel<LoginState, LoginIntent>() {
    override fun createInitialState(): LoginState {
        // Arguments are positional, so their order must match LoginState's constructor parameters;
        // each supplies the initial value of one slice.
        return LoginState(
            QuickLoginState.INIT,
            SendState.Init,
            LoginState3.INIT,
            AccountLoginState.Init,
            LoginState2.Init,
            ChatConfigState.INIT,
            RandomAvatarState.INIT,
            RandomNicknameState.INIT,
            IsSuccessState.Init,
            LogoffInfoState.INIT
        )
    }

    /**
     * The when is a statement over IUiIntent, so an intent type not listed here matches no branch
     * and nothing happens.
     */
    override fun handleIntent(intent: IUiIntent) {
        when (intent) {
            // 快速登录
            is LoginIntent.QuickLogin -> {
                launchRequest(false, {
                    loginRepo.requestQuickLogin(IntentParams.accessCodeLoginParams(intent))
                }, { data ->
                    sendUiState {
                        // copy leaves the other nine slices untouched, so a screen observing a
                        // different field is not re-triggered with new data.
                        copy(quickLoginUiState = QuickLoginState.SUCCESS(data))
                    }
                })
            }

            // 发送验证码
            is LoginIntent.SendSmsCode -> {
                launchRequest(false, {
                    loginRepo.requestSendSmsCode(IntentParams.sendSmsCodeParams(intent))
                }, {
                    sendUiState {
                        // The success carries the wall-clock time in milliseconds instead of any
                        // response data, so two sends produce different timestamps.
                        copy(sendSmsCodeUiState = SendState.Success(System.currentTimeMillis()))
                    }
                })
            }

            // 短信登录
            is LoginIntent.SmsLogin -> {
                launchRequest(false, {
                    loginRepo.requestSmsLogin(IntentParams.smsCodeLoginParams(intent))
                }, { data ->
                    sendUiState {
                        copy(smsLoginUiState = LoginState3.SUCCESS(data))
                    }
                })
            }

            // 使用账号密码登录
            is LoginIntent.AccountLogin -> {
                launchRequest(false, {
                    loginRepo.requestLogin(IntentParams.accountLoginParams(intent))
                }, { data ->
                    sendUiState {
                        copy(accountLoginUiState = AccountLoginState.Success(data))
                    }
                })
            }

            // 微信登录，失败时回传空结果
            is LoginIntent.WeChatLogin -> {
                // This is the only branch that passes a third callback to launchRequest.
                launchRequest(false, {
                    loginRepo.requestWeChatLogin(IntentParams.weChatLoginParams(intent))
                }, { data ->
                    sendUiState {
                        copy(weChatLoginUiState = LoginState2.Success(data))
                    }
                }, {
                    sendUiState {
                        // Observers get Success with null rather than a separate error state, so
                        // they must check the payload for null.
                        copy(weChatLoginUiState = LoginState2.Success(null))
                    }
                })
            }

            //获取聊天配置
            is LoginIntent.ImSign -> {
                launchRequest(false, {
                    // No parameters are built for this request, unlike the login branches.
                    loginRepo.requestImSign()
                }, { data ->
                    sendUiState {
                        copy(imSignUiState = ChatConfigState.SUCCESS(data))
                    }
                })
            }
            //获取随机头像
            is LoginIntent.RandomAvatar -> {
                launchRequest(false, {
                    // group is passed as its string form, not through an IntentParams builder.
                    loginRepo.requestRandomAvatar(intent.group.toString())
                }, { data ->
                    sendUiState {
                        copy(randomAvatarUiState = RandomAvatarState.SUCCESS(data))
                    }
                })
            }

            //获取随机默认昵称
            is LoginIntent.RandomNickname -> {
                launchRequest(false, {
                    // Same string conversion of group as the avatar request.
                    loginRepo.requestRandomNickname(intent.group.toString())
                }, { data ->
                    sendUiState {
                        copy(randomNicknameUiState = RandomNicknameState.SUCCESS(data))
                    }
                })
            }
            //登录完善个人信息
            is LoginIntent.ReplenishUserInfo -> {
                launchRequest(false, {
                    loginRepo.requestReplenishUserInfo(IntentParams.replenishUserInfoParams(intent))
                }, {
                    sendUiState {
                        // The callback's argument is stored unchanged in IsSuccessState.Success.
                        copy(replenishUserInfoUiState = IsSuccessState.Success(it))
                    }
                })
            }

            //注销账号
            is LoginIntent.Logoff -> {
                launchRequest(false, {
                    // Takes no parameters.
                    loginRepo.requestLogoff()
                }, {
                    sendUiState {
                        // The result goes into its own slice, logoffInfoUiState, which no other
                        // branch writes.
                        copy(logoffInfoUiState = LogoffInfoState.SUCCESS(it))
                    }
                })
            }
        }
    }
}
