/*
 * Suspend-typed identity: input Void? is returned as is, with no other effect.
 */
package com.netease.yunxin.kit.chatkit.repo

val TeamRepoUpdateTeamIntroduce: suspend (Void?) -> Void? = { it }
