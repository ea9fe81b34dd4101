/*
 * Handles screen-level ViewState events: any Error closes UserInfoActivity, while ShowMainView and
 * Loading change nothing on screen here.
 */
package com.pellalia.star.activity

import com.pellalia.library.base.ViewState
import kotlinx.coroutines.flow.FlowCollector

class UserInfoEventCollector(private val activity: UserInfoActivity) :
    FlowCollector<ViewState> {
    override suspend fun emit(value: ViewState) {
        when (value) {
            is ViewState.Error -> {
                activity.finish()
            }
            is ViewState.ShowMainView -> {}
            is ViewState.Loading -> {}
        }
    }
}
