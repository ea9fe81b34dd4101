/*
 * Groups the home screen's server requests: drift bottles, sea bubbles and red packets, and the
 * matching and matchmaker pages. Each suspend method hands `executeRequest`, from
 * `BaseRepository`, a lambda that makes exactly one call on the inherited `service`. It returns
 * the result as `BaseData` typed to that call's payload. The class keeps no state of its own, and
 * the shown code needs no call order between the methods.
 */
package com.pellalia.star.respository

import com.pellalia.library.base.BaseData
import com.pellalia.library.model.BottleInfo
import com.pellalia.library.model.BottleSettingInfo
import com.pellalia.library.model.BubbleInfo
import com.pellalia.library.model.MarriageSetInfo
import com.pellalia.library.model.UpdateInfo
import com.pellalia.library.model.UserInfo
import com.pellalia.library.net.BaseRepository

class HomeRepository : BaseRepository() {

    /**
     * 检测更新
     */
    suspend fun requestCheck(platform: String, versionCode: Int): BaseData<UpdateInfo?> = executeRequest {
        service.checkAppVersion(platform, versionCode)
    }

    /**
     * 扔漂流瓶
     */
    suspend fun requestThrowBottle(map: Map<String, Any>): BaseData<Int> = executeRequest {
        // The map is forwarded unchanged, so the caller decides which fields the bottle carries.
        service.throwDriftBottle(map)
    }

    /**
     * 漂流瓶设置
     */
    suspend fun requestBottleSetting(): BaseData<BottleSettingInfo?> = executeRequest {
        service.getDriftBottleSetting()
    }

    /**
     * 同城偶遇拉取漂流瓶
     * @param channel 漂流瓶频道
     * @param area 同城匹配的城市编码集合
     */
    suspend fun requestOpenSameCityBottle(channel: String, area: List<String>): BaseData<BottleInfo?> = executeRequest {
        // The area list is passed through as given, with no check for an empty list or duplicate
        // city codes.
        service.openDriftBottleSameCity(channel, area)
    }

    /**
     * 拉取单个漂流瓶
     * @param channel 漂流瓶频道
     */
    suspend fun requestOpenBottle(channel: String): BaseData<BottleInfo?> = executeRequest {
        service.openDriftBottle(channel)
    }

    /**
     * 回复漂流瓶
     *
     * @param bottleId 漂流瓶id
     */
    suspend fun requestReplyBottle(bottleId: Int): BaseData<Any?> = executeRequest {
        service.replyDriftBottle(bottleId)
    }

    /**
     * 海面冒泡-泡泡入水
     */
    suspend fun requestPokeBubble(): BaseData<BubbleInfo?> = executeRequest {
        service.pokeSeaBubble()
    }

    /**
     * 海浪拾取气泡
     */
    suspend fun requestOpenRedPacket(redPacketId: Int): BaseData<List<BubbleInfo>?> = executeRequest {
        // One red packet id yields a possibly null list of bubbles, not a single bubble.
        service.openSeaBubbleRedPacket(redPacketId)
    }

    /**
     * 海浪抛越红包
     */
    suspend fun requestSendRedPacket(map: Map<String, Any>): BaseData<Int?> = executeRequest {
        // Like the voice bubble call below, this takes a caller-built map and yields a nullable
        // Int from the server.
        service.createSeaBubbleRedPacket(map)
    }

    /**
     * 海浪抛越语音气泡
     */
    suspend fun requestSendVoiceBubble(map: Map<String, Any>): BaseData<Int?> = executeRequest {
        service.submitSeaBubbleVoice(map)
    }

    /**
     * 获取缘分匹配主页数据
     */
    suspend fun requestMatchSlid(pageNo: String): BaseData<MutableList<UserInfo>?> = executeRequest {
        // Only the page number varies; the second argument is always the string "20", so changing
        // the page size means editing this literal.
        service.getSlidUsers(pageNo, "20")
    }

    /**
     * 获取缘分封面
     */
    suspend fun requestGetMatchCover(): BaseData<String?> = executeRequest {
        service.getSlidCover()
    }

    /**
     * 设置缘分封面
     */
    suspend fun requestMatchCover(cover: String): BaseData<Boolean?> = executeRequest {
        service.setSlidCover(cover)
    }

    /**
     * 记录缘分匹配页浏览的用户
     */
    suspend fun requestMatchSlidView(viewUserId: String): BaseData<Boolean?> = executeRequest {
        service.recordSlidView(viewUserId)
    }

    /**
     * 获取缘分匹配页用户数据
     */
    suspend fun requestMatchGlamour(): BaseData<UserInfo?> = executeRequest {
        service.getGlamourUser()
    }

    /**
     * 月老匹配页的用户数据获取请求
     */
    suspend fun requestMatchMarriage(): BaseData<UserInfo?> = executeRequest {
        service.getFateUser()
    }

    /**
     * 获取月老设置
     */
    suspend fun requestGetMarriageSet(): BaseData<MarriageSetInfo?> = executeRequest {
        service.getFateSetting()
    }

    /**
     * 月老设置
     */
    suspend fun requestMarriageSet(enable: Boolean): BaseData<Boolean?> = executeRequest {
        // The single flag is sent as given; the nullable Boolean result comes back from the
        // server.
        service.setFateEnabled(enable)
    }
}
