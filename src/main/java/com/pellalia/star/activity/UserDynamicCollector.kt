/*
 * Forwards values directly in the caller's coroutine, so a downstream that suspends or throws
 * suspends or fails the upstream emit as well.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector
import app.state.UserDynamicListResult
import app.state.UserState

/**
 * Passes each UserState's userDynamicUiState to downstream without filtering.
 */
class UserDynamicCollector(
    private val downstream: FlowCollector<UserDynamicListResult>
) : FlowCollector<UserState> {
    override suspend fun emit(value: UserState) {
        downstream.emit(value.userDynamicUiState)
    }
}
