/*
 * Returns whatever nullable Void it receives, suspending-capable but doing no work.
 */
package com.netease.yunxin.kit.chatkit.repo

val TeamRepoUpdateTeamInfoPrivilege: suspend (Void?) -> Void? = { it }
