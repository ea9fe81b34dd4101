/*
 * Wraps a set of remote calls for callers running in a coroutine. Each suspend method passes its
 * arguments unchanged to one method of the inherited service and runs that call through the
 * inherited executeRequest, returning the BaseData it yields. The class keeps no state of its own,
 * so its methods can be called in any order. The map-taking methods pass the caller's map on
 * without adding or checking keys.
 */
package com.pellalia.library.respository

import com.pellalia.library.base.BaseData
import com.pellalia.library.model.AntispamDetectInfo
import com.pellalia.library.model.GiftInfo
import com.pellalia.library.model.GiveGiftInfo
import com.pellalia.library.model.LoginInfo
import com.pellalia.library.model.MarriageSetInfo
import com.pellalia.library.model.OssConfig
import com.pellalia.library.model.RelationInfo
import com.pellalia.library.model.UserInfo
import com.pellalia.library.model.UserRemarkBean
import com.pellalia.library.net.BaseRepository

/**
 * Gets service and executeRequest from BaseRepository, so any shared request handling for these
 * methods is decided there.
 */
class ExpandRepository : BaseRepository() {

    /**
     * user remark api
     */
    suspend fun requestSetUserRemark(map: Map<String, Any>): BaseData<Boolean> =
        executeRequest { service.setUserRemark(map) }

    /**
     * user remark api
     */
    suspend fun requestGetUserRemark(): BaseData<List<UserRemarkBean>> =
        executeRequest { service.getUserRemarks() }

    /**
     * This method takes a MutableMap where the other map-based methods take a read-only Map,
     * though nothing here changes it.
     */
    suspend fun requestSayHello(map: MutableMap<String, Any>): BaseData<Boolean> =
        executeRequest { service.sayHello(map) }

    /**
     * msgId is handed to openFlashMedia as is, and the reply carries only a Boolean in BaseData.
     */
    suspend fun requestOpenMedia(msgId: String): BaseData<Boolean> =
        executeRequest { service.openFlashMedia(msgId) }

    /**
     * Reads the setting that requestMarriageSet writes; both go through the service's fate-setting
     * calls.
     */
    suspend fun requestGetMarriageSet(): BaseData<MarriageSetInfo> =
        executeRequest { service.getFateSetting() }

    /**
     * Sends enable straight to setFateEnabled; requestGetMarriageSet reads the current value back.
     */
    suspend fun requestMarriageSet(enable: Boolean): BaseData<Boolean> =
        executeRequest { service.setFateEnabled(enable) }

    /**
     * Returns an AntispamDetectInfo rather than a Boolean, so the caller must read its fields to
     * act on the detection result.
     */
    suspend fun requestAntispamDetect(map: Map<String, Any>): BaseData<AntispamDetectInfo> =
        executeRequest { service.detectAntispam(map) }

    /**
     * 短语随机接口
     */
    suspend fun requestPhraseRandom(type: Int, num: Int): BaseData<List<String>> =
        executeRequest { service.getRandomPhrases(type, num) }

    /**
     * 余额查询
     */
    suspend fun requestGetBalance(): BaseData<Int> = executeRequest { service.getWalletBalance() }

    /**
     * 获取所有礼物
     */
    suspend fun requestGetGiftList(): BaseData<List<GiftInfo>> = executeRequest { service.getGiftList() }

    /**
     * 送礼物
     */
    suspend fun requestGiveGift(map: Map<String, Any>): BaseData<GiveGiftInfo> =
        executeRequest { service.giveGift(map) }

    /**
     *  token 刷新接口
     */
    suspend fun requestRefreshToken(refreshToken : String): BaseData<LoginInfo> =
        executeRequest { service.refreshAuthToken(refreshToken) }

    /**
     * userId is a String here, while requestUserDescribe takes an Int id.
     */
    suspend fun requestGetRelation(userId: String): BaseData<RelationInfo> =
        executeRequest { service.getRelation(userId) }

    /**
     * 通过OSS类型，获取上传文件所需要的STS
     */
    suspend fun requestStsToken(type: String): BaseData<OssConfig> =
        executeRequest { service.getOssStsToken(type) }

    /**
     * 获取用户当前展示信息接口
     */
    suspend fun requestUserDescribe(userId: Int): BaseData<UserInfo> =
        executeRequest { service.getCurrentUser(userId) }
}
