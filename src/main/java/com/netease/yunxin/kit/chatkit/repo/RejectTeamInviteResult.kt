/*
 * Hands back the given Void? value as is; nothing is awaited.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun rejectTeamInviteResult(it: Void?): Void? {
    return it
}
