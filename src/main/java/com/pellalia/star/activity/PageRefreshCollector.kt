/*
 * On a TimestampState success, resets paging to page one and reloads the current dynamic's detail;
 * other states are ignored.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector
import app.state.DynamicIntent
import app.state.TimestampState

/**
 * 页面刷新通知
 */
class PageRefreshCollector(
    private val activity: DynamicDetailActivity,
) : FlowCollector<TimestampState> {
    override suspend fun emit(value: TimestampState) {
        when (value) {
            is TimestampState.SUCCESS -> {
                handlePageRefresh()
            }
            else -> Unit
        }
    }

    private suspend fun handlePageRefresh() {
        // Reset comes first so the following detail request starts at page one.
        activity.setPageOf(1)
        activity.viewModel.sendIntent(DynamicIntent.DynamicDetail(activity.dynamicId))
    }
}
