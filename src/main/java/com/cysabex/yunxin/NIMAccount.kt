package com.cysabex.yunxin

import com.cysabex.socialize.commmon.yunxin.UserProvider

/**
 * The stored IM account (imAccount, imToken, chat room).
 */
object NIMAccount {
    fun clear() {
        UserProvider.imConfig.value = null
        UserProvider.clearCachedUserInfo()
    }
}
