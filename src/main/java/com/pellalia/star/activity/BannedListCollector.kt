/*
 * Applies each ban-list result from the view model to BannedListActivity's adapter and paging
 * state. A non-empty Success replaces the list when page is 1 and appends otherwise. An empty
 * Success shows an empty view on page 1, or sets noMoreData on later pages. Non-Success results
 * change nothing.
 */
package com.pellalia.star.activity

import app.state.BannedListResult
import com.pellalia.library.model.BannedInfo
import com.pellalia.library.util.EmptyViewFactory
import kotlinx.coroutines.flow.FlowCollector

class BannedListCollector(private val activity: BannedListActivity) : FlowCollector<BannedListResult> {

    override suspend fun emit(value: BannedListResult) {
        handleResult(value)
    }

    private fun handleResult(result: BannedListResult) {
        if (result is BannedListResult.Success) {
            if (result.bannedInfos.isNotEmpty()) {
                if (activity.page == 1) {
                    // filterIsInstance keeps only BannedInfo elements, so other element types are
                    // dropped silently.
                    activity.bannedAdapter.setList(result.bannedInfos.filterIsInstance<BannedInfo>())
                } else {
                    activity.bannedAdapter.addData(result.bannedInfos.filterIsInstance<BannedInfo>())
                }
            } else {
                if (activity.page == 1) {
                    val emptyView = EmptyViewFactory.createEmptyView(activity.applicationContext)
                    activity.bannedAdapter.setEmptyView(emptyView)
                } else {
                    activity.noMoreData = true
                }
            }
        }
    }

}
