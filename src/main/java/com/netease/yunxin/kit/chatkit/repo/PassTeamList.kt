/*
 * Returns the given team list as is, including null, without copying it.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.Team

suspend fun passTeamList(list: List<Team>?): List<Team>? {
  return list
}
