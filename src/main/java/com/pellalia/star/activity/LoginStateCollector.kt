/*
 * Adapts the quick-login state flow to LoginOneKeyActivity as the collector of its uiState
 * subscription.
 */
package com.pellalia.star.activity

import app.state.QuickLoginState
import com.pellalia.library.util.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class LoginStateCollector(private val activity: LoginOneKeyActivity) : FlowCollector<QuickLoginState> {
    override suspend fun emit(value: QuickLoginState) {
        handleState(value)
    }

    suspend fun handleState(quickLoginUiState: QuickLoginState) {
        // Loading is hidden for every state, so failures also end the spinner shown in onEvent;
        // only SUCCESS goes on to saveUserInfo.
        activity.hideLoading()
        if (quickLoginUiState is QuickLoginState.SUCCESS) {
            Logger.debug(
                "一键登录成功 获取到loginInfo UserId = " + quickLoginUiState.loginInfo.userId
            )

            activity.saveUserInfo(quickLoginUiState.loginInfo)
        }
    }
}
