/*
 * Hands the Void? argument straight back; nothing is checked, awaited or changed.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun updateInviteModeResult(it: Void?): Void? {
    return it
}
