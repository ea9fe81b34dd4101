package com.ralmerex.cysabex.socialize.ui.listener

import com.ralmerex.cysabex.socialize.network.model.OtherUserInfoModel

/** Taps on a nearby-user row. */
interface NearbyActionListener {
    fun onSayHello(item: OtherUserInfoModel)

    fun onAvatarClick(id: String)
}
