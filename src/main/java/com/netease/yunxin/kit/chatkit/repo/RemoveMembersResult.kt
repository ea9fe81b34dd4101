/*
 * Returns the Void? input unchanged, so null in means null out.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun removeMembersResult(it: Void?): Void? {
    return it
}
