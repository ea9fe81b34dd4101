/*
 * Suspending wrappers for sign-in and profile calls: each method hands one call on the service
 * inherited from BaseRepository to executeRequest and returns its result, so callers must run
 * inside a coroutine.
 */
package com.pellalia.star.respository

import com.pellalia.library.net.BaseRepository

class LoginRepository: BaseRepository() {

    suspend fun requestImSign() = executeRequest { service.getChatConfig() }

    /**
     * The map is forwarded to the service unchanged, so its keys and values must already match
     * what the call expects; the same holds for every map-taking method here.
     */
    suspend fun requestLogin(map: Map<String, Any>) =
        executeRequest { service.login(map) }

    suspend fun requestLogoff() = executeRequest { service.logoff() }

    suspend fun requestQuickLogin(map: Map<String, Any>) =
        executeRequest { service.quickLogin(map) }

    suspend fun requestRandomAvatar(group: String) =
        executeRequest { service.getRandomAvatar(group) }

    suspend fun requestRandomNickname(group: String) =
        executeRequest { service.getRandomNickname(group) }

    suspend fun requestReplenishUserInfo(map: Map<String, Any>) =
        executeRequest { service.replenishCurrentUser(map) }

    suspend fun requestSendSmsCode(map: Map<String, Any>) =
        executeRequest { service.sendSmsCode(map) }

    suspend fun requestSmsLogin(map: Map<String, Any>) =
        executeRequest { service.smsLogin(map) }

    suspend fun requestWeChatLogin(map: Map<String, Any>) =
        executeRequest { service.socialLogin(map) }

}
