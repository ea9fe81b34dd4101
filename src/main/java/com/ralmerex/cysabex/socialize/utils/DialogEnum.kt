/*
 * Pairs each dialog's DialogQueue key string with a display description; DialogHelps removes queue
 * entries by these keys.
 */
package com.ralmerex.cysabex.socialize.utils

enum class DialogEnum(val key: String, val des: String) {
    DIALOG_YOUNGSTGERT("dialog_youngstgert", "青少年模式"),
    DIALOG_TASKLIST("dialog_tasklist", "资料真人认证奖励"),
    DIALOG_WEEKVIDEO("dialog_weekvideo", "周视频"),
    DIALOG_ACCOSTDAY("dialog_accostday", "一键搭讪");
}
