/*
 * Wraps a user-info fetch callback so a successful fetch yields one entry per requested account:
 * fetched entries are appended to userInfoList, and any account still in fetchList gets a
 * placeholder. Every outcome is logged, then forwarded to the wrapped callback on the main
 * dispatcher.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserInfoFetchCallback(
    private val fetchList: MutableList<String>,
    private val userInfoList: MutableList<UserInfo>,
    private val callback: FetchCallback<List<UserInfo>>
) :
    FetchCallback<List<UserInfo>> {

    override fun onException(throwable: Throwable?) {
        ALog.d("ContactKit", "ContactRepo", "getUserInfo,onException")
        CoroutineScope(Dispatchers.Main).launch {
            callback.onException(throwable)
        }
    }

    override fun onFailed(errorCode: Int) {
        ALog.d("ContactKit", "ContactRepo", "getUserInfo,onFailed:$errorCode")
        CoroutineScope(Dispatchers.Main).launch {
            callback.onFailed(errorCode)
        }
    }

    override fun onSuccess(param: List<UserInfo>?) {
        ALog.d(
            "ContactKit",
            "ContactRepo",
            "getUserInfo,onSuccess:${param?.size}"
        )
        // Both passed-in lists are mutated in place, and removing an account here keeps it from
        // getting a placeholder below; a null param leaves every account to be filled in that way.
        param?.forEach {
            userInfoList.add(it)
            fetchList.remove(it.account)
        }
        // accounts left without fetched info get a placeholder using the account as name
        for (account in fetchList) {
            userInfoList.add(UserInfo(account, account, null))
        }
        // For example, if fetchList is [a, b] and param holds only a, the result is a's info plus
        // a placeholder for b.
        CoroutineScope(Dispatchers.Main).launch {
            callback.onSuccess(userInfoList)
        }
    }
}
