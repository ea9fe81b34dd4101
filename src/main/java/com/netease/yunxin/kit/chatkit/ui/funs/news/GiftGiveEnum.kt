package com.netease.yunxin.kit.chatkit.ui.funs.news

/**
 * 赠送礼物入口
 */
enum class GiftGiveEnum(){

    /**
     * 聊天入口
     */
    CHAT,

    /**
     * 用户主页
     */
    USERHOME,

    /**
     * 音视频
     */
    RTC
}
