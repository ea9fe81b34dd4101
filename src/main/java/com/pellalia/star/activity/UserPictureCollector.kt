/*
 * Fills the profile's dynamics gallery from a UserDynamicListResult. Results other than Success
 * are ignored. A Success with an empty list hides the dynamic section, and otherwise the adapter's
 * list is replaced.
 */
package com.pellalia.star.activity

import com.pellalia.library.model.UserDynamic
import ext.gone
import kotlinx.coroutines.flow.FlowCollector
import app.state.UserDynamicListResult

class UserPictureCollector(private val activity: UserInfoActivity) :
    FlowCollector<UserDynamicListResult> {
    override suspend fun emit(value: UserDynamicListResult) {
        updatePictures(value)
    }

    private fun updatePictures(uiState: UserDynamicListResult) {
        if (uiState is UserDynamicListResult.Success) {
            if (uiState.userDynamics.isNotEmpty()) {
                // filterIsInstance drops entries that are not UserDynamic, so the adapter can get
                // fewer items than the result holds. If every entry is dropped, the adapter gets
                // an empty list and the section stays visible.
                activity.userInfoPictureAdapter.setList(uiState.userDynamics.filterIsInstance<UserDynamic>())
            } else {
                activity.binding.layoutDynamic.gone()
            }
        }
    }
}
