/*
 * Returns its Void? argument untouched; the body has no suspension points.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun setTeamNotifyResult(it: Void?): Void? {
    return it
}
