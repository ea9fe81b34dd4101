/*
 * Handles the avatar update result: for a UserCountStateValue it branches on count, loads
 * activity.pendingValue into the avatar view for 0 and 1, and shows a toast for 2. Any other count
 * or state type has no effect.
 */
package com.pellalia.star.activity

import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.ImageLoadUtil
import ext.setVisible
import ext.showToast

import kotlinx.coroutines.flow.FlowCollector

import app.state.UserCountState

internal class InitDataStatusCollector(private val activity: EditUserInfoActivity) :
    FlowCollector<UserCountState> {
    override suspend fun emit(value: UserCountState) {
        handleStatus(value)
    }

    private fun handleStatus(state: UserCountState) {
        when (state) {
            is UserCountState.UserCountStateValue -> {
                when (state.count) {
                    0 -> {
                        // Case 0 shows the status icon but does not change userInfo or the stored
                        // user, so the saved avatar stays as it was.
                        activity.binding.ivStatus.setVisible()
                        ImageLoadUtil.loadImageSimple(
                            activity.applicationContext,
                            activity.pendingValue,
                            activity.binding.ivAvatar
                        )
                    }
                    1 -> {
                        // Store the new avatar in the saved user before showing it
                        activity.userInfo.avatar = activity.pendingValue
                        AppPreferences.user = activity.userInfo
                        ImageLoadUtil.loadImageSimple(
                            activity.applicationContext,
                            activity.pendingValue,
                            activity.binding.ivAvatar
                        )
                    }
                    2 -> {
                        // Case 2 leaves both the avatar view and the stored user as they were.
                        showToast("审核不通过!")
                    }
                }
            }
            else -> Unit
        }
    }
}
