package com.cysabex.socialize.commmon.publicapi

/** The words for which typing in the chat offers GIFs. */
class GifKeywords {
    companion object {
        val keywords = listOf("哈哈", "开心", "你好", "晚安", "早安", "么么哒", "谢谢", "生气", "难过", "加油", "爱你", "再见")
    }
}
