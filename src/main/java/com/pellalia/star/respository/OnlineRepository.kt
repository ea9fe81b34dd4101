/*
 * Suspending wrappers that each run one call on the inherited service through the inherited
 * executeRequest and return its result. The caller's arguments are passed through unchanged, and
 * the four paged user lists also add a fixed second string argument.
 */
package com.pellalia.star.respository

import com.pellalia.library.net.BaseRepository

class OnlineRepository : BaseRepository() {

    suspend fun requestUserDetail(userId: String) = executeRequest {
        service.getUserProfile(userId)
    }

    suspend fun requestFollowUser(map: Map<String, Any>) = executeRequest {
        service.followUser(map)
    }

    suspend fun requestCityUser(pageNo: String) = executeRequest {
        // Only the city list passes "30" as its fixed second argument; the active, recommended and
        // online lists each pass "50".
        service.getCityUsers(pageNo, "30")
    }

    suspend fun requestActiveUser(pageNo: String) = executeRequest {
        service.getActiveUsers(pageNo, "50")
    }

    suspend fun requestRecommendUser(pageNo: String) = executeRequest {
        service.getRecommendedUsers(pageNo, "50")
    }

    suspend fun requestOnlineUser(pageNo: String) = executeRequest {
        service.getOnlineUsers(pageNo, "50")
    }

    suspend fun requestAdvertisement(code: String) = executeRequest {
        service.getAdvertisements(code)
    }
}
