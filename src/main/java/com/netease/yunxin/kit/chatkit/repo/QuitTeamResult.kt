/*
 * Returns its Void? argument unchanged; the body never actually suspends.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun quitTeamResult(it: Void?): Void? {
    return it
}
