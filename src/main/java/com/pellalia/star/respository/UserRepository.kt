/*
 * Exposes user-related network operations as suspend functions for coroutine callers: albums,
 * blacklist, fans and following lists, profile and avatar updates, and dynamics. Each method
 * passes a single call on the inherited service to the inherited executeRequest and returns the
 * resulting BaseData. The class keeps no state of its own and needs no call order.
 */
package com.pellalia.star.respository

import com.pellalia.library.base.BaseData
import com.pellalia.library.model.AlbumInfo
import com.pellalia.library.model.BlackListInfo
import com.pellalia.library.model.UserDynamic
import com.pellalia.library.model.UserInfo
import com.pellalia.library.model.UserRelationsInfo
import com.pellalia.library.net.BaseRepository

/**
 * Declares no fields; service and executeRequest both come from BaseRepository, so request
 * behaviour is defined there.
 */
class UserRepository : BaseRepository() {

    /**
     * The map goes to the service unchanged, so its keys and values must already match what
     * addAlbum expects.
     */
    suspend fun requestAddAlbum(map: Map<String, Any>): BaseData<AlbumInfo> {
        return executeRequest {
            service.addAlbum(map)
        }
    }

    suspend fun requestAddBlacklist(map: Map<String, Any>): BaseData<Int> {
        return executeRequest {
            service.addBlacklistUser(map)
        }
    }

    suspend fun requestAlbumList(): BaseData<List<AlbumInfo>> {
        return executeRequest {
            service.getAlbumList()
        }
    }
    /**
     * The page size is fixed at "20", so callers move through pages by changing pageNo only.
     */
    suspend fun requestBlacklist(pageNo: String): BaseData<List<BlackListInfo>> {
        return executeRequest {
            service.getBlacklistPage(pageNo,"20")
        }
    }
    /**
     * This calls getCurrentUserDetail, which is a different service call from the getUserDetail
     * used by requestUserInfo, although both take a userId.
     */
    suspend fun requestCurrentUserInfo(userId: String): BaseData<UserInfo> {
        return executeRequest {
            service.getCurrentUserDetail(userId)
        }
    }

    suspend fun requestDeleteAlbum(id: Int): BaseData<Boolean> {
        return executeRequest {
            service.deleteAlbum(id)
        }
    }
    suspend fun requestDeleteBlacklist(userId: Int): BaseData<Boolean> {
        return executeRequest {
            service.deleteBlacklistUser(userId)
        }
    }
    /**
     * This uses the same fixed page size of 20 as the blacklist and following lists.
     */
    suspend fun requestFansList(userId:String,pageNo:String): BaseData<List<UserRelationsInfo>> {
        return executeRequest {
            service.getMyFansPage(userId,pageNo,"20")
        }
    }

    suspend fun requestFollowList(userId:String,pageNo:String): BaseData<List<UserRelationsInfo>> {
        return executeRequest {
            service.getFollowingPage(userId,pageNo,"20")
        }
    }

    suspend fun requestUpdateUserAvatar(map: Map<String, Any>): BaseData<Int> {
        return executeRequest {
            service.updateAvatar(map)
        }
    }
    suspend fun requestUpdateUserInfo(map: Map<String, Any>): BaseData<Boolean> {
        return executeRequest {
            service.updateCurrentUser(map)
        }
    }
    suspend fun requestUserDynamic(userId:String): BaseData<List<UserDynamic>> {
        return executeRequest {
            service.getDynamicsWithImages(userId)
        }
    }
    suspend fun requestUserInfo(userId:String): BaseData<UserInfo> {
        return executeRequest {
            service.getUserDetail(userId)
        }
    }

}
