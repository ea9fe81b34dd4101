/*
 * Pairs a local file path with its OSS path; both stay mutable.
 */
package com.pellalia.library.model

data class PublishDynamicInfo(
    var filePath: String,
    var ossPath: String
)
