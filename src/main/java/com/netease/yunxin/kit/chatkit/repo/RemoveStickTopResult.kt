/*
 * Pass-through that returns its Void? argument without inspecting or altering it.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun removeStickTopResult(it: Void?): Void? {
    return it
}
