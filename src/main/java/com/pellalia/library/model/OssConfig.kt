/*
 * Groups storage access keys, security token, region, domain, bucket and expiry, all as strings.
 */
package com.pellalia.library.model

data class OssConfig(
    val accessKeyId: String,
    val accessKeySecret: String,
    val region: String,
    val domain: String,
    val bucket: String,
    val expire: String,
    val securityToken: String
)
