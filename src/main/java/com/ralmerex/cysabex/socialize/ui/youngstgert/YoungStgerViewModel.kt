/*
 * Uploads a picked media file in two steps and submits an identity check, reporting every outcome
 * through LiveData. fetchUploadSign asks the backend for a signed upload form for the file under a
 * fixed directory, then on success hands the result to uploadToOss, which posts the file as a
 * multipart form to the returned host. A successful upload posts the built file address to
 * uploadedUrl and true to uploadSuccess. A failure at either step posts false and shows a toast.
 * submitIdCard runs separately and reports on submitSuccess, and every subscription is bound to
 * the inherited disposable.
 */
package com.ralmerex.cysabex.socialize.ui.youngstgert

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralmerex.cysabex.socialize.network.ApiClient
import com.ralmerex.cysabex.socialize.network.model.FileSignModel
import com.luck.picture.lib.entity.LocalMedia
import com.cysabex.socialize.commmon.base.BaseAndroidViewModel
import com.cysabex.socialize.commmon.network.RequestBodies
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.util.ToastUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class YoungStgerViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Failures from both fetchUploadSign and uploadToOss post false here, so observers cannot tell
     * which step failed. In this class it becomes true only after the storage host accepts the
     * file.
     */
    var uploadSuccess = MutableLiveData<Boolean>()
    var submitSuccess = MutableLiveData<Boolean>()
    /**
     * Posted just before uploadSuccess(true), so it is already set when the success value is
     * delivered.
     */
    var uploadedUrl = MutableLiveData<String>()

    // Uploads the picked file straight to OSS using the signed form fields
    fun uploadToOss(model: FileSignModel, media: LocalMedia) {
        val si = MultipartBody.Builder()
        // The key joins dir and file name with no separator, so model.dir must end with a slash.
        // For example, dir youthMode/ and name a.jpg give youthMode/a.jpg.
        si.addFormDataPart("key", model.dir + media.fileName)
        si.addFormDataPart("policy", model.policy)
        si.addFormDataPart("OSSAccessKeyId", model.accessId)
        // Asks the storage host to answer a successful upload with status 200 instead of its
        // default.
        si.addFormDataPart("success_action_status", "200")
        si.addFormDataPart("signature", model.signature)
        // Uses the compressed file when compressPath is non-null and falls back to realPath
        // otherwise. The part's filename is sent empty.
        si.addFormDataPart("file", "", RequestBody.create("multipart/form-data".toMediaTypeOrNull(), File(media.compressPath ?: media.realPath)))
        si.setType(MultipartBody.FORM)
        val apiService = ApiClient.service()
        apiService.uploadFile(model.host, si.build())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                // Rebuilds the address from host, a slash and the same key sent above. For
                // example, host H, dir youthMode/ and name a.jpg give H/youthMode/a.jpg.
                uploadedUrl.postValue("${model.host}/${model.dir}${media.fileName}")
                uploadSuccess.postValue(true)
            }, {
                uploadSuccess.postValue(false)
                ToastUtils.show(getApplication(), it.message ?: "网络异常")
            })
    }

    /**
     * This is the first step of the upload; uploadToOss should not be called without a
     * FileSignModel from here.
     */
    fun fetchUploadSign(media: LocalMedia) {

        val apiService = ApiClient.service()

        val map = hashMapOf<String, Any>().apply {

            put("fileName", media.fileName)
            // The directory is fixed, and fileSize is taken as media.size unchanged.
            put("dir", "youthMode/")
            put("fileSize", media.size)

        }

        val body = RequestBodies.getRequestBody(map)

        apiService.getFileSign(body)
            .compose(RxTransformers.apiData())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                uploadToOss(it, media)
            }, {
                uploadSuccess.postValue(false)
                ToastUtils.show(getApplication(), it.message ?: "网络异常")
            })
    }


    fun submitIdCard(phone: String, cardId: String, carList: ArrayList<String?>) {

        val apiService = ApiClient.service()

        val map = hashMapOf<String, Any>().apply {

            put("mobile", phone)
            put("idCard", cardId)
            // The whole image URL list is sent under one key, and its entries may be null.
            put("idCardUrl", carList)

        }

        val body = RequestBodies.getRequestBody(map)

        apiService.verifyIdentity(body)
            .compose(RxTransformers.apiTransformer())
            .compose(RxTransformers.bindDisposable(disposable))
            .subscribe({
                submitSuccess.postValue(true)
            }, {
                submitSuccess.postValue(false)
                // The fallback text is shown when the throwable carries no message.
                ToastUtils.show(getApplication(), it.message ?: "网络异常")
            })
    }

}
