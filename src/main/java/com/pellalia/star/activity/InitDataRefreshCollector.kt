/*
 * Watches VerifyState values and calls refreshViewsFor(3) on the activity only for SUCCESS; every
 * other state, errors included, leaves the screen untouched.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector

import app.state.VerifyState

internal class InitDataRefreshCollector(private val activity: EditUserInfoActivity) :
    FlowCollector<VerifyState> {
    override suspend fun emit(value: VerifyState) {
        handleRefresh(value)
    }

    private fun handleRefresh(state: VerifyState) {
        when (state) {
            is VerifyState.SUCCESS -> {
                activity.refreshViewsFor(3)
            }
            else -> Unit
        }
    }
}
