/*
 * Acts on logoff state values: a SUCCESS clears the cached user, finishes every open activity,
 * opens the splash screen and logs out of IMEngine.
 */
package com.pellalia.star.activity

import com.pellalia.library.util.AppPreferences
import com.pellalia.library.util.RouteNavigator
import com.pellalia.star.util.IMEngine
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.flow.FlowCollector
import app.state.LogoffInfoState

object LogoutCollector : FlowCollector<LogoffInfoState> {
    override suspend fun emit(value: LogoffInfoState) {
        // Any other state is ignored.
        if (value is LogoffInfoState.SUCCESS) {
            AppPreferences.user = null
            ActivityUtils.finishAllActivities()
            RouteNavigator.instance.openSplash()
            IMEngine.instance.logout()
        }
    }
}
