/*
 * When the praise state reports success, requests a fresh detail load for the current dynamic;
 * other states do nothing.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector
import app.state.DynamicIntent
import app.state.PraisedUsersState

/**
 * 点赞列表刷新
 */
class ListRefreshCollector(
    private val activity: DynamicDetailActivity,
) : FlowCollector<PraisedUsersState> {
    override suspend fun emit(value: PraisedUsersState) {
        when (value) {
            is PraisedUsersState.Success -> {
                handleListRefresh()
            }
            else -> Unit
        }
    }

    private suspend fun handleListRefresh() {
        // Unlike the comment and delete handlers, the page number is left unchanged here.
        activity.viewModel.sendIntent(DynamicIntent.DynamicDetail(activity.dynamicId))
    }
}
