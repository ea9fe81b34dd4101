/*
 * On a SUCCESS UserInfoState, stores the received user info on the activity and then binds it to
 * the views; other states are dropped.
 */
package com.pellalia.star.activity

import kotlinx.coroutines.flow.FlowCollector

import app.state.UserInfoState

internal class InitDataResultCollector(private val activity: EditUserInfoActivity) :
    FlowCollector<UserInfoState> {
    override suspend fun emit(value: UserInfoState) {
        handleResult(value)
    }

    private fun handleResult(state: UserInfoState) {
        when (state) {
            is UserInfoState.SUCCESS -> {
                // The activity's userInfo is replaced as a whole by the received object, not
                // merged field by field.
                activity.userInfo = state.userInfo
                activity.bindUserInfo()
            }
            else -> Unit
        }
    }
}
