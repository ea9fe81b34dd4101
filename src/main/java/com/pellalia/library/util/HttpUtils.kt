/*
 * Wraps backend calls from ExpandRepository in callback-style helpers that can be called from code
 * that does not use coroutines. Each public method builds a new repository and, where needed, a
 * parameter map, then passes a suspend request plus callbacks to requestDataWithFlow. That method
 * launches on GlobalScope, so callbacks run on a background dispatcher, not the main thread. A
 * successful result with data reaches the success callback, while errors go to a fail callback
 * that logs by default.
 */
package com.pellalia.library.util

import com.pellalia.library.base.BaseData
import com.pellalia.library.base.ReqState
import com.pellalia.library.model.AntispamDetectInfo
import com.pellalia.library.model.GiftInfo
import com.pellalia.library.model.GiveGiftInfo
import com.pellalia.library.model.MarriageSetInfo
import com.pellalia.library.model.RelationInfo
import com.pellalia.library.model.UserInfo
import com.pellalia.library.model.UserRemarkBean
import com.pellalia.library.model.UserToken
import com.pellalia.library.respository.ExpandRepository
import com.blankj.utilcode.util.NetworkUtils
import logger.ErrorLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.InterruptedIOException
import java.net.ConnectException
import java.util.concurrent.CancellationException

internal object HttpUtils {

    fun marriageSet(enable: Boolean, function: DressActionCallback<Boolean>) {
        val expandRepo = ExpandRepository()
        requestDataWithFlow(request = {
            expandRepo.requestMarriageSet(enable)
        }, successCallback = {
            function.invoke(it)
        })
    }

    fun antispamDetect(sceneCode: String, content: String, function: DressActionCallback<AntispamDetectInfo>) {
        val expandRepo = ExpandRepository()
        val params = HashMap<String, Any>()
        params["sceneCode"] = sceneCode
        params["content"] = content
        // Only the "chat-text" scene adds replaceOnHit; other scene codes send just the scene code
        // and content.
        if (sceneCode == "chat-text") {
            params["replaceOnHit"] = true
        }
        requestDataWithFlow(request = {
            expandRepo.requestAntispamDetect(params)
        }, successCallback = {
            function.invoke(it)
        })
    }

    fun openMedia(msgId: String, function: DressActionCallback<Boolean>) {
        val expandRepo = ExpandRepository()
        requestDataWithFlow(request = {
            expandRepo.requestOpenMedia(msgId)
        }, successCallback = {
            function.invoke(it)
        })
    }

    fun getRelation(userId: String, function: DressActionCallback<RelationInfo>) {
        val expandRepo = ExpandRepository()
        requestDataWithFlow(request = {
            expandRepo.requestGetRelation(userId)
        }, successCallback = {
            function.invoke(it)
        }, failCallback = {
            function.invoke(null)
        })
    }

    fun getUserRemark(
        function: DressActionCallback<List<UserRemarkBean>>
    ) {
        val expandRepo = ExpandRepository()
        requestDataWithFlow(request = {
            expandRepo.requestGetUserRemark()
        }, successCallback = {
            function.invoke(it)
        })
    }

    fun getMarriageSet(
        function: DressActionCallback<MarriageSetInfo>
    ) {
        val expandRepo = ExpandRepository()
        requestDataWithFlow(request = {
            expandRepo.requestGetMarriageSet()
        }, successCallback = {
            function.invoke(it)
        })
    }

    fun refreshToken(function: DressActionCallback<Boolean>) {
        val expandRepo = ExpandRepository()
        requestDataWithFlow(request = {
            expandRepo.requestRefreshToken(AppPreferences.token.refreshToken)
        }, successCallback = {
            AppPreferences.token = UserToken(it.accessToken, it.expiresTime, it.refreshToken)
            function.invoke(true)
        }, failCallback = {
            function.invoke(false)
        })
    }

    fun setUserRemark(userId: Int, nickname: String, function: ActionCallback) {
        val expandRepo = ExpandRepository()
        val params = HashMap<String, Any>()
        params["userId"] = userId
        params["remarkUserId"] = userId
        params["nickname"] = nickname
        requestDataWithFlow(request = {
            expandRepo.requestSetUserRemark(params)
        }, successCallback = {
            function.invoke()
        })
    }

    fun getPhraseRandom(type: Int, function: DressActionCallback<String>) {
        val expandRepo = ExpandRepository()
        requestDataWithFlow(request = {
            expandRepo.requestPhraseRandom(type, 1)
        }, successCallback = {
            if (it.isNotEmpty()) {
                function.invoke(it[0])
            }
        })
    }

