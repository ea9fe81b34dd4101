package com.pellalia.library.model

/**
 *
 * @Description: 用户任务
 */
data class UserTaskInfo(
    val code: String,
    val icon: String,
    val id: Int,
    val period: Int,
    val periodCompletedNum: Int,
    val remark: String,
    val rewardType: String,
    val rewardValue: Int,
    val stageInfoList: List<StageInfo>,
    val subTitle: String,
    val targetNum: Int,
    val title: String,
    val userStatus: Int
)
