/*
 * Suspending function value that returns its nullable Void argument unchanged, nothing else.
 */
package com.netease.yunxin.kit.chatkit.repo

val TeamRepoUpdateMemberNick: suspend (Void?) -> Void? = { it }
