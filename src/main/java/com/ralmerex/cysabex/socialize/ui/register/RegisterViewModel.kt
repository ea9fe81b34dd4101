/*
 * Drives the registration steps: it keeps local queues of nicknames and mottos fetched from the
 * server, sends each profile field as its own update request, and uploads an avatar through a
 * signed form post. Results reach the UI only through LiveData: successLiveData reports list
 * fetches, stateLiveData carries the outcome of an update or upload, and tagGroups holds the
 * fetched tag groups. The avatar path runs requestUploadSign, then uploadToOss, then, for the
 * login-head load type, registerAvatar and postRegister. Every request is tied to the inherited
 * disposable through bindDisposable.
 */
package com.ralmerex.cysabex.socialize.ui.register

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.ralmerex.cysabex.socialize.network.ApiClient
import com.ralmerex.cysabex.socialize.network.model.FileSignModel
import com.ralmerex.cysabex.socialize.provider.UserCacheHelper
import com.luck.picture.lib.entity.LocalMedia
import com.cysabex.socialize.commmon.AnalyticsTracker
import com.cysabex.socialize.commmon.base.BaseAndroidViewModel
import com.cysabex.socialize.commmon.enums.ImageLoad
import com.cysabex.socialize.commmon.network.RequestBodies
import com.cysabex.socialize.commmon.network.model.TagGroupModel
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.cysabex.socialize.commmon.yunxin.model.UserInfoModel
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RegisterViewModel(application: Application) : BaseAndroidViewModel(application) {
    var successLiveData = MutableLiveData<Boolean>()
    var stateLiveData = MutableLiveData<UiState>()
    private val nicknames = arrayListOf<String>()
    private val mottos = arrayListOf<String>()

    var tagGroups = MutableLiveData<ArrayList<TagGroupModel>>()

    /**
     * Returns and removes the head of the nickname queue, or an empty string when the queue is
     * empty; that branch starts no fetch, so fetchNicknames must have filled the queue first. With
     * fewer than five left, a refill starts before the head is taken; for example, with three
     * queued, the caller still gets the first of the three at once.
     */
    fun nextNickname(): String {
        if (nicknames.size == 0) {
            return ""
        }
        if (nicknames.size < 5) {
            fetchNicknames()
        }
        val name = nicknames[0]
        nicknames.removeAt(0)
        return name
    }

    /**
     * Same queue rules as nextNickname, applied to the motto queue and refilled through
     * fetchMottos.
     */
    fun nextMotto(): String {
        if (mottos.size == 0) {
            return ""
        }
        if (mottos.size < 5) {
            fetchMottos()
        }
        val motto = mottos[0]
        mottos.removeAt(0)
        return motto
    }

    /**
     * Requests mottos for the stored gender and appends them, so a refill adds to what remains
     * rather than replacing it. successLiveData turns true only for a non-empty list; a null or
     * empty list leaves it unchanged, and an error sets it false.
     */
    fun fetchMottos() {
        ApiClient.service()
            .getMottos(UserProvider.getGender())
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe(Consumer {
                if (it.data != null && it.data.isNotEmpty()) {
                    mottos.addAll(it.data.toMutableList() as ArrayList<String>)
                    successLiveData.value = true
                }

            }, Consumer {
                successLiveData.value = false
            })
    }

    /**
     * Same pattern as fetchMottos, filling the nickname queue.
     */
    fun fetchNicknames() {
        ApiClient.service()
            .getNicknames(UserProvider.getGender())
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe(Consumer {
                if (it.data != null && it.data.isNotEmpty()) {
                    nicknames.addAll(it.data.toMutableList() as ArrayList<String>)
                    successLiveData.value = true
                }

            }, Consumer {
                successLiveData.value = false
            })
    }

    /**
     * Sends one map of fields as the update body; type tells the success consumer which step ran.
     * On error, stateLiveData gets false with the error message, or an empty string if there is
     * none, and a toast shows the message or a fixed fallback text.
     */
    private fun postRegister(map: java.util.HashMap<String, Any>, type: String) {
        ApiClient.service().updateUserInfo(RequestBodies.getRequestBody(map))
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe(UpdateUserConsumer(type, this), Consumer {
                stateLiveData.value =
                    UiState(
                        false,
                        it.message.orEmpty()
                    )
                ToastUtils.show(getApplication(), it.message ?: "网络异常")
            })
    }

    /**
     * Stores the returned user info. For the motto step only, it also records the register event
     * and clears the user cache. Every step type then posts a success UiState.
     */
    private class UpdateUserConsumer(private val type: String, private val viewModel: RegisterViewModel) : Consumer<UserInfoModel> {
        fun onUserInfoUpdated(it: UserInfoModel) {
            UserProvider.saveUserInfo(it)
            if (type == "registerMotto") {
                AnalyticsTracker.trackRegister()
                //注册之后删除缓存数据
                UserCacheHelper.clear()
            }
            viewModel.stateLiveData.value = UiState(true, "")
        }

        override fun accept(it: UserInfoModel) {
            onUserInfoUpdated(it)
        }
    }

    private fun registerAvatar(avatar: String) {
        val map = hashMapOf<String, Any>(
            "avatar" to avatar
        )
        postRegister(map, "registerAvatar")
    }


    fun submitBirthday(birthday: String) {
        val map = hashMapOf<String, Any>(
            "birthday" to birthday
        )
        postRegister(map, "registerBirthday")
    }

    fun submitMotto(motto: String) {
        val map = hashMapOf<String, Any>(
            "motto" to motto
        )
        postRegister(map, "registerMotto")
    }

    fun submitName(name: String) {
        val map = hashMapOf<String, Any>(
            "nickname" to name
        )
        postRegister(map, "registerName")
    }

    fun submitSex(sex: Int) {
        val map = hashMapOf<String, Any>(
            "sex" to sex
        )
        postRegister(map, "registerSex")
    }

    /**
     * The list is turned into an array before it goes into the request map.
     */
    fun submitTags(tag: ArrayList<String>) {
        val map = hashMapOf<String, Any>(
            "tag" to tag.toArray()
        )
        postRegister(map, "registerTag")
    }

    /**
     * Unlike the nickname and motto fetches, a null or empty result here sets successLiveData
     * false. tagGroups is set only when data is present.
     */
    fun fetchTagGroups() {
        ApiClient.service()
            .getTagGroups()
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe(Consumer {
                if (it.data != null && it.data.size > 0) {
                    successLiveData.value = true
                    tagGroups.value = it.data
                } else {
                    successLiveData.value = false
                }
            }, Consumer {
                successLiveData.value = false
                ToastUtils.show(getApplication(), it.message ?: "网络异常")
            })
    }

    /**
     * First upload step: asks the server for a signature for this file name and size. The
     * directory is avatar/ for both head load types and album/ for ADDIMAGE. On success the
     * signature goes straight to uploadToOss; on failure state is false and a toast is shown.
     */
    fun requestUploadSign(media: LocalMedia, loadType: ImageLoad = ImageLoad.LOGINHEAD) {
        ApiClient.service().getFileSign(
            RequestBodies.getRequestBody(
                HashMap<String, Any>().apply {
                    put("fileName", media.fileName)
                    // other load types send no directory
                    when (loadType) {
                        ImageLoad.LOGINHEAD, ImageLoad.UPDATEHEAD -> put("dir", "avatar/")
                        ImageLoad.ADDIMAGE -> put("dir", "album/")
                        else -> {}
                    }
                    put("fileSize", media.size)
                }
            )
        )
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe(Consumer {
                uploadToOss(it, media, loadType)
            }, Consumer {
                stateLiveData.value = UiState(false, "")
                ToastUtils.show(getApplication(), it.message ?: "网络异常")
            })
    }

    /**
     * Builds a multipart form posted directly to model.host. The object key is dir plus file name,
     * so dir "avatar/" and name "a.jpg" give "avatar/a.jpg". The compressed path is used when it
     * is set; TextUtils.isEmpty treats null or empty as unset, which falls back to realPath.
     */
    fun uploadToOss(model: FileSignModel, media: LocalMedia, load: ImageLoad) {
        val builder = MultipartBody.Builder()
        builder.addFormDataPart("key", model.dir + media.fileName)
        builder.addFormDataPart("policy", model.policy)
        builder.addFormDataPart("OSSAccessKeyId", model.accessId)
        builder.addFormDataPart("success_action_status", "200")
        builder.addFormDataPart("signature", model.signature)
        val fileName = if (TextUtils.isEmpty(media.compressPath)) {
            media.realPath
        } else {
            media.compressPath
        }
        val file = File(fileName)
        builder.addFormDataPart(
            "file", "",
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        )
        builder.setType(MultipartBody.FORM)
        ApiClient.service().uploadFile(model.host, builder.build())
            .compose(RxTransformers.apiVoid())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe(
                UploadSuccessConsumer(load, this, model, media),
                Consumer {
                    stateLiveData.value = UiState(false, "")
                    ToastUtils.show(getApplication(), it.message ?: "网络异常")
                },
            )
    }

    private class UploadSuccessConsumer(
        private val load: ImageLoad,
        private val viewModel: RegisterViewModel,
        private val fileSign: FileSignModel,
        private val media: LocalMedia
    ) : Consumer<Unit> {
        fun onUploaded(it: Unit) {
            when (load) {
                ImageLoad.LOGINHEAD -> {
                    val url = StringBuilder(fileSign.host).append("/").append(fileSign.dir).append(media.fileName).toString()
                    viewModel.registerAvatar(url)
                }
                else -> {}
            }
        }

        override fun accept(it: Unit) {
            onUploaded(it)
        }
    }

}
