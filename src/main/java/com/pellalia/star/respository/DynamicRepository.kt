/*
 * Exposes the dynamic feed, comment, praise, follow and notification endpoints of the inherited
 * service as suspend functions. Each method makes one service call inside the inherited
 * executeRequest block and returns it as BaseData. The repository keeps no state of its own, so
 * its methods may be called in any order.
 */
package com.pellalia.star.respository

import com.pellalia.library.base.BaseData
import com.pellalia.library.model.DynamicCommentInfo
import com.pellalia.library.model.DynamicInfo
import com.pellalia.library.model.DynamicMessageInfo
import com.pellalia.library.model.PraisedUserInfo
import com.pellalia.library.model.UserRelationsInfo
import com.pellalia.library.net.BaseRepository

/**
 * Gets service and executeRequest from BaseRepository, and its suspend functions must be called
 * from a coroutine.
 */
class DynamicRepository : BaseRepository() {
    /**
     * 新闻动态列表
     */
    suspend fun requestNewsDynamic(pageNo : String) : BaseData<List<DynamicInfo>> = executeRequest {
        // Every paged call here passes the caller's page number unchanged with the literal page
        // size "20", so changing the size means editing each method.
        service.getDynamicPage(pageNo,"20")
    }


    /**
     * 关注动态列表
     */
    suspend fun requestAttentionDynamic(pageNo : String) : BaseData<List<DynamicInfo>> = executeRequest {
        service.getDynamicFollowPage(pageNo,"20")
    }

    /**
     * 城市动态列表
     */
    suspend fun requestCityDynamic(pageNo : String) : BaseData<List<DynamicInfo>> = executeRequest {
        service.getCityDynamicPage(pageNo,"20")
    }

    /**
     * 线上动态
     */
    suspend fun requestOnlineDynamic(pageNo: String): BaseData<List<DynamicInfo>> = executeRequest {
        service.getOnlineDynamicPage(pageNo,"20")
    }

    /**
     * 发布动态
     */
    suspend fun requestPublish(map: Map<String, Any>) : BaseData<Boolean> = executeRequest {
        // The map is forwarded with no keys added or checked, so the caller builds the whole
        // request body, as for requestPraise, requestSendComment and requestFollowUser.
        service.publishDynamic(map)
    }

    /**
     * 动态详情
     */
    suspend fun requestDynamicDetail(id: Int): BaseData<DynamicInfo> = executeRequest {
        service.getDynamic(id)
    }

    /**
     * 动态点赞
     */
    suspend fun requestPraise(map: Map<String, Any>): BaseData<List<PraisedUserInfo>> = executeRequest {
        service.praiseDynamic(map)
    }

    /**
     * 获取点赞用户列表
     */
    suspend fun requestPraiseList(pageNo: String, dynamicId: String): BaseData<List<UserRelationsInfo>> = executeRequest {
        // The page size sits between the page number and dynamicId, the same order
        // requestDynamicComment uses.
        service.getDynamicPraisePage(pageNo,"20", dynamicId)
    }

    /**
     * 动态评论列表
     */
    suspend fun requestDynamicComment(pageNo : String,dynamicId: String): BaseData<List<DynamicCommentInfo>> = executeRequest {
        service.getDynamicCommentPage(pageNo,"20",dynamicId)
    }

    suspend fun requestSendComment(map: Map<String, Any>):BaseData<Int> = executeRequest {
        service.addDynamicComment(map)
    }

    suspend fun requestDeleteComment(id: Int):BaseData<Boolean> = executeRequest {
        service.deleteDynamicComment(id)
    }

    suspend fun requestFollowUser(map: Map<String, Any>): BaseData<Any>  = executeRequest {
        service.followUser(map)
    }

    suspend fun requestUnreadDynamicMessageCount(): BaseData<Int> = executeRequest {
        service.getUnreadNotifyCount()
    }

    suspend fun requestDynamicMessageList(pageNo:String): BaseData<List<DynamicMessageInfo>> = executeRequest {
       service.getMyDynamicNotifyPage(pageNo,"20")
    }

    suspend fun requestDeleteDynamic(id: Int):BaseData<Boolean> = executeRequest {
        service.deleteDynamic(id)
    }

    suspend fun requestMyDynamic(userId: Int, pageNo: String): BaseData<List<DynamicInfo>> = executeRequest {
        // The user id comes before page number and size, as in requestUserDynamic, which calls a
        // different service method.
        service.getMyDynamics(userId,pageNo,"20")
    }

    suspend fun requestUserDynamic(userId: Int, pageNo: String): BaseData<List<DynamicInfo>> = executeRequest {
        service.getUserDynamics(userId,pageNo,"20")
    }

    suspend fun requestReadDynamicMessage(messageIds: Array<Int>): BaseData<Int> = executeRequest {
        // All ids go in one call without filtering, so an empty or duplicated array reaches the
        // service unchanged.
        service.markNotifyRead(messageIds)
    }

}
