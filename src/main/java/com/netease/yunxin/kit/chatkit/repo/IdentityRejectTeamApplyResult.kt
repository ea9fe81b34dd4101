/*
 * Suspends and hands back the given Void value unchanged, null included.
 */
package com.netease.yunxin.kit.chatkit.repo

suspend fun identityRejectTeamApplyResult(v: Void?): Void? = v
