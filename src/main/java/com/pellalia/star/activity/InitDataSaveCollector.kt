/*
 * After a SUCCESS SubmitState, writes the activity's current userInfo to AppPreferences.user;
 * other states leave the stored user unchanged.
 */
package com.pellalia.star.activity

import com.pellalia.library.util.AppPreferences

import kotlinx.coroutines.flow.FlowCollector

import app.state.SubmitState

internal class InitDataSaveCollector(private val activity: EditUserInfoActivity) :
    FlowCollector<SubmitState> {
    override suspend fun emit(value: SubmitState) {
        handleSave(value)
    }

    private fun handleSave(state: SubmitState) {
        when (state) {
            is SubmitState.SUCCESS -> {
                // Stores whatever userInfo holds at this moment; the state itself carries no user
                // data here.
                AppPreferences.user = activity.userInfo
            }
            else -> Unit
        }
    }
}
