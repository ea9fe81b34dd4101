/*
 * Wraps one remote call per user-facing feature: sign-in, profile and identity, tags, tasks and
 * rewards, notification settings, banned users, password and version check. Each method forwards
 * its arguments unchanged to a single call on the inherited service inside executeRequest, so
 * every call here gets the same result and error handling. The methods keep no state of their own
 * and can be called in any order.
 */
package com.pellalia.star.respository

import com.pellalia.library.base.BaseData
import com.pellalia.library.model.BannedInfo
import com.pellalia.library.model.DailyTaskInfo
import com.pellalia.library.model.IdentityInfo
import com.pellalia.library.model.NotifyInfo
import com.pellalia.library.model.SignInInfo
import com.pellalia.library.model.SummaryInfo
import com.pellalia.library.model.TagInfo
import com.pellalia.library.model.UpdateInfo
import com.pellalia.library.model.UserInfo
import com.pellalia.library.model.UserTaskInfo
import com.pellalia.library.net.BaseRepository

class MineRepository : BaseRepository() {

   suspend fun requestSign() = executeRequest {
        service.signIn()
    }
   suspend fun requestSummary() = executeRequest {
        service.getSignInSummary()
    }

   suspend fun requestUserDescribe(userId: Int) = executeRequest {
        service.getCurrentUser(
            userId
        )
    }
   suspend fun requestUserPerson() = executeRequest {
        service.getUserPersonInfo()
    }

   suspend fun requestUserIdentity() = executeRequest {
        service.getUserIdentity()
    }
   /**
    * A null group is forwarded as is; this method supplies no default.
    */
   suspend fun requestTag( group: String?) = executeRequest {
        service.getAllTags(
            group
        )
    }
   /**
    * The map goes to the service untouched, so its keys and value types must already match what
    * the service expects; no method here validates map contents.
    */
   suspend fun requestPerson(map: Map<String, Any>) = executeRequest {
        service.submitUserPerson(map)
    }

    suspend fun requestIdentity(map: Map<String, Any>
    ) = executeRequest {
        service.submitUserIdentity(
            map
        )
    }
   suspend fun requestReport( map: Map<String, Any>) = executeRequest {
        service.submitViolationReport(map)
    }
   suspend fun requestDailyTask() = executeRequest {
        service.getDailyTasks()
    }

   /**
    * A null code is forwarded unchanged rather than rejected here.
    */
   suspend fun requestUserTask(code: String?) = executeRequest {
        service.getTaskByCode(code)
    }

    suspend fun requestGetReward(
                                 map: Map<String, Any>) = executeRequest {
        service.getTaskReward(map)
    }

   /**
    * Takes the same kind of map as requestGetReward but sends it to the by-code reward call
    * instead.
    */
   suspend fun requestGetImageReward(
                                     map: Map<String, Any>) = executeRequest {
        service.getTaskRewardByCode(map)
    }
   suspend fun requestGetNotify() = executeRequest {
        service.getNotifySetting()
    }

   /**
    * pageNo stays a string and may be null, while the size is fixed, so each request asks for a
    * page of 30.
    */
   suspend fun requestUserBan(pageNo: String?) = executeRequest {
        // second argument is the fixed page size
        service.getBannedUserPage(pageNo, "30")
    }

    suspend fun requestNotifySetting(map: Map<String, Any>) = executeRequest {
        service.createNotifySetting(map)
    }
    suspend fun requestUpdatePassword(map: Map<String, Any>) = executeRequest {
        service.updatePassword(map)
    }
    /**
     * Both values are forwarded in this order, with no local comparison of versions.
     */
    suspend fun requestCheck(
         platform: String,
         versionCode: Int
    ) = executeRequest {
        service.checkAppVersion(
            platform,
            versionCode
        )
    }
}
