package com.pellalia.star.activity

import ext.gone
import kotlinx.coroutines.flow.FlowCollector
import app.state.UserDynamicListResult

class UserPictureCollector(private val activity: UserInfoActivity) :
    FlowCollector<UserDynamicListResult> {
    override suspend fun emit(value: UserDynamicListResult) {
        updatePictures(value)
    }

    /**
     * Only Success is handled. An empty dynamics list hides layoutDynamic; a non-empty one is
     * passed to the adapter's a0.
     */
    private fun updatePictures(uiState: UserDynamicListResult) {
        if (uiState is UserDynamicListResult.Success) {
            if (uiState.userDynamics.isNotEmpty()) {
                activity.userInfoPictureAdapter.a0(uiState.userDynamics)
            } else {
                activity.binding.layoutDynamic.gone()
            }
        }
    }
}
