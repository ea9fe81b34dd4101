/*
 * Returns the given team-creation result unchanged; null stays null.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.CreateTeamResult

suspend fun identityCreateTeamResult(result: CreateTeamResult?): CreateTeamResult? = result
