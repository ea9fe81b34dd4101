/*
 * Ends both the pull-to-refresh and load-more animations when the load state becomes Error or
 * ShowMainView. The spinners stop whether a request failed or finished, and other ViewState values
 * are ignored.
 */
package com.pellalia.star.activity

import com.pellalia.library.base.ViewState
import kotlinx.coroutines.flow.FlowCollector

class LoadStateCollector(private val activity: DynamicDetailActivity) : FlowCollector<ViewState> {
    override suspend fun emit(state: ViewState) {
        if (state is ViewState.Error) {
            activity.binding.refreshLayout.finishRefresh()
            activity.binding.refreshLayout.finishLoadMore()
        } else if (state is ViewState.ShowMainView) {
            activity.binding.refreshLayout.finishRefresh()
            activity.binding.refreshLayout.finishLoadMore()
        }
    }
}
