package com.pellalia.library.model

/**
 * 鉴严接口返回对象
 */
data class AntispamDetectInfo (val action: Int, val hitInfo: String,
                      val replaceData: String, val taskId: Int)
