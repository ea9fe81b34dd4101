/*
 * Runs the login and profile-media requests: each method builds a key/value map, sends it through
 * ApiClient.service(), unwraps the reply with RxTransformers, registers the subscription with the
 * shared `disposable`, and reports the outcome through the LiveData fields and a toast. The code
 * and third-party logins store their result under "LOGINMODEL" in SpUtils and then may call
 * requestUserInfo, which saves the user through UserProvider and publishes it on userInfo. Image
 * changes run as a chain: requestUploadSign fetches a signature, uploadFile posts the form to the
 * returned host, and UploadSuccessConsumer then calls updateAvatar or updateAlbum. saveResult is
 * shared by every step of that chain, so a false value does not show which step failed.
 */
package com.ralmerex.cysabex.socialize.ui.login

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ralmerex.cysabex.socialize.network.ApiClient
import com.ralmerex.cysabex.socialize.network.model.FileSignModel
import com.ralmerex.cysabex.socialize.provider.UserCacheHelper
import com.ralmerex.cysabex.socialize.ui.editinfo.UpdateAlbumModel
import com.ralmerex.cysabex.socialize.ui.register.RegisterCallback
import com.luck.picture.lib.entity.LocalMedia
import com.cysabex.socialize.commmon.base.BaseAndroidViewModel
import com.cysabex.socialize.commmon.enums.ImageLoad
import com.cysabex.socialize.commmon.network.RequestBodies
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.publicapi.PlatformInfo
import com.cysabex.socialize.commmon.util.SpUtils
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.cysabex.socialize.commmon.yunxin.model.UserInfoModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class LoginViewModel(application: Application) : BaseAndroidViewModel(application) {
    // 验证码倒计时（秒）
    var countdown: Long = 60

    // 登录状态：true 登录成功，false 登录失败
    var loginState = MutableLiveData<Boolean>()

    // 保存用户信息结果
    var saveResult = MutableLiveData<Boolean>()

    // 错误信息
    var errorMessage = MutableLiveData<String>()

    // 验证码发送状态
    var smsSent = MutableLiveData<Boolean>()

    // 用户信息
    var userInfo = MutableLiveData<UserInfoModel>()

    // 图片处理相关
    private val selectedPaths = ArrayList<String>()
    /**
     * Receives UpdateAlbumModel(url, delete) after a successful album change; it is set with
     * postValue, so observers get it on a later main-thread pass, after saveResult has already
     * been set synchronously.
     */
    var albumUpdate = MutableLiveData<UpdateAlbumModel>()

    // 获取用户信息
    fun requestUserInfo(callback: RegisterCallback? = null) {
        val api = ApiClient.service()

        // apiData unwraps the response payload, and bindDisposable adds the subscription to the
        // view model's `disposable`.
        api.getUserInfo()
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe(
                { result ->
                    // 如果已完成注册（registerStepRemained == 0），则清理缓存
                    val currentUserInfo = UserProvider.userInfo.value as UserInfoModel?
                    if (currentUserInfo != null && currentUserInfo.registerStepRemained == 0) {
                        // The cache is cleared based on the user stored before this reply, because
                        // saveUserInfo runs only afterwards; swapping the two lines would make the
                        // check read the new result.
                        UserCacheHelper.clear()
                    }
                    // UserProvider is updated before userInfo fires, so observers of userInfo
                    // already find the new user there.
                    UserProvider.saveUserInfo(result)
                    userInfo.setValue(result)
                    callback?.success()
                },
                { error ->
                    callback?.error()
                    // Success never sets loginState here, so after loginWithCode a failed user
                    // fetch shows up as a login failure and a successful one shows up only through
                    // userInfo.
                    loginState.setValue(false)
                    ToastUtils.show(getApplication(), error.message ?: "网络异常")
                }
            )
    }

    // 一键登录
    fun oneClickLogin(token: String, accessCode: String, callback: RegisterCallback? = null) {
        val api = ApiClient.service()
        val map = hashMapOf<String, Any>().apply {
            put("quickType", 1)
            put("token", token)
            put("accessCode", accessCode)
        }

        api.oneClickLogin(RequestBodies.getRequestBody(map))
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe(
                { result ->
                    loginState.setValue(true)
                    // loginState is set before the model is stored, and setValue notifies active
                    // observers at once, so an observer that reads "LOGINMODEL" right away may not
                    // find this result yet.
                    SpUtils.put("LOGINMODEL", result)
                    callback?.success()
                },
                { error ->
                    callback?.error()
                    loginState.setValue(false)
                    ToastUtils.show(getApplication(), error.message ?: "网络异常")
                }
            )
    }

    /**
     * 使用手机号和验证码进行登录
     *
     * @param phone 手机号
     * @param code 验证码
     */
    fun loginWithCode(phone: String, code: String) {
        val api = ApiClient.service()
        val map = hashMapOf<String, Any>().apply {
            put("mobile", phone)
            put("code", code)
        }

        api.loginWithCode(RequestBodies.getRequestBody(map))
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe(
                { result ->
                    // 保存LoginModel信息
                    SpUtils.put("LOGINMODEL", result)
                    // loginWithCode never sets loginState to true; the caller learns of success
                    // only when requestUserInfo publishes userInfo.
                    requestUserInfo()
                },
                { error ->
                    loginState.setValue(false)
                    ToastUtils.show(getApplication(), error.message ?: "网络异常")
                }
            )
    }

    /**
     * 第三方登录请求
     * @param code 授权码
     * @param state 授权返回的 state 参数
     * @param callback 注册回调
     */
    fun thirdPartyLogin(code: String, state: String, callback: RegisterCallback? = null) {
        val api = ApiClient.service()
        val map = hashMapOf<String, Any>().apply {
            put("type", 32)
            put("code", code)
            put("state", state)
        }

        api.thirdPartyLogin(RequestBodies.getRequestBody(map))
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe(
                { result ->
                    // 保存LoginModel信息
                    SpUtils.put("LOGINMODEL", result)
                    // Without a callback the user info is fetched here; with one, only
                    // callback.success() runs and the caller decides what follows.
                    if (callback == null) {
                        requestUserInfo()
                    } else {
                        callback.success()
                    }
                },
                { error ->
                    callback?.error()
                    loginState.setValue(false)
                    ToastUtils.show(getApplication(), error.message ?: "网络异常")
                }
            )
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    fun sendSmsCode(phone: String) {
        if (phone.startsWith("0") && "vivo" == PlatformInfo.getBrand()) {
            // vivo 下 0 开头的号码不发请求，直接视为已发送
            smsSent.setValue(true)
            return
        }

        val api = ApiClient.service()
        val map = hashMapOf<String, Any>().apply {
            put("mobile", phone)
            put("scene", 1)
        }

        // The success handler ignores the payload and only flags the code as sent.
        api.sendSmsCode(RequestBodies.getRequestBody(map))
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe(
                { smsSent.setValue(true) },
                { error ->
                    smsSent.setValue(false)
                    ToastUtils.show(getApplication(), error.message ?: "网络异常")
                }
            )
    }

    // 图片更新相关方法
    fun updateAlbum(url: String, delete: Boolean = false) {
        val member = ApiClient.service()
        val map = hashMapOf<String, Any>().apply {
            // The user id comes from UserProvider, so this needs a user who is already stored;
            // delete defaults to false, which sends an add.
            put("userId", UserProvider.getUserId())
            put("url", url)
            put("delete", delete)
        }

        // apiTransformer is used instead of apiData because the reply payload is not needed.
        member.updateAlbum(RequestBodies.getRequestBody(map))
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe(
                {
                    saveResult.setValue(true)
                    albumUpdate.postValue(UpdateAlbumModel(url, delete))
                },
                { error ->
                    saveResult.setValue(false)
                    ToastUtils.show(getApplication(), error.message ?: "网络异常")
                }
            )
    }

    fun updateAvatar(url: String) {
        val api = ApiClient.service()
        val map = hashMapOf<String, Any>().apply {
            put("avatar", url)
        }

        // On success the avatar URL returned by the server is the one stored, not necessarily the
        // `url` that was sent.
        api.updateAvatar(RequestBodies.getRequestBody(map))
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe(
                { avatarUrl ->
                    UserProvider.updateAvatar(avatarUrl)
                    saveResult.setValue(true)
                },
                { error ->
                    saveResult.setValue(false)
                    // This is the only method that sets errorMessage; the other failures only
                    // toast.
                    errorMessage.setValue(error.message)
                    ToastUtils.show(getApplication(), error.message ?: "网络异常")
                }
            )
    }

    // 文件上传相关
    fun requestUploadSign(media: LocalMedia, loadType: ImageLoad = ImageLoad.LOGINHEAD) {
        val file = ApiClient.service()
        val map = hashMapOf<String, Any>().apply {
            put("fileName", media.fileName)
            // LOGINHEAD and UPDATEHEAD go to "avatar/" and ADDIMAGE goes to "album/"; any other
            // type sends no "dir" key.
            when (loadType) {
                ImageLoad.LOGINHEAD, ImageLoad.UPDATEHEAD -> put("dir", "avatar/")
                ImageLoad.ADDIMAGE -> put("dir", "album/")
                else -> {}
            }
            put("fileSize", media.size)
        }

        file.getFileSign(RequestBodies.getRequestBody(map))
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe(
                { fileSignModel ->
                    uploadFile(fileSignModel, media, loadType)
                },
                { error ->
                    saveResult.setValue(false)
                    ToastUtils.show(getApplication(), error.message ?: "网络异常")
                }
            )
    }

    private fun uploadFile(fileSignModel: FileSignModel, media: LocalMedia, imageType: ImageLoad) {
        val multipartBuilder = MultipartBody.Builder().apply {
            // The object key joins the signed dir and the file name, for example dir "avatar/"
            // with "a.jpg" gives "avatar/a.jpg"; UploadSuccessConsumer later rebuilds the same
            // path.
            addFormDataPart("key", fileSignModel.dir + media.fileName)
            addFormDataPart("policy", fileSignModel.policy)
            addFormDataPart("OSSAccessKeyId", fileSignModel.accessId)
            addFormDataPart("success_action_status", "200")
            addFormDataPart("signature", fileSignModel.signature)
            // The compressed file is preferred; realPath is used when compressPath is null or
            // empty.
            val filePath = if (TextUtils.isEmpty(media.compressPath)) media.realPath else media.compressPath
            addFormDataPart("file", "", File(filePath).asRequestBody("multipart/form-data".toMediaTypeOrNull()))
            setType(MultipartBody.FORM)
        }

        // The form is posted to the host taken from the signature reply, and apiVoid is used
        // because only success or failure matters.
        ApiClient.service().uploadFile(fileSignModel.host, multipartBuilder.build())
            .compose(RxTransformers.apiVoid())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe(
                UploadSuccessConsumer(imageType, this, fileSignModel, media),
                { error ->
                    saveResult.setValue(false)
                    ToastUtils.show(getApplication(), error.message ?: "网络异常")
                }
            )
    }
}
