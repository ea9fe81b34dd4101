/*
 * Expression-bodied pass-through whose return type, Void?, is inferred from the argument.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun updateBeInviteModeResult(it: Void?) = it
