/*
 * Gift-record state: the INIT object, or SUCCESS carrying a typed list of GiftRecordInfo.
 */
package app.state

import com.pellalia.library.model.GiftRecordInfo

/**
 * 礼物记录状态
 */
sealed class GiftRecordState {

    data object INIT : GiftRecordState()
    data class SUCCESS(val giftRecordInfos: List<GiftRecordInfo>) : GiftRecordState()
}
