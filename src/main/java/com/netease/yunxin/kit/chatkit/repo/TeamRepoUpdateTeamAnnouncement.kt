/*
 * Suspending lambda that passes its nullable Void input straight back as output.
 */
package com.netease.yunxin.kit.chatkit.repo

val TeamRepoUpdateTeamAnnouncement: suspend (Void?) -> Void? = { it }
