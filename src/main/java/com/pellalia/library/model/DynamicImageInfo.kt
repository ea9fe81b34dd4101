/*
 * All three fields are var, so url, taskId and status stay mutable.
 */
package com.pellalia.library.model

data class DynamicImageInfo(
        var url: String,
        var taskId: Int,
        var status: Int
)
