/*
 * Suspendable identity function: the given Void? value comes back unchanged, without side effects.
 */
package com.netease.yunxin.kit.chatkit.repo

val TeamRepoUpdateTeamIcon: suspend (Void?) -> Void? = { it }
