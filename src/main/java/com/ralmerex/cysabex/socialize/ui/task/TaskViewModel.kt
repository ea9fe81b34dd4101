/*
 * Loads task data through ApiClient in RxJava chains and publishes the results in LiveData fields.
 * Each chain runs with applySchedulers and is tied to the inherited disposable through
 * bindDisposable. Three loads pair a data field with a Boolean loaded flag, and their failures
 * also toast the error message or a fallback text. loadNewbieTasks goes on to loadWeekVideo when
 * the gender is 2, whether it succeeded or failed. loadWeekVideo reports its outcome by posting
 * UserSyncManager on EventBus instead of through a flag.
 */
package com.ralmerex.cysabex.socialize.ui.task

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ralmerex.cysabex.socialize.network.ApiClient
import com.ralmerex.cysabex.socialize.utils.TaskEnum
import com.cysabex.socialize.commmon.base.BaseAndroidViewModel
import com.cysabex.socialize.commmon.network.model.TaskGroup
import com.cysabex.socialize.commmon.network.model.TaskModel
import com.cysabex.socialize.commmon.network.retrofit.RxTransformers
import com.cysabex.socialize.commmon.util.ToastUtils
import com.cysabex.socialize.commmon.yunxin.UserProvider
import com.cysabex.socialize.commmon.yunxin.UserSyncManager
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class TaskViewModel(application: Application) :
        BaseAndroidViewModel(application) {

    /**
     * Set true on any successful response, even one whose data is null, and false on error.
     */
    var currentLoaded: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Only assigned when the newbie response holds at least one task; otherwise it keeps its
     * previous value.
     */
    var taskList: MutableLiveData<ArrayList<TaskModel>> = MutableLiveData()
    /**
     * Assigned whenever the response data is non-null, even when its current part is null.
     */
    var weekVideo: MutableLiveData<TaskWeekVideoModel> = MutableLiveData()
    var currentWeekVideo: MutableLiveData<TaskWeekVideoModel.CurrentModel> = MutableLiveData()
    /**
     * False both when the response data is null and on error.
     */
    var lastWeekLoaded: MutableLiveData<Boolean> = MutableLiveData()
    var lastWeek: MutableLiveData<TaskWeekVideoModel.LastWeekModel> = MutableLiveData()
    /**
     * True only when the group has a non-empty daily or once list.
     */
    var groupLoaded: MutableLiveData<Boolean> = MutableLiveData()
    var taskGroup: MutableLiveData<TaskGroup> = MutableLiveData()


    fun loadTaskGroup() {
        ApiClient.service()
                .getTaskGroup()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.bindDisposable(disposable))
                .subscribe({
                    // One non-empty list is enough, so an empty daily with one once task still
                    // publishes. A null group, or one with both lists empty, leaves taskGroup
                    // unchanged.
                    if (it.data != null && (!it.data.daily.isNullOrEmpty() || !it.data.once.isNullOrEmpty())) {
                        taskGroup.value = it.data
                        groupLoaded.value = (true)
                    } else {
                        groupLoaded.value = (false)

                    }
                }, {
                    groupLoaded.value = (false)
                    ToastUtils.show(
                            getApplication(),
                            it.message ?: "网络异常")
                }

                )
    }

    fun loadNewbieTasks() {
        ApiClient.service()
                .getNewbieTasks(*intArrayOf(
                        TaskEnum.USER_REGISTER.type,
                        TaskEnum.USER_REAL_CERTIFY.type,
                        TaskEnum.USER_COMPLETED_INFO.type
                ))
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.bindDisposable(disposable))
                .subscribe({
                    // A null or empty list leaves taskList untouched, but the gender check below
                    // still runs.
                    if (it.data != null && it.data.size > 0) {
                        val tempData = arrayListOf<TaskModel>()
                        it.data.forEach { task ->
                            //用户的任务列表
                            UserProvider.tasks.put(task.taskType, task)
                            when (task.taskType) {
                                TaskEnum.USER_REGISTER.type -> {
                                    // The three requested types aim for slots 0, 1 and 2 in
                                    // request order, capped at the current list size, and any
                                    // other type is appended.
                                    tempData.add(0, task)
                                }
                                TaskEnum.USER_REAL_CERTIFY.type -> {
                                    // The final order depends on arrival order. For
                                    // COMPLETED_INFO, REAL_CERTIFY, REGISTER, the first goes to
                                    // min(2,0)=0 giving [C], the next to min(1,1)=1 giving [C,R],
                                    // and REGISTER goes to 0 giving [U,C,R].
                                    tempData.add(1.coerceAtMost(tempData.size), task)
                                }
                                TaskEnum.USER_COMPLETED_INFO.type -> {
                                    tempData.add(2.coerceAtMost(tempData.size), task)
                                }
                                else -> {
                                    tempData.add(task)
                                }
                            }

                        }
                        this.taskList.value=(
                                tempData)
                    }
                    if (UserProvider.getGender() == 2) {
                        loadWeekVideo()
                    }

                }, {
                    if (UserProvider.getGender() == 2) {
                        loadWeekVideo()
                    }
                })
    }

    fun loadWeekVideo() {
        ApiClient.service().getWeekVideo()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.bindDisposable(disposable))
                .subscribe({
                    // UserSyncManager(true) is posted only when both data and data.current are
                    // non-null. A null data or an error posts false.
                    if (it.data == null) {
                        EventBus.getDefault().post(
                                UserSyncManager(false))


                    } else {
                        if (it.data.current == null) {
                            EventBus.getDefault().post(
                                    UserSyncManager(false))

                        } else {
                            EventBus.getDefault().post(
                                    UserSyncManager(true))
                        }
                        // The event is posted before weekVideo is updated, so event subscribers
                        // that read weekVideo right away still see the old value.
                        this@TaskViewModel.weekVideo.value=(
                                it.data)
                    }
                }, {
                    EventBus.getDefault().post(
                            UserSyncManager(false))
                })
    }

    fun loadLastWeek(isDefaultApi:Boolean){
        ApiClient.service()
                .getLastWeek()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.bindDisposable(disposable))
                .subscribe({
                    if(it.data==null){
                        lastWeekLoaded.value=(false)
                    }else{
                        // The caller's flag is stamped onto the response before publishing, so
                        // observers of lastWeek get it together with the data.
                        it.data.isDefalutApi=isDefaultApi
                        // lastWeek is assigned before lastWeekLoaded, so by the time the flag
                        // changes the data field already holds the new value.
                        this@TaskViewModel.lastWeek.value=(it.data)
                        lastWeekLoaded.value=(true)
                    }

                },{
                    lastWeekLoaded.value=(false)
                    ToastUtils.show(
                            getApplication(),
                            it.message ?:"网络异常")
                }

                )
    }

    fun loadCurrentVideo() {
        ApiClient.service()
                .getCurrentWeekVideo()
                .compose(RxTransformers.applySchedulers())
                .compose(RxTransformers.bindDisposable(disposable))
                .subscribe({
                    this@TaskViewModel.currentLoaded.value=(true)

                    // it.data is assigned as it is, so a successful response with no data sets
                    // currentWeekVideo to null while currentLoaded is true.
                    this@TaskViewModel.currentWeekVideo.value=(it.data)
                },{
                    currentLoaded.value=(false)
                    ToastUtils.show(
                            getApplication(),
                            it.message ?: "网络异常"
                    )
                })
    }
}
