/*
 * Collects LoadState values and, whenever one is Loading, asks the online view model for this
 * user's details with a UserDetail intent; other states are ignored.
 */
package com.pellalia.star.activity

import app.state.LoadState
import app.state.UserIntent2
import kotlinx.coroutines.flow.FlowCollector

class UserStateCollector(private val activity: UserInfoActivity) :
    FlowCollector<LoadState> {
    override suspend fun emit(state: LoadState) {
        handleState(state)
    }

    suspend fun handleState(state: LoadState) {
        if (state is LoadState.Loading) {
            activity.onlineViewModel.sendIntent(UserIntent2.UserDetail(activity.userId))
        }
    }
}
