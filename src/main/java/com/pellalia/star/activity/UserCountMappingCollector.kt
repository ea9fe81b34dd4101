/*
 * Re-emits each UserState's updateUserAvatarUiState to the wrapped UserCountState collector,
 * suspending until that collector has handled it.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector

import app.state.UserCountState
import app.state.UserState

internal class UserCountMappingCollector(private val downstream: FlowCollector<UserCountState>) :
    FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        downstream.emit(value.updateUserAvatarUiState)
    }
}