    fun getGiftList(
        function: DressActionCallback<List<GiftInfo>>
    ) {
        val expandRepo = ExpandRepository()
        requestDataWithFlow(request = {
            expandRepo.requestGetGiftList()
        }, successCallback = {
            function.invoke(it)
        })
    }

    fun getBalance(
        function: DressActionCallback<Int>
    ) {
        val expandRepo = ExpandRepository()
        requestDataWithFlow(request = {
            expandRepo.requestGetBalance()
        }, successCallback = {
            function.invoke(it)
        })
    }

    fun giveGift(toUserId: String, giftId: String, function: DressActionCallback<GiveGiftInfo>) {
        val expandRepo = ExpandRepository()
        val params = HashMap<String, Any>()
        params["toUserId"] = toUserId
        params["giftId"] = giftId
        // Each call sends exactly one of the gift.
        params["count"] = 1
        requestDataWithFlow(request = {
            expandRepo.requestGiveGift(params)
        }, successCallback = {
            function.invoke(it)
        })
    }

    fun getUserInfo(function: DressActionCallback<UserInfo>) {
        val expandRepo = ExpandRepository()
        // With no stored user, the request goes out for id 0; the id is read once, before the
        // coroutine starts.
        val userId = AppPreferences.user?.id ?: 0
        requestDataWithFlow(request = {
            expandRepo.requestUserDescribe(userId)
        }, successCallback = {
            function.invoke(it)
        }, failCallback = {
            function.invoke(null)
        })
    }

    fun getStsToken(type: String, function: StsTokenCallback) {
        val expandRepo = ExpandRepository()
        requestDataWithFlow(request = {
            expandRepo.requestStsToken(type)
        }, successCallback = {
            function.invoke(
                it.accessKeyId,
                it.accessKeySecret,
                it.securityToken,
                it.expire,
                it.bucket,
                it.domain,
                it.region
            )
        })
    }

    fun sayHello(toUserId: Int, type: Int, function: ActionCallback) {
        val expandRepo = ExpandRepository()
        val params = HashMap<String, Any>()
        params["toUserId"] = toUserId
        params["type"] = type
        requestDataWithFlow(request = {
            expandRepo.requestSayHello(params)
        }, successCallback = {
            function.invoke()
        })
    }

    // Runs the request on GlobalScope and hands the result to the success or fail callback
    fun <T> requestDataWithFlow(
        request: suspend () -> BaseData<T>,
        successCallback: (data: T) -> Unit,
        failCallback: suspend (msg: String) -> Unit = {
            if (NetworkUtils.isConnected()) {
                // Only the no-network case replaces the message; otherwise the message from
                // requestDataWithFlow is logged as it is.
                ErrorLogger.log(it)
            } else {
                ErrorLogger.log("网络已断开,请连接网络后重试!")
            }
        }
    ) {
        // GlobalScope.launch without a dispatcher runs on Dispatchers.Default. The job is not tied
        // to any lifecycle, so callbacks can still fire after the caller is gone.
        GlobalScope.launch {
            try {
                val result = request.invoke()
                when (result.state) {
                    ReqState.Success -> {
                        // A Success result whose data is null calls neither callback.
                        result.data?.let {
                            successCallback.invoke(it)
                        }
                    }
                    ReqState.Error -> {
                        // The error message is rethrown so it reaches failCallback through the
                        // generic Exception branch. An Error result with a null msg passes
                        // "请求失败", as BaseViewModel does.
                        throw IllegalStateException(result.msg ?: "请求失败")
                    }
                    else -> {
                    }
                }
            } catch (e: ConnectException) {
                // Here and in the next two branches, failCallback runs only when the exception has
                // a message, so an exception without one is dropped silently.
                e.message?.let {
                    failCallback.invoke("连接服务器失败,请稍后重试!")
                }
            } catch (e: InterruptedIOException) {
                // SocketTimeoutException extends InterruptedIOException, so read and connect
                // timeouts land here and get the fixed timeout message.
                e.message?.let {
                    failCallback.invoke("请求超时!")
                }
            } catch (e: CancellationException) {
                //do nothing
            } catch (e: Exception) {
                e.message?.let {
                    // This branch also receives the IllegalStateException thrown for Error
                    // results. That message is never null, so Error results always reach
                    // failCallback.
                    failCallback.invoke(it)
                }
            }
        }
    }
}
