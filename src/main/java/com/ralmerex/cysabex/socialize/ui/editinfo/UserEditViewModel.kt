/*
 * Sends profile edits and tag choices to the server and reports outcomes through LiveData for the
 * screen to observe. loadTagGroups fills tagGroups and sets hasTags by whether any group came
 * back, updateTags publishes a TagUpdateResult, and both profile updates post an AttributeChange
 * on success. Each request is bound to the base class disposable. On failure, each shows a toast
 * with the error message or a fallback text.
 */
package com.ralmerex.cysabex.socialize.ui.editinfo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralmerex.cysabex.socialize.network.ApiClient
import com.ralmerex.cysabex.socialize.utils.TaskEnum
import com.cysabex.socialize.commmon.base.BaseAndroidViewModel
import com.cysabex.socialize.commmon.enums.EditAttributeEnum
import com.cysabex.socialize.commmon.enums.EditAttributeEnum.BIRTHDAY
import com.cysabex.socialize.commmon.enums.EditAttributeEnum.CONSTELLATION
import com.cysabex.socialize.commmon.enums.EditAttributeEnum.MOTO
import com.cysabex.socialize.commmon.enums.EditAttributeEnum.NICKNAME
import com.cysabex.socialize.commmon.network.ApiModel
import com.cysabex.socialize.commmon.network.RequestBodies
import com.cysabex.socialize.commmon.network.model.TagGroupModel
import com.cysabex.socialize.commmon.network.model.TagGroupModel.TagModel
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.util.AgeUtil
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.widget.time.DateUtil
import com.cysabex.socialize.commmon.yunxin.ShowTaskDialogEvent
import com.cysabex.socialize.commmon.yunxin.UserProvider
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus

class UserEditViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Set true after tag loading finds groups and after any successful profile update, and set
     * false on empty results and on failures of loading and profile updates.
     */
    var hasTags = MutableLiveData<Boolean>()
    var attributeChange = MutableLiveData<AttributeChange>()
    var tagGroups = MutableLiveData<ArrayList<TagGroupModel>>()
    var tagUpdate = MutableLiveData<TagUpdateResult>()
    fun loadTagGroups() {
        ApiClient.service().getTagGroups().compose(RxTransformers.applySchedulers()).compose(RxTransformers.bindDisposable(disposable))
            .subscribe(Consumer<ApiModel<ArrayList<TagGroupModel>>> {
                // Null and an empty list both count as no tags, and tagGroups then keeps its
                // previous value.
                if (it.data != null && it.data!!.size > 0) {
                    hasTags.value = true
                    tagGroups.value = it.data
                } else {
                    hasTags.value = false
                }
            }, Consumer<Throwable> {
                hasTags.value = false
                ToastUtils.show(getApplication(), it.message ?: "网络异常")
            })
    }

    /**
     * Only the tag ids are sent: map keys are ignored and null ids go into the array as they are.
     */
    fun updateTags(map: HashMap<String, TagModel>) {
        val list = arrayListOf<String?>()
        map.values.forEach {
            list.add(it.id)
        }
        ApiClient.service().updateTagList(RequestBodies.getRequestBody(hashMapOf<String, Any>("tagIdList" to list.toTypedArray())))
                .compose(RxTransformers.applySchedulers()).compose(RxTransformers.bindDisposable(disposable)).subscribe(Consumer {
                    // On a true result the same map values are republished, so observers receive
                    // exactly the tags that were sent, in the map's iteration order.
                    if (it.data != null && it.data == true) {
                        val list = arrayListOf<TagModel>()
                        map.values.forEach {
                            list.add(it)
                        }
                        tagUpdate.value = TagUpdateResult(true, list)
                    } else {
                        ToastUtils.show(getApplication(), "标签修改失败")
                        tagUpdate.value = TagUpdateResult(false, arrayListOf())
                    }
                }, Consumer {
                    tagUpdate.value = TagUpdateResult(false, arrayListOf())
                    ToastUtils.show(getApplication(), it.message ?: "网络异常")
                })
    }

    /**
     * Wraps one attribute under attrs, keyed by the enum's attributeKey, so a value v sends attrs
     * = {attributeKey: v}.
     */
    fun updateAttributeMap(enum: EditAttributeEnum, value: String) {
        ApiClient.service().updateUserInfo(RequestBodies.getRequestBody(hashMapOf<String, Any>("attrs" to hashMapOf(enum.attributeKey to value))))
                .compose(RxTransformers.apiTransformer()).compose(RxTransformers.bindDisposable(disposable)).subscribe(Consumer {
                    // The finished flag lives in the shared UserProvider.tasks entry, so once
                    // either method sets it, no later update posts the dialog event again.
                    val taskPair = UserProvider.tasks[TaskEnum.USER_COMPLETED_INFO.type]
                    taskPair?.let {task ->
                        if(it.data != null && !task.finished) {
                            task.finished = true
                            EventBus.getDefault().post(ShowTaskDialogEvent())
                        }
                    }
                    hasTags.value = true
                    attributeChange.value = AttributeChange(enum, value)
                }, Consumer {
                    hasTags.value = false
                    ToastUtils.show(getApplication(), it.message ?: "网络异常")
                })
    }

    /**
     * Picks request fields by comparing ordinals. MOTO goes under attrs, NICKNAME goes in as a
     * top-level nickname, and BIRTHDAY goes in as a formatted date plus a derived constellation
     * attribute. Any other attribute sends an empty field map.
     */
    fun updateProfileField(eunm: EditAttributeEnum, value: String) {
        val fields = HashMap<String, Any>()
        when {
            eunm.ordinal == MOTO.ordinal -> fields["attrs"] =  hashMapOf(MOTO.attributeKey to value)
            eunm.ordinal == NICKNAME.ordinal -> fields["nickname"] =  value
            eunm.ordinal == BIRTHDAY.ordinal -> {
                // value must hold a numeric timestamp, since toLong throws on anything else before
                // the request is built.
                fields["birthday"] =  DateUtil.format(value.toLong(), "yyyy-MM-dd")
                fields["attrs"] =  hashMapOf(CONSTELLATION.attributeKey to AgeUtil.getConstellation(value.toLong()))
            }
        }
        ApiClient.service().updateUserInfo(RequestBodies.getRequestBody(fields))
                .compose(RxTransformers.apiTransformer()).compose(RxTransformers.bindDisposable(disposable)).subscribe(Consumer {
                    val taskPair = UserProvider.tasks[TaskEnum.USER_COMPLETED_INFO.type]
                    taskPair?.let {task ->
                        if(it.data != null && !task.finished) {
                            task.finished = true
                            EventBus.getDefault().post(ShowTaskDialogEvent())
                        }
                    }
                    hasTags.value = true
                    // Observers get the raw value, which for BIRTHDAY is still the timestamp
                    // string rather than the formatted date.
                    attributeChange.value = AttributeChange(eunm, value)
                }, Consumer {
                    hasTags.value = false
                    ToastUtils.show(getApplication(), it.message ?: "网络异常")
                })
    }
}

/** A profile field that the server took, with its new value. */
class AttributeChange(val attribute: EditAttributeEnum, val value: String)

/** The outcome of a tag update: the tags sent, or none on failure. */
class TagUpdateResult(val success: Boolean, val tags: ArrayList<TagModel>)
