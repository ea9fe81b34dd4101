/*
 * Reacts to password-change states as they are collected. On SUCCESS it shows a toast, clears the
 * stored user, finishes every activity, opens the splash route and logs out of the IM engine, in
 * that order. Every other state is ignored.
 */
package com.pellalia.star.activity

import app.state.BindState
import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.ActivityUtils
import ext.ErrorLogger
import kotlinx.coroutines.flow.FlowCollector

object PasswordChangeCollector : FlowCollector<BindState> {
    /**
     * Flow collection calls this once per value. SetPasswordActivity passes this object to collect
     * after distinctUntilChanged.
     */
    override suspend fun emit(value: BindState) = onPasswordChanged(value)

    private suspend fun onPasswordChanged(value: BindState) {
        when (value) {

            is BindState.SUCCESS -> {
                ErrorLogger.showToast("密码修改成功,请用新密码重新登录!")
                AppPreferences.user = null
                ActivityUtils.finishAllActivities()
                RouteNavigator.instance.openSplash()
                IMEngine.instance.logout()
            }

            else -> Unit
        }
    }
}
