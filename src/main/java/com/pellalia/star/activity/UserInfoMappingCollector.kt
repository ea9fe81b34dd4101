/*
 * Re-emits each UserState's currentUserInfoUiState to the wrapped UserInfoState collector,
 * suspending until that collector has handled it.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector

import app.state.UserInfoState
import app.state.UserState

internal class UserInfoMappingCollector(private val downstream: FlowCollector<UserInfoState>) :
    FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        downstream.emit(value.currentUserInfoUiState)
    }
}
