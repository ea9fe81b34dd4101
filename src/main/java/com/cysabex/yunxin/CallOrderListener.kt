package com.cysabex.yunxin

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import timber.log.Timber

/**
 * Told of each finished call by the call kit.
 */
class CallOrderListener : com.netease.yunxin.nertc.nertcvideocall.model.CallOrderListener {
    override fun onOrder(channelType: ChannelType, accountId: String, type: Int) {
        Timber.i("call order channelType=$channelType accountId=$accountId type=$type")
    }
}
