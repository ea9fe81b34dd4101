/*
 * Mutable holder for a voice file link, its duration, task id and status.
 */
package com.pellalia.library.model

data class DynamicVoiceInfo(
    var voiceUrl: String, // 语音文件链接
    var voiceDuration: Long,
    var taskId: Int,
    var status: Int
)
