/*
 * Lists the reward task kinds, each pairing a Chinese display title with the integer code that
 * TaskModel.taskType is compared against.
 */
package com.ralmerex.cysabex.socialize.utils

enum class TaskEnum(val title: String, val type: Int) {
    USER_REGISTER("用户注册", 10),

    /*------------认证------------*/
    USER_REAL_CERTIFY("用户真人认证", 30),
    USER_ID_CARD_CHECK("实名认证", 31),

    /*------------基础信息------------*/
    USER_COMPLETED_INFO("用户完善资料", 40),
    USER_ALBUM_COMPLETED("完善相册", 41),

    /*-----------功能引导------------*/

    SINGLE_CHAT("私信聊天", 110),
    VIDEO("视频通话", 120),
    AUDIO_MATCH("语音匹配", 121),
    VIDEO_MATCH("视频匹配", 122),

    /*-----互动任务-------*/
    USER_ACCOST("搭讪", 60),
    ;
}
