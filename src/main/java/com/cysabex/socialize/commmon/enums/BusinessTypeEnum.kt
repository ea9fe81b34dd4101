/*
 * Pairs each business type with a display title and numeric type code.
 */
package com.cysabex.socialize.commmon.enums

enum class BusinessTypeEnum(val title: String, val type: Int) {
    CHAT("消息价格",1),
    RTC_AUDIO("语音价格",2),
    RTC_VIDEO("视频价格",3),
    ACCOST("搭讪",10),
    CUPID("丘比特消息",20)
    ;

}
