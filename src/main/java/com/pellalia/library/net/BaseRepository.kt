/*
 * Gives repositories a shared API service and a wrapper that runs a suspending request, then sets
 * the result's state from its response code.
 */
package com.pellalia.library.net

import com.pellalia.library.base.BaseData
import com.pellalia.library.base.ReqState
import com.pellalia.library.model.RequestEvent
import com.pellalia.library.util.AppPreferences
import org.greenrobot.eventbus.EventBus

abstract class BaseRepository {

    val service: PellaliaApiService = RetrofitClient.createService(PellaliaApiService::class.java)

    suspend fun <T : BaseData<*>> executeRequest(
        block: suspend () -> T
    ): T {
        // Exceptions thrown by block are not caught here and reach the caller.
        val result = block.invoke()
        if (result.code == 0) {
            result.state = ReqState.Success
        } else if (result.code == 401) {
            // A 401 posts a RequestEvent with the code and clears the stored user before the
            // result is marked Error.
            EventBus.getDefault().post(RequestEvent(result.code))
            AppPreferences.user = null
            result.state = ReqState.Error
        } else {
            result.state = ReqState.Error
        }
        return result
    }
}
