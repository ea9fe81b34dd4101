/*
 * Passes the Void? argument straight back, with no checks or transformation applied.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun rejectTeamApplyResult(it: Void?): Void? {
    return it
}
