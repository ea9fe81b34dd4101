/*
 * Suspending function value echoing its nullable Void argument back to the caller unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

val TeamRepoUpdateTeamName: suspend (Void?) -> Void? = { it }
