/*
 * Returns the given TeamMember list, or null, unchanged, with no filtering or sorting.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember

internal suspend fun transferTeamResult(it: List<TeamMember>?): List<TeamMember>? {
    return it
}
