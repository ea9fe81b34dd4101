/*
 * Returns the given TeamInfoResult, or null, exactly as received, without reading fields.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamInfoResult

internal suspend fun searchTeamListResult(it: TeamInfoResult?): TeamInfoResult? {
    return it
}
