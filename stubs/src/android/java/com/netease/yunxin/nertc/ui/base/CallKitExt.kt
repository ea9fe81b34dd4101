// Stand-in for the NetEase call kit UI (not served): its helpers on the call's accounts.
package com.netease.yunxin.nertc.ui.base

import com.netease.yunxin.kit.chatkit.repo.ContactRepo

fun currentUserIsCaller(param: CallParam): Boolean = !param.isCalled

/** The account's name from the contact cache, else the account id. */
fun String.fetchNickname(callback: (String) -> Unit) {
    callback(ContactRepo.getUserInfo(this)?.name ?: this)
}
