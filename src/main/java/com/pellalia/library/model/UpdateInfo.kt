/*
 * Carries one release record: version code and name, platform, download link, upgrade text and
 * times, and an upgrade type that callers may change afterwards.
 */
package com.pellalia.library.model

import kotlin.random.Random

data class UpdateInfo(
    val createTime: String,
    val downloadUrl: String,
    val id: Int,
    val platform: String,
    val upgradeContent: String,
    val upgradeTime: String,
    var upgradeType: Int,
    val versionCode: Int,
    val versionName: String
) {
    override fun hashCode(): Int {
        return Random.nextInt()
    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
