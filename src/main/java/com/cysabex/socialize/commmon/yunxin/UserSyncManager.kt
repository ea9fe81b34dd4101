package com.cysabex.socialize.commmon.yunxin

/** Event (despite its name): whether the weekly video entry shows on the My tab. */
class UserSyncManager(val show: Boolean)
