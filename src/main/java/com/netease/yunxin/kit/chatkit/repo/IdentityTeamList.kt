/*
 * Returns the same team list it receives, unchanged; null stays null.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.Team

suspend fun identityTeamList(list: List<Team>?): List<Team>? = list
